// Stand-in for the creative SDK's OutputStreamSender (outside SDK, not rebuilt): an Isender over an OutputStream.
package com.creative.base;

import java.io.IOException;
import java.io.OutputStream;

public class OutputStreamSender implements Isender {

    private final OutputStream mOutputStream;

    public OutputStreamSender(OutputStream outputStream) {
        mOutputStream = outputStream;
    }

    @Override
    public void send(byte[] data) throws IOException {
        mOutputStream.write(data);
        mOutputStream.flush();
    }
}
