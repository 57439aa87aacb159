// Stand-in for the creative oximeter/ECG SDK's byte source (outside SDK, not rebuilt).
package com.creative.base;

import java.io.IOException;

public interface Ireader {

    int read(byte[] buffer) throws IOException;

    void close();

    void clean();

    int available() throws IOException;
}
