package com.jaldavio.station.onlinediagnose.diagnose.model;

/**
 * 医生排班表的一格：1 星期和日期，2 时间段，3 可选择的排班
 */
public class DoctorScheduleItem {
    public int mType;
    public String mDateStr;
    public String mWeekStr;
    public String mStartTime;
    public String mEndTime;
    public String mDoctorScheduleID;
    public int mRegNum;
    private Object mTag;

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }
}
