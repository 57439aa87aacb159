/*
 * Builds the JSON payload that pushes device measurements to the health-record action, and wraps
 * it as a request. getDeviceData turns each non-null measurement bean into a named section, adds
 * machine, card and time fields, and returns the object. The constructor then wraps that object as
 * the single element of a DeviceData array and stores the serialised text in mJsonData. fileString
 * supplies the Base64 text of a stored ECG image when one exists. Callers therefore build the
 * object with getDeviceData first and pass it to the constructor.
 */
package com.jaldavio.station.myhealth.event;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.lannotia.healthdevicelibs.utils.Util;
import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.myhealth.bean.BGMBean;
import com.jaldavio.station.myhealth.bean.BOMBean;
import com.jaldavio.station.myhealth.bean.BPMBean;
import com.jaldavio.station.myhealth.bean.BodyFatBean;
import com.jaldavio.station.myhealth.bean.ECGBean;
import com.jaldavio.station.myhealth.bean.HTMBean;
import com.jaldavio.station.myhealth.bean.USMDisplayBean;
import com.jaldavio.station.utils.FileUtil;
import com.jaldavio.station.utils.Utils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备数据集合上传
 */
@NBSInstrumented
public class Http_DeviceDataUpload_Event extends HttpEvent {

    public Http_DeviceDataUpload_Event(JSONObject json, HttpListener mListener) {
        super(mListener);
        // mReqMethod is 0 here, while the other request classes in this package set 1. This
        // constructor sets no mReqParams; it fills only mJsonData, together with noParmName.
        mReqAction = "/api/HealthRecord/PushHealthRecordData";
        mReqMethod = 0;
        noParmName=true;
        JSONObject jsonObject=new JSONObject();
        JSONArray jsonArray=new JSONArray();
        // The given measurement object becomes a one-element array, giving {"DeviceData":[{...}]}.
        jsonArray.put(json);
        try {
            jsonObject.put("DeviceData",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // jsonObject is declared a JSONObject, so the instrumented toString branch is the one
        // taken, and its text is stored as mJsonData.
        mJsonData = !(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString((JSONObject)jsonObject);
    }

    /**
     * Every bean argument is optional: a null bean leaves its whole section out. IdCard serves
     * both as a top-level field and as the prefix of the ECG image file name.
     */
    public static JSONObject getDeviceData(Context mContext,//上下文
                                           String IdCard,//业务号
                                           String IdType,//业务类型
                                           BPMBean bpmBean,//血压
                                           HTMBean htmBean,//体温
                                           BGMBean bgmBean,//血糖
                                           BOMBean bomBean,//血氧
                                           BodyFatBean bodyFatBean,//体脂肪
                                           USMDisplayBean usmDisplayBean,//尿常规
                                           ECGBean ecgBean,//心电
                                           String waves // 心电数据
    ) {

        String cardidconfirm = IdCard;
        JSONObject deviceDataObject = new JSONObject();

        // All puts share this one try. A JSONException therefore skips every later section and the
        // trailing identity fields, and the partly built object is still returned.
        try {
            //血压
            if (bpmBean != null) {
                JSONObject bplist = new JSONObject();
                // Blood-pressure values are appended to "" and sent as strings, while the other
                // sections mostly put the getters' values as they are.
                bplist.put("Systolic", bpmBean.getSystolic() + "");//收缩压：高压
                bplist.put("Diastolic", bpmBean.getDiastolic() + "");//舒张压：低压
                bplist.put("HeartRate", bpmBean.getHeartRate() + "");//心率
                bplist.put("ExamTime", bpmBean.getExamTime());//检测时间
                deviceDataObject.put("BloodPressure", bplist);
            }

//血氧
            JSONObject bdlist;
            if (bomBean != null) {
                bdlist = new JSONObject();
                bdlist.put("Oxygen", bomBean.getOxygen());//血氧饱和度
                bdlist.put("PulseRate", bomBean.getPulseRate());//脉率
                bdlist.put("ExamTime", bomBean.getExamTime());//检测时间
                deviceDataObject.put("BloodOxygen", bdlist);
            }

// 体温

            JSONObject temlist;
            if (htmBean != null) {
                temlist = new JSONObject();
                temlist.put("Temperature", Utils.toDouble(Utils.TYPE_FORMAT_01, htmBean.getUnit() == 1 ? (htmBean.getTemperature() - 32) / 1.8 : htmBean.getTemperature()));//温度（℃）
                temlist.put("ExamTime", htmBean.getExamTime());//检测时间
                deviceDataObject.put("Temperature", temlist);
            }

//血糖
            JSONObject bslist;
            if (bgmBean != null) {
                bslist = new JSONObject();
                bslist.put("Glucose", Utils.toDouble(Utils.TYPE_FORMAT_01, bgmBean.getMeasureValue()));//血糖值
                bslist.put("repastState", bgmBean.getMeasureType());//测量类型：饭后、空腹
                // For glucose, the ExamTime key is filled from getMeasureTime, not getExamTime.
                bslist.put("ExamTime", bgmBean.getMeasureTime());//检测时间
                deviceDataObject.put("BloodGlucose", bslist);
            }

//身高、体重
            JSONObject sflist;
            if (bodyFatBean != null) {
                sflist = new JSONObject();
                // In org.json, put with a null value removes the key. Height and Bmi, like the
                // other null-valued keys below, are therefore absent from the output rather than
                // sent as JSON null.
                sflist.put("Height", null);//身高
                sflist.put("Weight", bodyFatBean.getWeight());//体重
                sflist.put("Bmi", null);//Bmi
                sflist.put("ExamTime", bodyFatBean.getMeasureTime());//检测时间
                deviceDataObject.put("HeightWeight", sflist);
            }

//尿常规
            JSONObject nclist;
            if (usmDisplayBean != null) {
                nclist = new JSONObject();
                // The URO key is filled from getUbg; key names and getter names do not match one
                // to one.
                nclist.put("URO", usmDisplayBean.getUbg());//尿胆原
                nclist.put("BLD", usmDisplayBean.getBld());//潜血
                nclist.put("BIL", usmDisplayBean.getBil());//胆红素
                nclist.put("KET", usmDisplayBean.getKet());//酮体
                nclist.put("GLU", usmDisplayBean.getGlu());//葡萄糖
                nclist.put("PRO", usmDisplayBean.getPro());//蛋白质
                nclist.put("PH", usmDisplayBean.getPH());//PH值
                nclist.put("NIT", usmDisplayBean.getNit());//亚硝酸盐
                nclist.put("LEU", usmDisplayBean.getLeu());//白细胞
                nclist.put("SG", usmDisplayBean.getSg());//SG比重
                nclist.put("VC", usmDisplayBean.getVc());//VC
                nclist.put("CRE", null);//肌酐
                nclist.put("CA", null);//CA钙
                nclist.put("ExamTime", usmDisplayBean.getExamTime());//检测时间
                deviceDataObject.put("Urine", nclist);
            }

//心电
            JSONObject xdlist;
            if (ecgBean != null) {
                xdlist = new JSONObject();
                xdlist.put("HR", ecgBean.getHeartRate() + "");//心率
                xdlist.put("Paxis", null);//P轴
                xdlist.put("Taxis", null);//T轴
                xdlist.put("QRSaxis", null);//QRS波群电轴
                xdlist.put("PR", null);//校正PR间期
                xdlist.put("QTd", null);//校正QT间期
                xdlist.put("QTcd", null);//校正QT散度
                xdlist.put("QRSd", null);//校正QRS散度
                xdlist.put("RV5", null);//RV5
                xdlist.put("SV1", null);//SV1
                // The diagnosis text comes from Utils.getRateResultOuWei, given the context and
                // the exam result.
                xdlist.put("Diagnosis", Utils.getRateResultOuWei(mContext, ecgBean.getExamResult()));//诊断
                // waves is put as given, so a null value leaves WavesData out.
                xdlist.put("WavesData",waves);
                // The image is looked up in the ECG image directory under IdCard, then the exam
                // time with every '-', ':' and space removed, then ".png". For example, IdCard
                // "A1" with exam time "12:30:05" gives A1123005.png. getExamTime must be non-null,
                // or the replace calls throw.
                File file = new File(FileUtil.getEcgImageDirPath(),cardidconfirm + ecgBean.getExamTime().replace("-","").replace(":","").replace(" ","") + ".png");
                // File is added only when the image exists. If fileString fails, it returns null
                // and the put leaves the key out.
                if (file.exists()) {
                    String content_01 = fileString(file);
                    xdlist.put("File", content_01);
                }
                xdlist.put("ExamTime", ecgBean.getExamTime());//检测时间
                deviceDataObject.put("Ecg", xdlist);
            }

            // Identity and batch fields go last, at the top level, next to whichever measurement
            // sections were filled. ExamTime here is the current time from Util.getNowTime, not
            // any bean's time.
            deviceDataObject.put("MachineNo", Build.SERIAL);//设备编码
            deviceDataObject.put("IdCard", IdCard);//卡号
            deviceDataObject.put("IdType",IdType);//类型
            deviceDataObject.put("ExamTime", Util.getNowTime());//检测时间
            deviceDataObject.put("GroupId", "1");
            deviceDataObject.put("From", "KMLHLC");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return deviceDataObject;
    }




    /**
     * Reads the whole file into a buffer sized by in.available() and returns it Base64-encoded
     * with NO_WRAP, so the text has no line breaks. Any exception is printed and null is returned.
     */
    static final String fileString(File file) {
        String res = null;
        try {
            FileInputStream in = new FileInputStream(file);
            byte[] b = new byte[in.available()];
            in.read(b);
            in.close();

            res = android.util.Base64.encodeToString(b, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
