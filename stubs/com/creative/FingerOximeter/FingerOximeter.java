// Stand-in for the creative SDK's FingerOximeter (outside SDK, not rebuilt): keeps its reader, sender and callback;
// the oximeter protocol is not decoded, so no reading is ever reported.
package com.creative.FingerOximeter;

import com.creative.base.Ireader;
import com.creative.base.Isender;

public class FingerOximeter {

    private final Ireader mReader;
    private final Isender mSender;
    private final IFingerOximeterCallBack mCallBack;
    private boolean mWaveAction;

    public FingerOximeter(Ireader reader, Isender sender, IFingerOximeterCallBack callBack) {
        mReader = reader;
        mSender = sender;
        mCallBack = callBack;
    }

    public void Start() {
    }

    public void SetWaveAction(boolean action) {
        mWaveAction = action;
    }

    public void Stop() {
    }
}
