/*
 * Plain public fields with no logic. BaseApplication reads mUserToken as the user token, which is
 * separate from the Token field.
 */
package com.jaldavio.core.net.bean;

/**
 * 登录用户的信息，登录接口的 Data。
 */
public class UserData {
    public String Token;
    public String mUserToken;
    public String mUserCNName;
    public String mMobile;
    public String mUrl;
    public String IDNumber;
    public String Gender;
    public String mMemberID;
    public String mYxToken;
}
