/*
 * Holds a doctor's stop-consultation state as read through Gson, with each field filled from the
 * JSON key named in its annotation.
 */
package com.jaldavio.station.onlinediagnose.net;

import com.google.gson.annotations.SerializedName;

/**
 * 医生停诊状态
 */
public class DoctorDiagnoseOnOffState {

    @SerializedName("IsDiagnoseOff")
    public boolean mIsDiagnoseOff;

    @SerializedName("Duration")
    public int mDuration;

    @SerializedName("StartTime")
    public String mStartTime;

    @SerializedName("EndTime")
    public String mEndTime;

    @SerializedName("SuggestWaitingTime")
    public int mSuggestWaitingTime;

    @SerializedName("WaitingTime")
    public int mWaitingTime;

}
