// Part of the creative SDK stand-in (outside SDK, not rebuilt), shared by FingerOximeter and ECG: pulls
// the device's bytes through an Ireader on a worker thread and cuts them into the stand-ins' plain
// frames: head, type, payload…, cs, where cs is the low byte of the sum of type and payload. A frame
// that fails cs is dropped and the search goes on from the next byte.
package com.creative.base;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class FrameReader {

    private final int mHead;
    private final Ireader mReader;
    private volatile boolean mRunning;

    protected FrameReader(int head, Ireader reader) {
        mHead = head;
        mReader = reader;
    }

    // whole length of the frame of this type (bytes[at + 1]; bytes[at + 2] is there too), 0 if unknown
    protected abstract int length(byte[] bytes, int at);

    protected abstract void onFrame(byte[] frame);

    protected abstract void onLost();

    public void start(String name) {
        mRunning = true;
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                FrameReader.this.run();
            }
        }, name);
        worker.setDaemon(true);
        worker.start();
    }

    public void stop() {
        mRunning = false;
    }

    private void run() {
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        try {
            while (mRunning) {
                // read only what is there, so that stop() ends the worker
                int n = mReader.available() > 0 ? mReader.read(buffer) : 0;
                if (n <= 0) {
                    Thread.sleep(20);
                    continue;
                }
                pending.write(buffer, 0, n);
                byte[] bytes = pending.toByteArray();
                int i = 0;
                while (mRunning && i + 2 < bytes.length) {
                    int length = (bytes[i] & 0xff) == mHead ? length(bytes, i) : 0;
                    if (length == 0 || i + length <= bytes.length && !checked(bytes, i, length)) {
                        i++;
                        continue;
                    }
                    if (i + length > bytes.length)
                        break;
                    byte[] frame = new byte[length];
                    System.arraycopy(bytes, i, frame, 0, length);
                    onFrame(frame);
                    i += length;
                }
                pending.reset();
                pending.write(bytes, i, bytes.length - i);
            }
        } catch (IOException e) {
            if (mRunning)
                onLost();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static boolean checked(byte[] bytes, int start, int length) {
        int sum = 0;
        for (int k = start + 1; k < start + length - 1; k++)
            sum += bytes[k] & 0xff;
        return (sum & 0xff) == (bytes[start + length - 1] & 0xff);
    }
}
