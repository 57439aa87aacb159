/*
 * Holds the chair protocol's command strings and process-wide mutable session state that other
 * classes share. Commands whose string differs by chair type are written as methods, not
 * constants. Each call reads MassageDevice.deviceType at that moment and returns one string when
 * it is 2 and another for any other value, including the 0 that BleManager sets after a connection
 * failure or loss. The non-final static fields are global flags and values. BleManager resets
 * CHAIRID, EXCUTED_MODE, EXINGMODE, isFamily and isCommunity whenever a connection fails or drops.
 */
package com.melrirex.massagecenter.bluetooth;

public class BleConstant {
    //通讯验证
    public static final String ProductSn = "YOUR_PRODUCT_SN";
    /**
     * Starts as "" rather than null. BleManager.saveDevice copies it into the saved device's id,
     * and a connection failure or loss sets it back to "".
     */
    public static String CHAIRID = "";
    public static String CACHEID;
    public static String CACHEEVENTSORCE;
    public static String LocationCity;
    public static int anmo_min;
    public static int relation;
    public static String modon = "";//根据按键来指定指令
    public static final String SEARCHID = "7BA60021";
    /**
     * A method rather than a field, so the string follows the current deviceType. Type 2 gets the
     * four-character form; every other type gets the eight-character one.
     */
    public static String PING() { return MassageDevice.deviceType == 2 ? "7BB3" : "7BB3002E"; }
    public static final String PONG = "7BA3001E";
    public static final String CLOSECHAIR = "CLOSECHAIR";
    public static final String STOPCHAIR = "7BA0012642";
    /**
     * For any type other than 2 this returns the same string as STOPCHAIR and MECHANISM_UP. For
     * type 2 it returns the same string that TURNOFF() returns for type 2.
     */
    public static final String STOP_URGENT() { return MassageDevice.deviceType == 2 ? "7BA0010420": "7BA0012642";}
    public static final String STOPCHAIRRCV = "7BB0012652";
    public static final String TURNOFFRCV = "7BB001315D";
    public static final String TURNOFF() { return MassageDevice.deviceType == 2 ? "7BA0010420": "7BA001314D";}

    //倒计时和使用时间
    public static String ConnectionBeingTime;
    public static String ConnectionEndTime;
    public static int ConnectionStateChange;
    public static int ConnectionNewStateChange;
    public static int ServicesDiscoveredState;
    public static boolean isClickBtnOnChair = false; //判断是否点 击座椅上的按钮
    public static boolean isNormalFinish = false; //返回标志
    public static String memberID;
    public static boolean ControllYUYIN = false;
    /**
     * Starts at -1, the same value as NORMAL below, and BleManager puts it back to -1 on
     * connection failure or loss.
     */
    public static int EXINGMODE = -1 ;//当前运行的功能代码
    public static int EXINGMODES =0 ;//当前运行的功能代码
    /**
     * Holds one of the MODE_ strings; its initial "NORMAL" equals MODE_NORMAL, and it is reset to
     * "NORMAL" when the connection fails or drops.
     */
    public static String EXCUTED_MODE="NORMAL";//当前设置的模式文本
    /**
     * Starts equal to UNLOGINED (-1000); LOGINED (1000) is the other state it is compared against.
     */
    public static int LOGINMODE = -1000;//当前是否登陆的标志
    public static int UNLOGINED = -1000;//当前未登陆
    public static int LOGINED = 1000;//当前已登陆
    public static int errorCode =0;
    //模式
    public static final String MODE_NORMAL = "NORMAL";
    public static final String MODE_CLASIC = "CLASIC";
    public static final String MODE_BUWEI = "BUWEI";
    public static final String MODE_WENZHEN = "WENZHEN";
    public static final String MODE_ZIZHEN = "ZIZHEN";
    public static final String MODE_SUANTONG = "SUANTONG";
    public static final String MODE_MY = "MY";
    public static final String MODE_GAOJI = "GAOJI";
    public static final String INTELLIGENCE = "INTELLIGENCE";
    public static final String FREE = "FREE";
    /**
     * Integer codes 0 to 3, distinct from NORMAL (-1) declared below.
     */
    public static final int MASSAGE = 2;
    public static final int PALPATE_BODY = 0;
    public static final int PALPATE_POINT = 1;
    public static final int MASSAGE_PALPATE_BODY = 3;

