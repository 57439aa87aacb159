/*
 * Serializable record of one family member. The nine-argument constructor fills every field except
 * mMemberID and mNation, which callers set afterwards. HttpUserMember.BindIDNumber reads
 * mMemberName, mRelation, mIDNumber and mNation from it.
 */
package com.jaldavio.core.net.bean;

import java.io.Serializable;

/**
 * 家庭成员，mRelation 0 为本人。
 */
public class UserMember implements Serializable {
    public String mMemberID;
    public String mMemberName;
    public int mRelation;
    public int mGender;
    public int mMarriage;
    public String mBirthday;
    public String mMobile;
    public int mIDType;
    public String mIDNumber;
    public String mIsDefault;
    // 民族，Ethnic 的 key
    public String mNation;

    /**
     * Leaves strings null and ints 0, for building a member field by field.
     */
    public UserMember() {
    }

    public UserMember(String name, int relation, int gender, int marriage, String birthday, String mobile,
                      int idType, String idNumber, String isDefault) {
        mMemberName = name;
        mRelation = relation;
        mGender = gender;
        mMarriage = marriage;
        mBirthday = birthday;
        mMobile = mobile;
        mIDType = idType;
        mIDNumber = idNumber;
        mIsDefault = isDefault;
    }
}
