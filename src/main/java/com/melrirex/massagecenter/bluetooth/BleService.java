/*
 * Keeps one Bluetooth LE GATT connection to the address that BleManager supplies, reports each
 * stage of it to BleManager and passes incoming data as hex text to ZxDataProcessor.
 * onStartCommand registers this service with both singletons and calls connectTarget. The flow
 * then runs through gattCallback: once the link is up it calls discoverServices, and a successful
 * discovery puts the service in the foreground and starts ReadDataThread, which subscribes to the
 * characteristic at ZXUUIDS[2]. Writes run on their own threads against ZXUUIDS[1] using the
 * shared mBluetoothGatt field. disconnect, also run from onDestroy, leaves the foreground and
 * releases the GATT.
 */
package com.melrirex.massagecenter.bluetooth;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.jaldavio.core.util.LogUtils;
import com.jaldavio.login.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melrirex.utils.HexUtils;

import java.util.Locale;
import java.util.UUID;

@NBSInstrumented
public class BleService extends Service {
    public static final String TAG = "BleService";
    /**
     * Current GATT client. connectTarget replaces it and disconnect sets it to null, while the
     * callback and the worker threads read it from other threads.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * The same id is used by startForeground and by the cancel in stopForce, so the cancel removes
     * this exact notification.
     */
    private final int ONGOING_NOTIFICATION_ID = 20;

