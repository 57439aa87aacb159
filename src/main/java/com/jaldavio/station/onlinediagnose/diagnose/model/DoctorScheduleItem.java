/*
 * One cell of the schedule grid. It serves as the Gson-mapped schedule entry from the server, and
 * also as the header, time-range and empty cells that OnlineVideoActivity builds itself. mType and
 * mWeekStr have no serialized names and are set only in code.
 */
package com.jaldavio.station.onlinediagnose.diagnose.model;

import com.google.gson.annotations.SerializedName;

/**
 * 排班表的一格：1 日期表头，2 时段，3 某天某时段的号源（无排班时 mDoctorScheduleID 为空）
 */
public class DoctorScheduleItem {

    public int mType;

    public String mWeekStr;

    @SerializedName("ScheduleDate")
    public String mDateStr;

    @SerializedName("StartTime")
    public String mStartTime;

    @SerializedName("EndTime")
    public String mEndTime;

    @SerializedName("DoctorScheduleID")
    public String mDoctorScheduleID;

    // 剩余号数，-1 表示停诊
    @SerializedName("RegNum")
    public int mRegNum;

    /**
     * transient, so Gson skips it during parsing and serialization.
     */
    private transient Object mTag;

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }
}
