// Stand-in for the creative SDK's InputStreamReader (outside SDK, not rebuilt): an Ireader over an InputStream.
package com.creative.base;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamReader implements Ireader {

    private final InputStream mInputStream;

    public InputStreamReader(InputStream inputStream) {
        mInputStream = inputStream;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return mInputStream.read(buffer);
    }

    @Override
    public void close() {
        try {
            mInputStream.close();
        } catch (IOException e) {
            // already closed
        }
    }

    @Override
    public void clean() {
        try {
            mInputStream.skip(mInputStream.available());
        } catch (IOException e) {
            // nothing to drop
        }
    }

    @Override
    public int available() throws IOException {
        return mInputStream.available();
    }
}
