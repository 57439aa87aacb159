/*
 * Read-only holder: the fields are private, with getters and no setters or constructor, so values
 * can only come in through reflection, as a JSON parser does. ExpireDate is kept as text.
 */
package com.jaldavio.core.net.bean;

/**
 * 用户套餐的剩余次数
 */
public class PackageCountBean {

    private int PackageConsumeCount;
    private int RemainingCount;
    private String UserPackageID;
    private String UserPackageName;
    private String ExpireDate;

    public int getPackageConsumeCount() {
        return PackageConsumeCount;
    }

    public int getRemainingCount() {
        return RemainingCount;
    }

    public String getUserPackageID() {
        return UserPackageID;
    }

    public String getUserPackageName() {
        return UserPackageName;
    }

    public String getExpireDate() {
        return ExpireDate;
    }
}
