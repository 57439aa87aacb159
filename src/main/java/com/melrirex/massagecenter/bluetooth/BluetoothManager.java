/*
 * Pairs and connects a classic Bluetooth device on behalf of a BluetoothService. startConnect runs
 * on a worker thread. If the device is not bonded, it sets a PIN and starts bonding through
 * reflection, then spins until the device is bonded or a 6-second timer sets isNeedBreak. A bonded
 * device is passed, with the five UUIDs from initUUID, to BluetoothConnector. The result comes
 * back through mConnectFinishListener, which reports code 10 or 12 to the StateChangeListener and,
 * on success, asks the service to read data. The adapter and the timeout flag are static, so all
 * instances share them.
 */
package com.melrirex.massagecenter.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BluetoothManager {
    /**
     * initUUID parses these five strings into listUUID in this order, and the list is handed to
     * BluetoothConnector in that order.
     */
    private String uuid1 = "00001101-0000-1000-8000-00805F9B34FB";
    private String uuid2 = "0000111E-0000-1000-8000-00805F9B34FB";
    private String uuid3 = "0000110B-0000-1000-8000-00805F9B34FB";
    private String uuid4 = "0000110E-0000-1000-8000-00805F9B34FB";
    private String uuid5 = "00001124-0000-1000-8000-00805F9B34FB";
    private List<UUID> listUUID = new ArrayList<UUID>();
    private BluetoothService myService;
    /**
     * Becomes true once the timeout timer is scheduled, so the wait loop schedules only one timer
     * per attempt.
     */
    boolean flag;
    private StateChangeListener listener;
    /**
     * Static, so every instance shares it; each constructor assigns it again.
     */
    private static BluetoothAdapter mBluetoothAdapter;
    /**
     * Written by the timer thread and read by the wait loop; volatile lets the loop see the
     * change.
     */
    public static volatile boolean isNeedBreak = false;
    private static final String TAG = BluetoothManager.class.getName();

    public BluetoothManager(BluetoothService service) {
        this.myService = service;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        initUUID();
    }

    /**
     * Calls the hidden setPin(byte[]) method by reflection with the string's bytes in the default
     * charset. It returns true whether or not the call worked, and exceptions are only printed.
     */
    public static <T> boolean setPin(Class<T> btClass, BluetoothDevice btDevice,
                                     String str) {
        try {
            Method removeBondMethod = btClass.getMethod("setPin", byte[].class);
            Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice, str.getBytes());
            Log.d("returnValue", "setPin is success " + btDevice.getAddress() + returnValue.booleanValue());
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns what the hidden method returns, or false if any exception is thrown.
     */
    public static <T> boolean cancelPairingUserInput(Class<T> btClass,
                                                     BluetoothDevice device) {
        boolean result = false;
        try {
            Method createBondMethod = btClass.getMethod("cancelPairingUserInput");

            Boolean returnValue = (Boolean) createBondMethod.invoke(device);
            result = returnValue.booleanValue();
        } catch (Exception e) {
            Log.d(TAG, "bond failed", e);
        }

        return result;

    }

    private void initUUID() {
        listUUID.add(UUID.fromString(uuid1));
        listUUID.add(UUID.fromString(uuid2));
        listUUID.add(UUID.fromString(uuid3));
        listUUID.add(UUID.fromString(uuid4));
        listUUID.add(UUID.fromString(uuid5));
    }

    /**
     * Fetches the adapter again only if it is null; the other methods use the field directly.
     */
    public BluetoothAdapter getDefaultAdapter() {
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return mBluetoothAdapter;
    }

    public Set<BluetoothDevice> getBondedDevices() {
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter
                .getBondedDevices();
        return pairedDevices;
    }

    /**
     * Returns false if the reflective call throws one of the three caught exceptions. Other
     * runtime exceptions propagate, and in startConnect the surrounding catch handles them.
     */
    public boolean createBond(Class btClass, BluetoothDevice device) {
        boolean result = false;
        Log.d(TAG, "create bond to " + device.getName());
        try {
            Method createMethod = btClass.getMethod("createBond");
            Boolean retValue = (Boolean) createMethod.invoke(device);
            result = retValue.booleanValue();
        } catch (NoSuchMethodException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        } catch (InvocationTargetException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        } catch (IllegalAccessException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }

        return result;
    }

    /**
     * 开始连接设备
     */
    public void startConnect(final BluetoothDevice device) {

        Thread t = new Thread() {
            public void run() {
                // Both flags are reset at the start of each attempt. isNeedBreak is static, so
                // every thread that uses it sees this reset.
                flag = false;
                isNeedBreak = false;
                // 2: connector already connected
                if (device.getBondState() != BluetoothDevice.BOND_BONDED
                        && BluetoothConnector.mBtConnectState != 2) {
                    try {
                        Log.d(TAG, "this device didn't bonded.start bonding");
                        // The PIN is set before createBond, and the results of both calls are
                        // ignored.
                        BluetoothManager.setPin(device.getClass(), device, "1234");
                        createBond(device.getClass(), device);
                        // wait for bonding, giving up after 6 seconds
                        while (device.getBondState() != BluetoothDevice.BOND_BONDED
                                && !isNeedBreak) {
                            // The loop spins without sleeping; on its first pass it schedules a
                            // task that sets isNeedBreak after 6000 ms and then cancels its own
                            // timer.
                            if (!flag) {
                                final Timer timer = new Timer();
                                TimerTask timerTask = new TimerTask() {

                                    @Override
                                    public void run() {
                                        isNeedBreak = true;
                                        timer.cancel();
                                    }
                                };
                                timer.schedule(timerTask, 6000);
                                flag = true;
                            }

                        }

                    } catch (Exception e) {
                        Log.e(TAG, "bond error", e);
                    }
                }
                // After a timeout the device may still be unbonded. In that case no connection is
                // attempted and no listener callback fires.
                Log.d(TAG, "before conn  check bonding--->" + (device.getBondState() != BluetoothDevice.BOND_BONDED));
                Log.d(TAG, "start  conn............");
                if (device.getBondState() == BluetoothDevice.BOND_BONDED
                        && BluetoothConnector.mBtConnectState != 2) {
                    BluetoothConnector connector = new BluetoothConnector(device, false, mBluetoothAdapter,
                            listUUID);

                    // The finish listener is set on the class, so the outcome goes to whichever
                    // manager set it last.
                    BluetoothConnector.setFinishListener(mConnectFinishListener);

                    try {
                        // An IOException is swallowed; success and failure are reported only
                        // through the finish listener.
                        connector.connect();
                    } catch (IOException e) {

                    }
                }

            }
        };
        t.start();

    }

    /**
     * Maps connector outcomes to the codes that StateChangeListener receives: 10 for success, 12
     * for failure.
     */
    private BluetoothConnector.ConnectFinishListener mConnectFinishListener = new BluetoothConnector.ConnectFinishListener() {

        @Override
        public void connectSuccess() {
            if (listener != null) {
                listener.currentState(10);
            }
            if (myService != null) {
                // A successful connection also starts reading on the owning service, if there is
                // one.
                myService.readData();
            }

        }

        @Override
        public void connectFailed() {
            if (listener != null) {
                listener.currentState(12);
            }

        }
    };

    public void startDiscovery() {
        // A scan already in progress is cancelled first, so startDiscovery always begins a new
        // scan.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }

        mBluetoothAdapter.startDiscovery();
    }

    public void cancelDiscovery() {
        mBluetoothAdapter.cancelDiscovery();
    }

    /**
     * Receives the codes 10 and 12 from mConnectFinishListener.
     */
    public interface StateChangeListener {
        /**
         * return current state
         */
        public void currentState(int type);
    }

    public void setStateChangeListener(StateChangeListener listener) {
        this.listener = listener;
    }


}
