/*
 * Holds the hex command strings sent to the chair, mode and program constants, and mutable static
 * fields that other classes read and write as shared state. It also posts usage records to a
 * remote API. SubmitMassageData posts a start record. When the server answers with ResultCode 1,
 * it keeps the returned Message in moneyId and starts BluetoothService's timer.
 * SubmitMassageDataEnd posts a record that refers back to that moneyId. EndstartCharge stops the
 * timer and posts that end record, which is skipped while moneyId is empty.
 */
package com.melrirex.massagecenter.bluetooth;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.melrirex.model.BaseGson;
import com.melrirex.utils.MyHttpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;

public class StringConstant {
    //通信Key
    public final static String PONG = "7BA3001E";
    public final static String PING = "7BB3002E";
//    控制智能椅
    //唤醒
    public final static String SEARCHID = "7BA60021";
    public final static String TURNING = "7BA001011D";
    /**
     * A reply string such as TURNINGRCV keeps the same middle bytes as its order, and
     * ZxDataProcessor.cancleReapt compares exactly those bytes to stop resending TURNING.
     */
    public final static String TURNINGRCV = "7BB001012D";
    public final static String CLOSECHAIR = "CLOSECHAIR";
    //抖腿一次
    public final static String DOWNTOP_ONCE = "7BA00187A3";
    public final static String UPTOP_ONCE = "7BA00186A2";
    //上升下降
    public final static String UPTOP = "7BA0017591";
    public final static String CHECKPAIN = "7BA0010824";
    public final static String DOWNTOP = "7BA0017692";
    public final static String UPBOTTOM = "7BA0017793";
    public final static String DOWNBOTTOM = "7BA0017894";
    //终止
    public final static String STOP_URGENT = "7BA0012642";
    public final static String STOPCHAIR = "7BA0012642";
    public final static String STOPCHAIRRCV = "7BB0012652";
    //按摩效果
    public static final String TURNOFF = "7BA001314D";
    public static final String TURNOFFRCV = "7BB001315D";
    public final static String POWERADD = "7BA0011A36";
    public final static String POWERREDUCE = "7BA0011B37";
    //自定义项目
    public final static String SHOULDERPRESS = "7BA001203C";
    public final static String WAISTPRESS = "7BA001223E";
    public final static String FOOTPRESS = "7BA001233F";
    public final static String ROLLERFORWARD = "7BA0012B47";
    public final static String ROLLERREVERSE = "7BA0012C48";
    //气泵
    public final static String GASBAGADD = "7BA0012440";
    public final static String GASBAGREDUCE = "7BA0012541";
    //打开语音
    public static final String VOICEOPEN = "7BA00188A4";
    //关闭语音
    public static final String VOICECLOSE = "7BA00189A5";
    //臂托
    public static final String ARMRESS = "7BA001213D";
    //加热打开/关闭
    public static final String HOTOPEN = "7BA001112D";//打开加热
    public static final String HOTOFF = "7BA001102C";//关闭加热
    public static boolean isBtnDown = false;//上升下降时的按键布尔值

    /**
     * OGW用户端模式转换
     */
    public static int CURRENTCHAIRMODE = -1;    // 当前椅子属于什么模式
    public static String CACHEEVENTSORCE;       // 当前缓存的按摩项目
    public static String CACHEID;               // 缓存的sn码
    /**
     * LOGINMODE starts equal to UNLOGINED (-1000). UNLOGINED and LOGINED are not final, so they
     * can change at run time just like LOGINMODE.
     */
    public static int LOGINMODE = -1000;        // 当前用户的所属模式
    public static int UNLOGINED = -1000;        // 未登录模式下记得改模式值
    public static int LOGINED = 1000;           // 登录模式下记得改模式值
    public static int MODESTATE =-1;
    public static final int NONE = -5;
    /**
     * CHAIRNORMAL has the value -1, the same as the initial CURRENTCHAIRMODE and MODESTATE, so a
     * fresh start reads as a normal chair.
     */
    public static final int CHAIRNORMAL = -1;   // 椅子正常
    public static final int CHECKINGPAIN_BODY = 0; // 检查人体
    public static final int CHECKINGPAIN_POINT = 1;// 检查穴位
    public static final int EXEPROGRAM = 2;     // 执行项目

    public static final String PROGRAM1_ID = "e5296e95-ee6a-4adc-b5c8-275002799e59";
    public static final String PROGRAM2_ID = "38da4bff-cf75-4e9e-b79c-81792fad5942";
    public static final String PROGRAM3_ID = "298cc87c-93f5-491b-b972-0947f4a954a3";
    public static final String PROGRAM4_ID = "4e6845b3-af68-4cca-97b8-dd9fc5fffbca";
    public static final String PROGRAM5_ID = "1851ffd3-0e32-463c-b62b-7f45a57ffc68";
    public static final int PROGRAM1 = 1;       // 按摩项目1
    public static final int PROGRAM2 = 2;       // 按摩项目2
    public static final int PROGRAM3 = 3;       // 按摩项目3
    public static final int PROGRAM4 = 4;       // 按摩项目4
    public static final int PROGRAM5 = 5;       // 按摩项目5

