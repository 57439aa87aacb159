// Stand-in for the creative oximeter/ECG SDK's byte sink (outside SDK, not rebuilt).
package com.creative.base;

import java.io.IOException;

public interface Isender {

    void send(byte[] data) throws IOException;
}
