// Stand-in for the QN scale SDK's user (outside SDK, not rebuilt): holds what QNBleApi.buildUser was given.
package com.yolanda.health.qnblesdk.out;

import java.util.Date;

public class QNUser {

    private final String userId;
    final int height;
    private final String gender;
    private final Date birthday;

    QNUser(String userId, int height, String gender, Date birthday) {
        this.userId = userId;
        this.height = height;
        this.gender = gender;
        this.birthday = birthday;
    }
}
