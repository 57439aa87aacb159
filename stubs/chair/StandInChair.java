// Stand-in massage chair (a device, not rebuilt), played through Robolectric's Bluetooth shadows; the class comment says how it answers.
package chair;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.massagecenter.bluetooth.BleService;
import com.melrirex.massagecenter.bluetooth.MassageDevice;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in massage chair (not the real chair, not rebuilt), played through Robolectric's Bluetooth
 * shadows. Powered on, it advertises its name (the app's scan takes MELRIREX…, KANGMEI… and LYBKM…)
 * until the app connects, accepts the app's GATT connection with the service and characteristics of
 * BleService.ZXUUIDS and answers each frame written to it on its own thread, as notifications on
 * the read characteristic. Frames are 7B, kind, length, payload, checksum (low byte of the sum of
 * the bytes before it); a frame with a wrong checksum is dropped. Answers, built from the chair's
 * state and the commands in BleConstant:
 * - chair id query (kind A6): B6 with the 16 ASCII bytes of the id;
 * - command (A0): ack B0 with the command, then the status that holds what it set: B2 for heat and
 *   airbag, else B1; turning off ends with B3 (closed);
 * - custom program packets (A4, n of total): after the last one B4 88 (all in, the program runs, then
 *   a status B1) or B4 AA with the numbers of the packets missing;
 * - pong (A3): nothing.
 * Status B1: byte 3 the running program's function (40 | its command's low six bits, 0 when none;
 * the A/C family, low five bits 0C, starts in A mode: byte 10 bit 0), 4 the backrest, 5 the legs,
 * 6 the power 1..5, 13 bit 0 a body scan. Status B2: byte 3 the heat (bits 0 and 3) and the airbag
 * 1..3 (bits 6, 7), 7 the buttons pressed (bit 0 voice, bit 1 A, bit 2 C); a KANGMEI chair's has 15
 * payload bytes: 15 bit 6 a body scan, 17 the program's minutes left. A KANGMEI chair sends B1 and
 * B2 every 300 ms of the main looper's clock while connected (a test lets it pass with idleFor).
 * fault() reports a fault code in a status B1, press() a button on the chair's own remote in a
 * status B2, startOnChair() a program started there (a KANGMEI chair scans the body first).
 * loseNextFrames() drops frames on air, as a missed ack.
 */
public class StandInChair {

    public static final int VOICE_BUTTON = 1, C_BUTTON = 4;
    private static final int A_COMMAND = 0xA0, A_PROGRAM = 0xA4, A_ID = 0xA6;
    private static final int B_ACK = 0xB0, B_STATUS = 0xB1, B_STATUS2 = 0xB2, B_CLOSED = 0xB3, B_PROGRAM = 0xB4, B_ID = 0xB6;
    private static final int TICK_MILLIS = 300, PROGRAM_MINUTES = 20, SCAN_TICKS = 3;