    /**
     * Address of the most recent connection attempt; it is only written here.
     */
    private String mBluetoothDeviceAddress;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound; other classes reach it
        // through the reference that onStartCommand hands to the singletons.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command registers this instance again and starts a fresh connection attempt
        // to whatever address BleManager currently holds.
        BleManager.getInstance().setServiceSource(BleService.this);
        ZxDataProcessor.getInstance().setServiceSource(BleService.this);
        connectTarget(BleManager.getTargetAddress());
        return super.onStartCommand(intent, flags, startId);
    }



    /**
     * Removes the ongoing notification and leaves the foreground; only disconnect calls it.
     */
    private void stopForce() {
        NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(ONGOING_NOTIFICATION_ID);
        stopForeground(true);
    }

    /**
     * Builds the ongoing notification with the app name, a fixed text and no tap action, then goes
     * foreground. It is only called after a successful service discovery, so the service is in the
     * foreground only while connected.
     */
    private void startForceService() {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this);

        mBuilder.setContentTitle(getResources().getString(com.jaldavio.core.R.string.app_name))
                .setContentText("按摩中心正在运行")
                .setLargeIcon(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.mipmap.ic_launcher);

        mBuilder.setContentIntent(null);
        Notification notification = mBuilder.build();
        startForeground(ONGOING_NOTIFICATION_ID, notification);
    }

    public void connectTarget(String address) {
        // With a null address nothing is attempted and the connection state is left unchanged.
        if (address == null) {
            Log.w(TAG, "----------------- unspecified address----------------.");
            return;
        }
        BluetoothDevice mBluetoothDevice =
                BleManager.getBluetoothAdapter().getRemoteDevice(address);

        if (mBluetoothDevice == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return;
        }
        // The previous client is closed before a new one is made, so repeated start commands keep
        // only one GATT client open.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        // autoConnect is false, so this makes a direct attempt. Its outcome arrives later in
        // gattCallback, not here.
        mBluetoothGatt = mBluetoothDevice.connectGatt(this, false, gattCallback);
        Log.d(TAG, "Trying to create a new connection.");
        mBluetoothDeviceAddress = address;
        // CONNECTING is set at once; the callbacks later move it to CONNECTED, CONNECTFAIL or
        // DISCONNECTED.
        BleManager.getInstance().setConnState(BleManager.CONNECTING);
    }

    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
            Log.e(TAG, "DisCover  bluetoothGatt----------------------->" + status);
            // Any status other than success, e.g. 129: GATT internal error
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleManager.getInstance().setConnState(BleManager.CONNECTFAIL);
            } else {
                BleManager.getInstance().setConnState(BleManager.CONNECTED);
                // The foreground start and the read thread wait for discovery because
                // ReadDataThread looks up the service and characteristic, which are only available
                // after it.
                startForceService();
                new ReadDataThread().start();
            }

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Empty payloads are dropped. Otherwise the whole value becomes one hex string, so a
            // two-byte value gives a four-digit string for receiveData.
            if (characteristic.getValue().length > 0) {
                String respone = HexUtils.getHexString(characteristic.getValue(), 0, characteristic.getValue().length, false);
                LogUtils.d(TAG, "on data read ----------------------->" + respone);
                ZxDataProcessor.getInstance().receiveData(respone);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Write completions are only logged, whatever their status; nothing waits on them.
            String writeData = HexUtils.getHexString(characteristic.getValue(), 0, characteristic.getValue().length, false);
            Log.d(TAG, "on data write----------------------->" + writeData);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.e(TAG, "----oldStatus---->" + status + "----newState---->" + newState);
            // 133: GATT error reported on failed connection attempts
            if (status == 133) {
                BleManager.getInstance().setConnState(BleManager.CONNECTFAIL);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                BleManager.getInstance().setConnState(BleManager.DISCONNECTED);
                // The client is closed here, but mBluetoothGatt still refers to it until
                // connectTarget or disconnect replaces it.
                gatt.close();
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                BleManager.getInstance().setConnState(BleManager.CONNECTING);
                // The result arrives in onServicesDiscovered, which sets CONNECTED or CONNECTFAIL.
                mBluetoothGatt.discoverServices();
            }
        }
    };

    /**
     * Each call starts its own thread, so separate calls are not ordered against each other.
     */
    public void writeArrayData(String[] dataArray) {
        new WriteListThread(dataArray).start();
    }

    public void writeData(byte[] values) {
        new WriteThread(values).start();
    }

    /**
     * Reads the characteristic at ZXUUIDS[2] once and turns on notifications for it, so that later
     * values arrive in onCharacteristicChanged.
     */
    private class ReadDataThread extends Thread {
        @Override
        public void run() {
            BluetoothGattService service = mBluetoothGatt.getService(UUID.fromString(ZXUUIDS[0]));
            BluetoothGattCharacteristic bluetoothGattCharacteristic = service.getCharacteristic(UUID.fromString(ZXUUIDS[2]));
            mBluetoothGatt.readCharacteristic(bluetoothGattCharacteristic);
            mBluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);
        }
    }

    /**
     * Writes the given bytes unchanged, with no checksum and no connection-state check, unlike
     * WriteListThread.
     */
    private class WriteThread extends Thread {
        private byte[] values;

        public WriteThread(byte[] values) {
            this.values = values;
        }

        public void sendOrder() {
            // Copying the field into a local keeps a concurrent disconnect, which sets it to null,
            // from taking effect between the check and the calls below.
            BluetoothGatt gatt = mBluetoothGatt;
            if (gatt == null) {
                return;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(ZXUUIDS[0]));
            BluetoothGattCharacteristic bluetoothGattCharacteristic = service.getCharacteristic(UUID.fromString(ZXUUIDS[1]));
            bluetoothGattCharacteristic.setValue(values);
            gatt.writeCharacteristic(bluetoothGattCharacteristic);
        }

        @Override
        public void run() {
            if (mBluetoothGatt != null)
                sendOrder();
        }
    }

    /**
     * Sends a batch of hex command strings in order, each with a checksum byte appended.
     */
    private class WriteListThread extends Thread {
        String[] dataArray;

        public WriteListThread(String[] dataArray) {
            this.dataArray = dataArray;
        }

        public void sendOrder(byte[] values) {
            BluetoothGatt gatt = mBluetoothGatt;
            if (gatt == null) {
                return;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(ZXUUIDS[0]));
            BluetoothGattCharacteristic bluetoothGattCharacteristic = service.getCharacteristic(UUID.fromString(ZXUUIDS[1]));
            bluetoothGattCharacteristic.setValue(values);
            gatt.writeCharacteristic(bluetoothGattCharacteristic);
        }

        @Override
        public void run() {
            // Batches are sent only in state CONNECTED, set in onServicesDiscovered. Earlier
            // batches are dropped whole.
            if (BleManager.getInstance().getConnState() == BleManager.CONNECTED) {
                for (int i = 0; i < dataArray.length; i++) {
                    // append the last two hex digits of the checksum
                    String checkCode = HexUtils.addHexString(dataArray[i]);
                    String HexString = dataArray[i] +
                            checkCode.substring(checkCode.length() - 2, checkCode.length());
                    // With a fixed locale, the upper-casing does not depend on the device's
                    // default locale.
                    byte[] data = HexUtils.hexStringToBytes(HexString.toUpperCase(Locale.CHINA));
                    sendOrder(data);
                    try {
                        // The 60 ms gap spaces the commands out, so a batch of 5 takes about 300
                        // ms.
                        Thread.sleep(60);

                    } catch (InterruptedException e) {
                        // An interrupt is only logged and the loop goes on with the next command.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void disconnect() {
        // With no client there is nothing to release, and the notification is left as it is.
        if (BleManager.getBluetoothAdapter() == null || mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        stopForce();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            // Setting the field to null makes later write threads return without sending.
            mBluetoothGatt = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnect();
    }

    /**
     * Index 0 is the service, index 1 the characteristic written by both write threads, and index
     * 2 the one read and subscribed by ReadDataThread.
     */
    public static final String[] ZXUUIDS = {
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "8B00ACE7-EB0B-49B0-BBE9-9AEE0A26E1A3",
            "0734594a-a8e7-4b1a-a6b1-cd5243059a57",
    };
}
