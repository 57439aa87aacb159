/*
 * Static helpers for the device library: classify a device by its name, check whether location
 * services are on, serialize beans to JSON, and format bytes and timestamps. A static initializer
 * fills a shared map from name fragment to DeviceTypeEnum; getDeviceType scans that map, or one
 * the caller supplies, for a fragment contained in the device name. The map is exposed through
 * getDeviceTypeEnumMap, so the one-argument overload also sees entries that callers add. The other
 * helpers keep no state.
 */
package com.lannotia.healthdevicelibs.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.lannotia.healthdevicelibs.beans.BaseBean;
import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@NBSInstrumented
public class Util{
    /**
     * The getter returns this mutable map itself, so entries a caller adds or removes change what
     * getDeviceType(String) can match.
     */
    static Map<String, DeviceTypeEnum> deviceTypeEnumMap = new ConcurrentHashMap<String, DeviceTypeEnum>();

    static {
        // Each enum name is split on commas, and each fragment becomes its own key. Only the HTM
        // and BPM names carry two fragments, so only they read index 1. TYPE_BENE gets no key, so
        // getDeviceType(String) never returns it.
        String[] htm = DeviceTypeEnum.TYPE_HTM.getName().split(",");
        String[] bom = DeviceTypeEnum.TYPE_BOM.getName().split(",");
        String[] bgm = DeviceTypeEnum.TYPE_BGM.getName().split(",");
        String[] bpm = DeviceTypeEnum.TYPE_BPM.getName().split(",");
        String[] bfm = DeviceTypeEnum.TYPE_BFM.getName().split(",");
        String[] usm = DeviceTypeEnum.TYPE_USM.getName().split(",");
        String[] ecg = DeviceTypeEnum.TYPE_ECG.getName().split(",");
        deviceTypeEnumMap.put(htm[0],DeviceTypeEnum.TYPE_HTM);
        deviceTypeEnumMap.put(htm[1],DeviceTypeEnum.TYPE_HTM);
        deviceTypeEnumMap.put(bom[0],DeviceTypeEnum.TYPE_BOM);
        deviceTypeEnumMap.put(bgm[0],DeviceTypeEnum.TYPE_BGM);
        deviceTypeEnumMap.put(bpm[0],DeviceTypeEnum.TYPE_BPM);
        deviceTypeEnumMap.put(bpm[1],DeviceTypeEnum.TYPE_BPM);
        deviceTypeEnumMap.put(bfm[0],DeviceTypeEnum.TYPE_BFM);
        deviceTypeEnumMap.put(usm[0],DeviceTypeEnum.TYPE_USM);
        deviceTypeEnumMap.put(ecg[0],DeviceTypeEnum.TYPE_ECG);
    }

    public static Map<String, DeviceTypeEnum> getDeviceTypeEnumMap(){
        return deviceTypeEnumMap;
    }

    /**
     * 获取设备类型，设备名称包含映射表中的某个名称即返回对应类型，匹配不到返回 null
     * @param deviceName
     * @return
     */
    public static DeviceTypeEnum getDeviceType(String deviceName,Map<String, DeviceTypeEnum> deviceTypeEnumMap){
        // Returns the value of the first entry whose key occurs anywhere in deviceName,
        // case-sensitively. A null or empty name, or a null or empty map, yields null without
        // logging. Order follows the map's own iteration, so if a name contains fragments of two
        // types, the one met first wins.
        DeviceTypeEnum dte = null;
        if(!isEmpty(deviceName) && deviceTypeEnumMap != null && deviceTypeEnumMap.size() > 0){
            Iterator<Map.Entry<String, DeviceTypeEnum>> deviceTypeIterator = deviceTypeEnumMap.entrySet().iterator();
            DeviceTypeEnum dtEnum = null;
            while(deviceTypeIterator.hasNext()){
                Map.Entry<String, DeviceTypeEnum> typeEnumEntry = deviceTypeIterator.next();
                String keys = typeEnumEntry.getKey();
                dtEnum = typeEnumEntry.getValue();
                if(deviceName.contains(keys)){
                    LogUtils.i("DevTest","getDeviceType:keys:"+keys+" typeEnum:"+dtEnum);
                    dte = dtEnum;
                    break;
                }
            }
        }
        return dte;
    }
    /**
     * 获取设备类型，设备名称包含默认映射表中的某个名称即返回对应类型，匹配不到返回 null
     * @param deviceName
     * @return
     */
    public static DeviceTypeEnum getDeviceType(String deviceName){
        // Same scan as the two-argument overload, run on the shared static map; a name that has
        // extra text around a fragment still matches.
        DeviceTypeEnum dte = null;
        if(!isEmpty(deviceName) && getDeviceTypeEnumMap() != null && getDeviceTypeEnumMap().size() > 0){
            Iterator<Map.Entry<String, DeviceTypeEnum>> deviceTypeIterator = getDeviceTypeEnumMap().entrySet().iterator();
            DeviceTypeEnum dtEnum = null;
            while(deviceTypeIterator.hasNext()){
                Map.Entry<String, DeviceTypeEnum> typeEnumEntry = deviceTypeIterator.next();
                String keys = typeEnumEntry.getKey();
                dtEnum = typeEnumEntry.getValue();
                if(deviceName.contains(keys)){
                    LogUtils.i("DevTest","getDeviceType:keys:"+keys+" typeEnum:"+dtEnum);
                    dte = dtEnum;
                    break;
                }
            }
        }
        return dte;
    }

    public static boolean isEmpty(String param){
        return ( param == null || param.isEmpty() );
    }

    /**
     * 设备名称是否包含数组中的某个设备名字
     * @param deviceName
     * @param sameDevieNames
     * @return
     */
    public static boolean isContains(String deviceName,String[] sameDevieNames) {
        boolean result = false;
        // Null or empty inputs give false. Otherwise the loop stops at the first element that is a
        // substring of deviceName, logging every element it tries, including the match.
        if (!isEmpty(deviceName) &&
                sameDevieNames != null && sameDevieNames.length > 0) {
            for (String name : sameDevieNames) {
                Log.i("DevTest","isContains name:"+name);
                if (deviceName.contains(name)) {
                    result = true;
                    break;
                }
            }

        }

        return result;
    }

    /**
     * 定位服务是否开启
     * @param context
     * @return
     */
    public static boolean isLocServiceEnable(Context context){
        // Before Android M, location counts as on when either the GPS or the network provider is
        // enabled. From M on, the secure LOCATION_MODE setting is read instead, and any mode other
        // than off counts as on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return gps || network;
        }
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            // 未找到设置项时按关闭处理
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    public static String toJson(BaseBean baseBean){
        // A new Gson is built per call and passed with the bean to the instrumentation wrapper's
        // toJson.
        Gson gson = new Gson();
        return NBSGsonInstrumentation.toJson(gson, baseBean);
    }

    /**
     * 字节数组转十六进制字符串，每个字节后跟一个空格；数组为空时返回 null
     * @param src
     * @return
     */
    public static String bytesToHexString(byte[] src){
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF keeps negative bytes in 0..255; otherwise (byte)-1 would print as
            // ffffffff. Single-digit values get a leading 0, so {0x0A, (byte)0xFF} gives "0a ff "
            // in lowercase with a trailing space.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv + " ");
        }
        return stringBuilder.toString();
    }

    @SuppressLint("SimpleDateFormat")
    public static String getNowTime(){
        // Uses the default time zone and locale; a new SimpleDateFormat is made on every call, so
        // no formatter is shared between threads.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(new Date());
    }

}