    /**
     * SubmitMassageDataEnd reads this field for the end record. SubmitMassageData takes a
     * parameter of the same name and does not assign this field.
     */
    public static String MassageProgramId;


    //结束上传使用 moneyId 用于结束的标识
    public static String moneyId = "";

    // 用户模式常量定义
    public static final String YONGHU = "8";
    public static final String WENZHEN = "2";
    public static final String ZIYOU = "3";
    public static final String ZIZHEN = "1";

    /**
     * 用于标识
     */
    public static boolean isNormalFinish = false;

    /**
     * 标识项目开始的第几个
     */
    public static int count = 0;

    /**
     * 椅子id
     */
    public static String CHAIRID = "";

    public static String MASSPROGRAMID = null;

    public static boolean isSpeak = false;

    public static String MESSAGE = null;

    public static String flag = "";

    public static int WHICHPROGRAM;

    /**
     * SubmitMassageDataEnd sends this value as ProductSn. Inside SubmitMassageData, the parameter
     * of the same name hides it, so the caller's value is sent there instead.
     */
    public static final String ProductSn="c3f89fda-2a4f-4762-8d2d-ad5a93536f91";
    /**
     * 引用开始计费时
     */
    public static void SubmitMassageData(String ProductSn,String MassageProgramId){
        // The start record sends an empty AroundId and UseStatus 1. The TreeMap keeps the
        // parameters sorted by key.
        String url = "http://api.massage-center.example/api/massagedata/add?token=";
        TreeMap<String, String> requestParams = new TreeMap<String, String>();
        requestParams.put("AroundId", "");
        requestParams.put("FeeNo", "00001");
        requestParams.put("ProductSn", ProductSn);
        requestParams.put("SendTime", getCurrentTime());//yyyy-MM-dd HH:mm:ss
        requestParams.put("UseStatus", "1");//使用状况,1:开始使用
        requestParams.put("MassageProgramId", MassageProgramId);
        MyHttpUtil.sendPostRequest(url, requestParams,new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Gson gson = new Gson();
                // On ResultCode 1, the server's Message becomes moneyId, which the end record
                // later sends as AroundId, and the timer starts. Any other code or a failure
                // leaves moneyId and the timer unchanged.
                BaseGson data = gson.fromJson(responseInfo.result, BaseGson.class);
                //成功以后

                //判断返回消息
                if (data.ResultCode == 1) {
                    //上传成功后赋值给当前使用中的moneyId
                    moneyId = data.Message;
                    //moneyId  传值用于上传结束按摩时使用
                    BluetoothService.openTime=true;
                    BluetoothService.startTime();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     *
     * @param state 使用状况
     */
    public static void SubmitMassageDataEnd(int state){
        // Only state 0 turns off BluetoothService.openTime before posting; other states leave it
        // as it is.
        if(state==0){
            BluetoothService.openTime=false;
        }
        // No request is made without a moneyId from an earlier start. moneyId is not cleared
        // afterwards, so every later call posts again with the same AroundId.
        if(moneyId!=null&&!"".equals(moneyId)){
            String url = "http://api.massage-center.example/api/massagedata/add?token=";
            TreeMap<String, String> requestParams = new TreeMap<String, String>();
            requestParams.put("AroundId", moneyId);
            requestParams.put("FeeNo", "00001");
            requestParams.put("ProductSn", ProductSn);
            requestParams.put("SendTime", getCurrentTime());//yyyy-MM-dd HH:mm:ss
            // UseStatus carries the caller's state, for example 0 from EndstartCharge.
            requestParams.put("UseStatus", ""+state);//使用状况
            requestParams.put("MassageProgramId", MassageProgramId);
            MyHttpUtil.sendPostRequest(url, requestParams,new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Gson gson = new Gson();
                    BaseGson data = gson.fromJson(responseInfo.result, BaseGson.class);
                    //成功以后

                    //判断返回消息
                    if (data.ResultCode == 1) {
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {

                }
            });
        }
    }

    /**
     * 获取当前系统时间
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime(){
        // Creates a new formatter on each call, using the device's default time zone. HH is the
        // 24-hour clock, so 3 pm is written as 15.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sim.format(new Date());	//yyyy-MM-dd HH:mm:ss
        return date;
    }

    //结束上次的使用中记录
    //暂停会调用结束方法
    public static void EndstartCharge() {
        // openTime guards this sequence so the timer end and the end record happen once per
        // started session. A second call before a new start does nothing.
        if(BluetoothService.openTime){
            BluetoothService.openTime=false;
            BluetoothService.endTime();
            SubmitMassageDataEnd(0);
        }
    }
}
