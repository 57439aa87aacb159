// Stand-in for the creative SDK's ECG (outside SDK, not rebuilt): keeps its reader, sender and callback;
// the ECG protocol is not decoded, so no wave or result is ever reported.
package com.creative.ecg;

import com.creative.base.Ireader;
import com.creative.base.Isender;

public class ECG {

    private final Ireader mReader;
    private final Isender mSender;
    private final IECGCallBack mCallBack;

    public ECG(Ireader reader, Isender sender, IECGCallBack callBack) {
        mReader = reader;
        mSender = sender;
        mCallBack = callBack;
    }

    public void Start() {
    }

    public void QueryDeviceVer() {
    }

    public void Stop() {
    }
}
