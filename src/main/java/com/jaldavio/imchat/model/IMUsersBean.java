/*
 * Holds one group chat member entry: identifier, user type, Chinese name and photo URL. It has
 * getters only, with no setter or constructor.
 */
package com.jaldavio.imchat.model;

/**
 * 群聊人员（/IM/Users 的一项）
 */
public class IMUsersBean {
    private String Identifier;
    private int UserType;
    private String UserCNName;
    private String PhotoUrl;

    public String getIdentifier() {
        return Identifier;
    }

    public int getUserType() {
        return UserType;
    }

    public String getUserCNName() {
        return UserCNName;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }
}