    public final String name;
    public final String id;
    public final String address;
    private final boolean mKangmei;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ExecutorService mAir = Executors.newSingleThreadExecutor();
    private final List<String> mReceived = Collections.synchronizedList(new ArrayList<String>());
    private final TreeSet<Integer> mPackets = new TreeSet<>();
    private BluetoothDevice mDevice;
    private BluetoothGatt mGatt;
    private BluetoothGattCallback mApp;
    private BluetoothGattCharacteristic mNotify;
    private volatile int mLose;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mAir.execute(new Runnable() {
                @Override
                public void run() {
                    notifyApp(report(B_STATUS));
                    notifyApp(report(B_STATUS2));
                    mScan = Math.max(0, mScan - 1);
                }
            });
            mMain.postDelayed(this, TICK_MILLIS);
        }
    };
    private int mProgram;
    private long mProgramEnd;
    private int mScan;
    private int mUpload = -1;
    private int mPower = 3;
    private int mAirbag = 2;
    private int mBackrest = 1;
    private int mLegs = 1;
    private boolean mHeat;

    public StandInChair(String name, String id, String address) {
        this.name = name;
        this.id = id;
        this.address = address;
        mKangmei = name.startsWith(MassageDevice.DeviceName528_1) || name.startsWith(MassageDevice.DeviceName528_2);
    }

    public void powerOn() {
        mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(mDevice).setName(name);
        shadowOf(mDevice).setGattConnectionInterceptor(new ShadowBluetoothDevice.BluetoothGattConnectionInterceptor() {
            @Override
            public void onNewGattConnection(BluetoothGatt gatt) {
                accept(gatt);
            }
        });
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mGatt != null || mDevice == null)
                    return;
                for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()))
                    scan.onLeScan(mDevice, -50, advertisement());
                mMain.postDelayed(this, 100);
            }
        });
    }

    public void powerOff() {
        mMain.removeCallbacks(mTick);
        if (mGatt != null)
            shadowOf(mGatt).notifyDisconnection(address);
        mGatt = null;
        mDevice = null;
    }

    /** Frames the app wrote, as hex, in order (lost ones included). */
    public List<String> received() {
        return new ArrayList<>(mReceived);
    }

    public void loseNextFrames(int count) {
        mLose = count;
    }

    public void fault(final int code) {
        mAir.execute(new Runnable() {
            @Override
            public void run() {
                notifyApp(frame(B_STATUS, status(code)));
            }
        });
    }

    public void press(final int buttons) {
        mAir.execute(new Runnable() {
            @Override
            public void run() {
                notifyApp(frame(B_STATUS2, status2(buttons)));
            }
        });
    }

    // a program (its command as BleConstant names it) started on the chair itself
    public void startOnChair(final String command) {
        mAir.execute(new Runnable() {
            @Override
            public void run() {
                start(code(command, 3));
                mScan = mKangmei ? SCAN_TICKS : 0;
            }
        });
    }

    private byte[] advertisement() {
        byte[] nameBytes = name.getBytes();
        byte[] record = new byte[5 + nameBytes.length];
        record[0] = 2;
        record[1] = 0x01;
        record[2] = 0x06;
        record[3] = (byte) (nameBytes.length + 1);
        record[4] = 0x09;
        System.arraycopy(nameBytes, 0, record, 5, nameBytes.length);
        return record;
    }

    private void accept(BluetoothGatt gatt) {
        mGatt = gatt;
        final ShadowBluetoothGatt shadow = shadowOf(gatt);
        mApp = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(BleService.ZXUUIDS[0]), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(BleService.ZXUUIDS[1]),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        mNotify = new BluetoothGattCharacteristic(UUID.fromString(BleService.ZXUUIDS[2]),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(mNotify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(mNotify);
        shadow.setGattCallback(new Link());
        mAir.execute(new Runnable() {
            @Override
            public void run() {
                air();
                shadow.notifyConnection(address);
            }
        });
        if (mKangmei)
            mMain.postDelayed(mTick, TICK_MILLIS);
    }

    // the app's callback sees everything; the chair also takes what is written to it
    private class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            mApp.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mApp.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            final byte[] written = characteristic.getValue().clone();
            mApp.onCharacteristicWrite(gatt, characteristic, status);
            mAir.execute(new Runnable() {
                @Override
                public void run() {
                    receive(written);
                }
            });
        }
    }

    private void air() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException ignored) {
        }
    }

    private void receive(byte[] f) {
        mReceived.add(hex(f));
        if (mLose > 0) {
            mLose--;
            return;
        }
        air();
        if (f.length < 4 || f[0] != 0x7B || checksum(f, f.length - 1) != (f[f.length - 1] & 0xFF))
            return;
        int kind = f[1] & 0xFF;
        if (kind == A_ID) {
            notifyApp(frame(B_ID, id.getBytes()));
        } else if (kind == A_COMMAND && f.length == 5) {
            int cmd = f[3] & 0xFF;
            int answer = command(cmd);
            notifyApp(frame(B_ACK, new byte[]{(byte) cmd}));
            notifyApp(report(answer));
        } else if (kind == A_PROGRAM && f.length > 6) {
            // byte 3 numbers the upload, 4 is the packet count, 5 this packet's number
            if ((f[3] & 0xFF) != mUpload)
                mPackets.clear();
            mUpload = f[3] & 0xFF;
            int total = f[4] & 0xFF;
            mPackets.add(f[5] & 0xFF);
            if ((f[5] & 0xFF) == total || mPackets.size() == total)
                program(total);
        }
    }

    private void program(int total) {
        List<Byte> missing = new ArrayList<>();
        for (int i = 1; i <= total; i++)
            if (!mPackets.contains(i))
                missing.add((byte) i);
        byte[] payload = new byte[missing.isEmpty() ? 1 : missing.size() + 1];
        payload[0] = (byte) (missing.isEmpty() ? 0x88 : 0xAA);
        if (missing.isEmpty())
            start(A_PROGRAM);
        for (int i = 0; i < missing.size(); i++)
            payload[i + 1] = missing.get(i);
        notifyApp(frame(B_PROGRAM, payload));
        if (missing.isEmpty())
            notifyApp(report(B_STATUS));
    }

    // sets what the command names; gives the kind of the frame that reports it
    private int command(int cmd) {
        if (cmd == code(BleConstant.HOTOPEN(), 3) || cmd == code(BleConstant.HOTOFF, 3)) {
            mHeat = cmd == code(BleConstant.HOTOPEN(), 3);
            return B_STATUS2;
        }
        if (cmd == code(BleConstant.GASBAGADD(), 3) || cmd == code(BleConstant.GASBAGREDUCE(), 3)) {
            mAirbag = step(mAirbag, cmd == code(BleConstant.GASBAGADD(), 3), 3);
            return B_STATUS2;
        }
        if (cmd == code(BleConstant.POWERADD(), 3) || cmd == code(BleConstant.POWERREDUCE(), 3))
            mPower = step(mPower, cmd == code(BleConstant.POWERADD(), 3), 5);
        else if (cmd == code(BleConstant.UPTOP(), 3) || cmd == code(BleConstant.UPTOP_ONCE, 3)
                || cmd == code(BleConstant.DOWNTOP(), 3) || cmd == code(BleConstant.DOWNTOP_ONCE, 3))
            mBackrest = step(mBackrest, cmd == code(BleConstant.UPTOP(), 3) || cmd == code(BleConstant.UPTOP_ONCE, 3), 10);
        else if (cmd == code(BleConstant.UPBOTTOM(), 3) || cmd == code(BleConstant.DOWNBOTTOM(), 3))
            mLegs = step(mLegs, cmd == code(BleConstant.UPBOTTOM(), 3), 10);
        else if (cmd == code(BleConstant.TURNOFF(), 3) || cmd == code(BleConstant.STOP_URGENT(), 3))
            mProgram = 0;
        else if (cmd != code(BleConstant.VOICEOPEN, 3) && cmd != code(BleConstant.VOICECLOSE, 3))
            start(cmd);
        return cmd == code(BleConstant.TURNOFF(), 3) ? B_CLOSED : B_STATUS;
    }

    private void start(int program) {
        mProgram = program;
        mProgramEnd = System.currentTimeMillis() + PROGRAM_MINUTES * 60000L;
    }

    private static int step(int value, boolean up, int max) {
        return Math.max(1, Math.min(max, value + (up ? 1 : -1)));
    }

    private byte[] report(int kind) {
        if (kind == B_STATUS)
            return frame(B_STATUS, status(mProgram == 0 ? 0 : 0x40 | mProgram & 0x3F));
        return kind == B_STATUS2 ? frame(B_STATUS2, status2(0)) : frame(kind, new byte[0]);
    }

    private byte[] status(int function) {
        byte[] payload = new byte[12];
        payload[0] = (byte) function;
        payload[1] = (byte) mBackrest;
        payload[2] = (byte) mLegs;
        payload[3] = (byte) mPower;
        payload[7] = (byte) ((function & 0x1F) == 0x0C ? 1 : 0);
        payload[10] = (byte) (mScan > 0 ? 1 : 0);
        return payload;
    }

    private byte[] status2(int buttons) {
        byte[] payload = new byte[mKangmei ? 15 : 12];
        payload[0] = (byte) ((mHeat ? 0x09 : 0) | mAirbag << 6);
        payload[4] = (byte) buttons;
        if (mKangmei) {
            payload[12] = (byte) (mScan > 0 ? 0x40 : 0);
            payload[14] = (byte) (mProgram == 0 ? 0 : Math.max(0, (mProgramEnd - System.currentTimeMillis() + 59999) / 60000));
        }
        return payload;
    }

    private void notifyApp(byte[] frame) {
        if (mGatt == null)
            return;
        mNotify.setValue(frame);
        mApp.onCharacteristicChanged(mGatt, mNotify);
    }

    private static byte[] frame(int kind, byte[] payload) {
        byte[] f = new byte[4 + payload.length];
        f[0] = 0x7B;
        f[1] = (byte) kind;
        f[2] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 3, payload.length);
        f[f.length - 1] = (byte) checksum(f, f.length - 1);
        return f;
    }

    private static int checksum(byte[] f, int end) {
        int sum = 0;
        for (int i = 0; i < end; i++)
            sum += f[i] & 0xFF;
        return sum & 0xFF;
    }

    // byte i of a command constant
    private static int code(String command, int i) {
        return Integer.parseInt(command.substring(2 * i, 2 * i + 2), 16);
    }

    private static String hex(byte[] f) {
        StringBuilder sb = new StringBuilder();
        for (byte b : f)
            sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }
}
