/*
 * Gson models for doctor data: ListItem is one doctor row with profile, counters and three prices,
 * and Department holds a single name. @SerializedName ties each field to its JSON key, so the Java
 * names can change but the annotation strings cannot.
 */
package com.jaldavio.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 医生列表的一项和科室
 */
public class Doctor {

    /**
     * Serializable, unlike Department, so an item can be carried in an Intent extra or a Bundle.
     */
    public static class ListItem implements Serializable {

        @SerializedName("DoctorID")
        public String mDoctorID;

        @SerializedName("DoctorName")
        public String mDoctorName;

        @SerializedName("Title")
        public String mTitle;

        @SerializedName("HospitalName")
        public String mHospitalName;

        @SerializedName("DepartmentName")
        public String mDepartmentName;

        @SerializedName("PhotoUrl")
        public String mPhotoUrl;

        @SerializedName("Speciality")
        public String mSpeciality;

        @SerializedName("Introduction")
        public String mIntroduction;

        // 好评分（0-5）
        @SerializedName("Score")
        public float mScore;

        /**
         * Counters whose key is absent stay at 0 after Gson parsing.
         */
        @SerializedName("ConsultCount")
        public int mConsultCount;

        @SerializedName("EvaluateCount")
        public int mEvaluateCount;

        // 图文、视频、私人医生的价格（元）
        @SerializedName("IMPrice")
        public String mIMPrice;

        /**
         * Prices are kept as text, so parse them before doing arithmetic.
         */
        @SerializedName("VideoPrice")
        public String mVideoPrice;

        @SerializedName("PrivateDocPrice")
        public String mPrivateDocPrice;
    }

    public static class Department {
        @SerializedName("DepartmentName")
        public String mDepartmentName;
    }
}
