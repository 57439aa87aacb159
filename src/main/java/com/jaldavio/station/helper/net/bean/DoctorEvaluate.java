/*
 * One review row from GetEvaluates. Score is an int here, while Doctor.ListItem holds a float; the
 * tags and time stay raw strings.
 */
package com.jaldavio.station.helper.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 用户对医生的一条评价
 */
public class DoctorEvaluate {

    @SerializedName("UserName")
    public String mUserName;

    @SerializedName("Score")
    public int mScore;

    @SerializedName("Tags")
    public String mTags;

    @SerializedName("Content")
    public String mContent;

    @SerializedName("CreateTime")
    public String mCreateTime;
}
