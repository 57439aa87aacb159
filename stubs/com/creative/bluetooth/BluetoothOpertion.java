// Stand-in for the creative SDK's BluetoothOpertion (outside SDK, not rebuilt): opens a plain SPP RFCOMM socket
// to the device on a worker thread and reports onConnected or onConnectFail to the stored callback.
package com.creative.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class BluetoothOpertion {

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final IBluetoothCallBack mCallBack;

    public BluetoothOpertion(Context context, IBluetoothCallBack callBack) {
        mCallBack = callBack;
    }

    public void connect(final BluetoothDevice device) {
        if (device == null) {
            if (mCallBack != null) {
                mCallBack.onConnectFail("no device");
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket socket = null;
                try {
                    socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    socket.connect();
                } catch (IOException | RuntimeException e) {
                    closeQuietly(socket);
                    if (mCallBack != null) {
                        mCallBack.onConnectFail(String.valueOf(e.getMessage()));
                    }
                    return;
                }
                if (mCallBack != null) {
                    mCallBack.onConnected(socket);
                }
            }
        }, "BluetoothOpertion").start();
    }

    public void disConnect(BluetoothSocket socket) {
        closeQuietly(socket);
    }

    private static void closeQuietly(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
