// Stand-in for the creative SDK's ECG callback (outside SDK, not rebuilt).
package com.creative.ecg;

import com.creative.base.BaseDate;

import java.util.Vector;

public interface IECGCallBack {

    void OnGetDeviceVer(int nHWMajor, int nHWMinor, int nSWMajor, int nSWMinor, int nALMajor, int nALMinor);

    void OnGetRequest(String sDeviceID, String sProductID, int nSmoothingMode, int nTransMode);

    void OnGetFileTransmit(int nRet, Vector<Integer> srcByte);

    void OnGetRealTimePrepare(boolean bLeadoff, BaseDate.ECGData srcData, int nGain);

    void OnGetRealTimeMeasure(boolean bLeadoff, BaseDate.ECGData srcData, int nTransMode, int nHR, int nPower, int nGain);

    void OnGetRealTimeResult(String time, int nTransMode, int nResult, int nHR);

    void OnGetPower(int nPower);

    void OnConnectLose();

    void OnReceiveTimeOut(int value);
}
