/*
 * Keeps the process-wide device type in a static field that starts at Device_None. The device name
 * strings and the type codes 0, 1 and 2 that the field may hold sit beside it, and DeviceType
 * marks fields that take those codes.
 */
package com.melrirex.massagecenter.bluetooth;

import android.support.annotation.Keep;

/**
 * Description: 按摩对象
 */
@Keep
public class MassageDevice {
    @Keep
    @DeviceType
    public static int deviceType = MassageDevice.Device_None;//按摩设备类型

    public static final String DeviceName730 = "MELRIREX";
    public static final String DeviceName528_1 = "KANGMEI";
    public static final String DeviceName528_2 = "LYBKM";

    //设备类型 0：无效 1：730 2：528
    public static final int Device_None = 0;
    public static final int Device_730 = 1;
    public static final int Device_528 = 2;

    @interface DeviceType {}
}