    public static final int NORMAL = -1;
    public static boolean isPause = true; //是否是暂停
    public static boolean isShowedFault = false; //是否显示故障
    public static boolean isFamily = false; //是否是分享状态
    public static boolean isCommunity = false; //是否是社群
    public static int count = 0;
    //指令
    public static final String LEDTURNON = "7BA0010C28";//调光开关
    public static final String LEDTURNOFF = "7BA0010D29";
    public static final String FOOTGASBAG = "7BA0014C68";//腿部气囊
    public static final String SHOULDERGASBAG = "7BA0014864";//肩部气囊
    public static final String HANDGASBAG = "7BA0014A66";
    public static final String WAISTGASBAG = "7BA0014965";
    public static final String VOICEOPEN = "7BA00188A4";//其他
    public static final String VOICECLOSE = "7BA00189A5";
    public static final String SHOULDERPRESS = "7BA001203C";//肩部压力
    public static final String WAISTPRESS = "7BA001223E";
    public static final String FOOTPRESS = "7BA001233F";
    public static final String ARMRESS = "7BA001213D";
    public static final String CLAPPING = "7BA001132F";
    public static final String ROLLERREVERSE = "7BA0012C48";//滚轮反转
    public static final String ROLLERFORWARD = "7BA0012B47";
    public static final String FOOT_UP = "7BA0013753";
    public static final String FOOT_DOWN = "7BA0013854";
    public static final String MECHANISM_UP = "7BA0012642";
    public static final String MECHANISM_DOWN = "7BA0012743";
    /**
     * Chosen per call from deviceType, like PING().
     */
    public static final String CHECKPAIN() { return MassageDevice.deviceType == 2 ? "7BA0010622" : "7BA0010824";}
    public static final String TURNING = "7BA001011D";
    public static final String TURNINGRCV = "7BB001012D";
    /**
     * This and the following height, heat, airbag and power commands pick their string per call,
     * so they must be read after deviceType is set for the chosen chair.
     */
    public static final String UPBOTTOM() { return MassageDevice.deviceType == 2 ? "7BA0013551": "7BA0017793";}
    public static final String DOWNBOTTOM() { return MassageDevice.deviceType == 2 ? "7BA0013652": "7BA0017894";}
    public static final String UPTOP() { return MassageDevice.deviceType == 2 ? "7BA0013450": "7BA0017591";}
    public static final String DOWNTOP() { return MassageDevice.deviceType == 2 ? "7BA001334F": "7BA0017692";}
    public static final String HOTOPEN() { return MassageDevice.deviceType == 2 ? "7BA0015B77": "7BA001112D"; }
    /**
     * Unlike HOTOPEN(), the off command is the same string for every chair type.
     */
    public static final String HOTOFF = "7BA001102C";
    public static final String GASBAGADD() { return MassageDevice.deviceType == 2 ? "7BA0014763": "7BA0012440"; }
    public static final String GASBAGREDUCE() { return MassageDevice.deviceType == 2 ? "7BA0014662": "7BA0012541"; }
    public static final String POWERREDUCE() { return MassageDevice.deviceType == 2 ? "7BA0011D39": "7BA0011B37"; }
    public static final String POWERADD() { return MassageDevice.deviceType == 2 ? "7BA0011F3B": "7BA0011A36"; }
    /**
     * The array reference is final but its elements can still be reassigned. Its last entry is the
     * same string as LEDTURNON.
     */
    public static final String[] CMD_CLASIC = new String[] { "7BA0010723", "7BA0015672", "7BA0011531", "7BA0011733", "7BA0010E2A", "7BA0010C28"};
    /**
     * These single-step forms are fixed strings for every chair type, unlike DOWNTOP() and
     * UPTOP().
     */
    public static final String DOWNTOP_ONCE = "7BA00187A3";
    public static final String UPTOP_ONCE = "7BA00186A2";

}
