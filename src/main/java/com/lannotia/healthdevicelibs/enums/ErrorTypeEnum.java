package com.lannotia.healthdevicelibs.enums;

/**
 * Why a connection ended, passed to ConnectionCallback.onDisconnected. name is mutable: for
 * TYPE_OTHER the connection puts the GATT status text in it.
 */
public enum ErrorTypeEnum implements CodeEnum {

    TYPE_DEFAULT(0, "default", "连接断开"),
    TYPE_TIMEOUT(1, "timeout", "连接超时"),
    TYPE_OTHER(2, "other", "连接出错"),
    TYPE_133(133, "133", "连接失败"),
    TYPE_129(129, "129", "连接失败"),
    ;
    Integer type;

    String name;

    String message;

    ErrorTypeEnum(Integer type, String name, String message) {
        this.type = type;
        this.name = name;
        this.message = message;
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
