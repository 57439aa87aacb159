package com.jaldavio.station.myhealth.bean;

/**
 * 设备量测结果：lannotia BaseBean 转成的 json 由 Gson 解析到这里，字段名与 BaseBean 相同
 */
public class DeviceBean<T> {

    Integer type;
    String message;
    T data;

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DeviceBean{" +
                "type=" + type +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
