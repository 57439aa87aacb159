/*
 * Generic holder with a getter and a setter for each of its three fields; the caller chooses the
 * data type.
 */
package com.lannotia.healthdevicelibs.beans;

/**
 * 量测结果：设备类型、说明和数据，转成 JSON 交给回调
 */
public class BaseBean<T> {

    /**
     * Integer rather than int, so it is null until set.
     */
    private Integer type;
    private String message;
    private T data;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
