/*
 * Opens an RFCOMM socket to a device, trying each UUID in list order and keeping the first one
 * that connects. The socket and its streams are static, so all callers of write, read and
 * checkConnect share one link, and a new connect replaces it. mBtConnectState goes from 0 to 1 on
 * connect, to 2 on success, and back to 0 on failure or close; the static listener hears success
 * or failure. connect blocks on socket.connect, so it belongs off the UI thread.
 */
package com.melrirex.massagecenter.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.melrirex.utils.HexUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

/**
 * 经典蓝牙（RFCOMM）连接椅子：依次试各个 UUID，连上的一条供 BluetoothService 读写。mBtConnectState 2 为已连接。
 */
public class BluetoothConnector {

    public interface ConnectFinishListener {
        void connectSuccess();

        void connectFailed();
    }

    /**
     * 0 means idle, 1 connecting, 2 connected; the field is public and static so other code can
     * read it.
     */
    public static int mBtConnectState = 0;
    private static ConnectFinishListener sFinishListener;
    private static BluetoothSocket sSocket;
    private static InputStream sIn;
    private static OutputStream sOut;

    private final BluetoothDevice mDevice;
    private final boolean mSecure;
    private final BluetoothAdapter mAdapter;
    private final List<UUID> mUuids;

    public BluetoothConnector(BluetoothDevice device, boolean secure, BluetoothAdapter adapter, List<UUID> uuids) {
        mDevice = device;
        mSecure = secure;
        mAdapter = adapter;
        mUuids = uuids;
    }

    public static void setFinishListener(ConnectFinishListener listener) {
        sFinishListener = listener;
    }

    public void connect() throws IOException {
        mBtConnectState = 1;
        // Discovery is cancelled first because it slows a connect.
        mAdapter.cancelDiscovery();
        IOException failure = null;
        for (UUID uuid : mUuids) {
            try {
                BluetoothSocket socket = mSecure ? mDevice.createRfcommSocketToServiceRecord(uuid)
                        : mDevice.createInsecureRfcommSocketToServiceRecord(uuid);
                try {
                    socket.connect();
                } catch (IOException e) {
                    // The failed socket is closed before the next UUID is tried, so each attempt
                    // holds at most one open socket.
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                    throw e;
                }
                // Storing the link here makes it available to the static read and write.
                sSocket = socket;
                sIn = socket.getInputStream();
                sOut = socket.getOutputStream();
                // State 2 is set only after the streams are stored, so when checkConnect is true
                // the streams are already in place.
                mBtConnectState = 2;
                if (sFinishListener != null)
                    sFinishListener.connectSuccess();
                return;
            } catch (IOException e) {
                failure = e;
            }
        }
        mBtConnectState = 0;
        if (sFinishListener != null)
            sFinishListener.connectFailed();
        throw failure;
    }

    public static boolean checkConnect() {
        // True only between a successful connect and the next close or connect attempt, because
        // connect sets state 1 at its start.
        return mBtConnectState == 2 && sSocket != null;
    }

    public static void write(byte[] buffer, int off, int len) {
        try {
            // flush sends the bytes at once. An IOException closes the link and is not rethrown,
            // so callers learn of it only through checkConnect or read.
            sOut.write(buffer, off, len);
            sOut.flush();
        } catch (IOException e) {
            close();
        }
    }

    /**
     * One read into buffer from off, as hex text; "error" once the link is lost.
     */
    public static String read(byte[] buffer, int off) {
        try {
            // Reads at most the space after off, so one call may return part of a frame or several
            // frames. For example, with off 0 and 7 bytes arriving, the result is 14 hex
            // characters.
            int n = sIn.read(buffer, off, buffer.length - off);
            // -1 means the remote end closed the stream.
            if (n < 0) {
                close();
                return "error";
            }
            // The hex has no spaces and is upper case, matching the frame prefixes compared
            // elsewhere such as 7BB10C.
            return HexUtils.getHexString(buffer, off, n, false);
        } catch (IOException e) {
            close();
            return "error";
        }
    }

    private static void close() {
        // The state drops before the socket closes, so checkConnect fails even while closing is in
        // progress.
        mBtConnectState = 0;
        try {
            if (sSocket != null)
                sSocket.close();
        } catch (IOException ignored) {
        }
        sSocket = null;
    }
}
