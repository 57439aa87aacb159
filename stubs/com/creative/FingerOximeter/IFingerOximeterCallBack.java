// Stand-in for the creative SDK's oximeter callback (outside SDK, not rebuilt).
package com.creative.FingerOximeter;

import com.creative.base.BaseDate;

import java.util.List;

public interface IFingerOximeterCallBack {

    void OnGetSpO2Param(int nSpO2, int nPR, float fPI, boolean bProbe, int nMode, float fPower, int powerLevel);

    void OnGetSpO2Wave(List<BaseDate.Wave> waves);

    void OnGetDeviceVer(int nHWMajor, int nHWMinor, int nSWMajor, int nSWMinor);

    void OnConnectLose();
}
