package com.lannotia.healthdevicelibs.bluetoothconnect;

import android.support.annotation.IntRange;

import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import java.text.ParseException;

/**
 * Codes here are plain ints, and values repeat across groups: 0 is an init error, the disconnected
 * state, ECG_RESULT_00 and each device's data error. Read a code only together with the callback
 * and DeviceTypeEnum it arrives with.
 */
public interface IBluetoothConnection {

    // 蓝牙初始化错误
    int INIT_ADAPTER_DISENABLE = 0;
    int INIT_LOCATION_DISENABLE = 1;
    int INIT_LOCATION_PERMISSION_DISENABLE = 2;
    int INIT_NOT_BLE_FEATURE = 3;

    // 连接状态
    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_SCANNING = 3;
    int STATE_LINK_CONNECTED = 4;
    int STATE_DISCOVERED_CONNECTED = 5;

    // 以下为测量结果的类型

    // 体重
    int TYPE_WEIGHT = 1;
    // BMI
    int TYPE_BMI = 2;
    // 体脂
    int TYPE_BODYFAT = 3;
    // 皮下脂肪
    int TYPE_SUBFAT = 4;
    // 内脏脂肪
    int TYPE_VISFAT = 5;
    // 水分
    int TYPE_WATER = 6;
    // 肌肉
    int TYPE_MUSCLE = 7;
    // 骨骼
    int TYPE_BONE = 8;
    // 基础代谢
    int TYPE_BMR = 9;
    // 人体年龄
    int TYPE_BODY_AGE = 14;
    // 体形
    int TYPE_BODY_SHAPE = 10;
    // 蛋白质
    int TYPE_PROTEIN = 11;
    // 去脂体重
    int TYPE_LBM = 12;
    // 肌肉量
    int TYPE_MUSCLE_MASS = 13;
    // 健康分数
    int TYPE_SCORE = 15;
    // 心率
    int TYPE_HEART_RATE = 16;
    // 心脏指数
    int TYPE_HEART_INDEX = 17;

    // 以下为结果错误返回
    int USM_DATA_ERROR = 0; // 尿酸仪通用错误

    /**
     * The four generic data errors are all 0, so only the DeviceTypeEnum passed with
     * onMeasureError tells the devices apart. A switch cannot hold two of them as case labels,
     * because their values are equal.
     */
    int BGM_DATA_ERROR = 0; // 血糖仪通用错误

    int BENE_DATA_ERROR = 0;

    int HTM_DATA_ERROR = 0;
    // 血压仪的错误
    int BPM_ERROR_HEARTBEAT_LITTLE_NOSEDIVE = 1; // 心跳过小或下降幅度太小
    int BPM_ERROR_HAVE_NOISE = 2; // 存在噪音
    int BPM_ERROR_RETEST = 3; // 需要重测
    int BPM_ERROR_RESULT_EXP = 4; // 测量结果异常，请不要走动，保持放松后重试
    int BPM_ERROR_AERATED_TOO_LONG = 5; // 充气时间太长
    int BPM_ERROR_POWER_LOW_VOLTAGE = 6; // 电源供电不足
    int BPM_ERROR_OVERVOLTAGE = 7; // 充气压力过高
    int BPM_ERROR_INTERVENE_TOO_MUCH = 12; // 干扰次数超限
    int BPM_ERROR_EEPROM = 8; // eeprom异常
    int BPM_ERROR_IMEASURED_NO_EFFECTIVE_PULSE = 9; // 测量时脉搏信号不良,重新测量
    int BPM_ERROR_AIR_POCKET_OVERVOLTAGE = 10; // 气袋充气电压异常
    int BPM_ERROR_AIR_POCKET_NO_TIE_UP = 11; // 气袋没有绑定

    // 以下为心电仪的判断结果
    int ECG_RESULT_00 = 0;
    int ECG_RESULT_01 = 1;
    int ECG_RESULT_02 = 2;
    int ECG_RESULT_03 = 3;
    int ECG_RESULT_04 = 4;
    int ECG_RESULT_05 = 5;
    int ECG_RESULT_06 = 6;
    int ECG_RESULT_07 = 7;
    int ECG_RESULT_08 = 8;
    int ECG_RESULT_09 = 9;
    /**
     * The suffixes read as hex: 0a to 0f give 10 to 15.
     */
    int ECG_RESULT_0a = 10;
    int ECG_RESULT_0b = 11;
    int ECG_RESULT_0c = 12;
    int ECG_RESULT_0d = 13;
    int ECG_RESULT_0e = 14;
    int ECG_RESULT_0f = 15;
    /**
     * The value is 16, following 0f = 15; the ff suffix does not give the number, so 255 never
     * matches this constant.
     */
    int ECG_RESULT_ff = 16;

    /**
     * 配置轻牛用户参数
     */
    void configQnUser(String userId, int height, String gender, String birthday) throws ParseException;

    /**
     * 关闭连接设备的资源，为保证数据完整性，请不要随易关闭，关闭后，控件会失效
     */
    void disconnect();

    /**
     * 注册初始化结果的回调
     *
     * @param callback 回调
     */
    void setInitCallback(InitCallback callback);

    /**
     * 注册蓝牙连接回调
     *
     * @param connectionCallback 回调
     */
    void setConnectionCallback(ConnectionCallback connectionCallback);

    /**
     * 注册扫描设备的回调，连接指定设备时使用
     *
     * @param scanCallback 回调
     */
    void setScanCallback(ScanDeviceCallback scanCallback);

    /**
     * 配置轻牛结果的回调
     *
     * @param callback 回调
     */
    void setQNResultCallback(QNResultCallback callback);

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型
     */
    void setDeviceType(DeviceTypeEnum deviceType);

    /**
     * 是否使用定位
     *
     * @param useLoaction true:使用，false:不使用
     */
    void setUseLocation(boolean useLoaction);

    /**
     * 是否开启通知（用于返回数据）
     *
     * @param isNotify true：开启；false：不开启
     */
    void setNotify(boolean isNotify);

    /**
     * 设置扫描设备超时时间
     *
     * @param milliseconds 毫秒
     */
    void setScanTimeout(@IntRange(from = 0) long milliseconds);

    /**
     * 设置连接设备超时时间，不少于20秒
     *
     * @param milliseconds 毫秒
     */
    void setConnectTimeout(@IntRange(from = 20 * 1000) long milliseconds);

    /**
     * 设置是否扫描之后再连接
     *
     * @param isScanAndConnect 是否扫描之后再连接
     */
    void setScanAndConnect(boolean isScanAndConnect);

    /**
     * 设置连接设备的地址
     *
     * @param address 连接设备的地址
     */
    void setAddress(String address);

    /**
     * 连接外设
     */
    void connect();

    /**
     * 连接状态
     */
    Integer getState();

    /**
     * 蓝牙是否连接
     */
    boolean isConnected();


    /**
     * 是否使用定位
     */
    boolean isUseLocation();

    /**
     * 是否需要连接之前扫描
     */
    boolean isScanAndConnect();

    void discoveryService();
}
