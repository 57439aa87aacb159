/*
 * Gson model of one row from GetDutyClinics: the doctor's identity, plus a nested Clinic with the
 * two counters and a nested User carrying the photo URL.
 */
package com.jaldavio.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 医生的门诊（出诊）及当前接诊人数
 */
public class DoctorClinic {

    @SerializedName("DoctorID")
    public String mDoctorID;

    @SerializedName("DoctorName")
    public String mDoctorName;

    @SerializedName("HospitalName")
    public String mHospitalName;

    @SerializedName("Title")
    public String mTitle;

    /**
     * Nested objects stay null when their key is absent, so check for null before reading them.
     */
    @SerializedName("DoctorClinic")
    public Clinic mDoctorClinic;

    @SerializedName("User")
    public User mUser;

    public static class Clinic {
        // 可接诊人数与已接诊人数
        @SerializedName("AcceptCount")
        public int mAcceptCount;

        @SerializedName("CurrentCount")
        public int mCurrentCount;
    }

    public static class User {
        @SerializedName("PhotoUrl")
        public String mPhotoUrl;
    }
}
