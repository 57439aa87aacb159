// Stand-in for the creative SDK's classic Bluetooth callback (outside SDK, not rebuilt).
package com.creative.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.util.List;

public interface IBluetoothCallBack {

    void onFindDevice(BluetoothDevice device);

    void onDiscoveryCompleted(List<BluetoothDevice> devices);

    void onConnected(BluetoothSocket socket);

    void onConnectFail(String message);

    void onException(int code);

    void onConnectLocalDevice(BluetoothSocket socket);
}
