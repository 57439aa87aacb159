/*
 * Decodes a 15-byte glucose record into a BGMBean holding a type flag, a unit flag, a value and a
 * formatted timestamp, kept on a shared singleton. glucoseUnpack reads flag bits from byte 0, the
 * value from bytes 12 and 13, and the date and time from bytes 3 to 9. It rejects out-of-range
 * date fields before storing the bean, which callers then read with getBgmBean. Helper methods pad
 * the timestamp, round the value and convert time strings.
 */
package com.lannotia.bgm;

import com.lannotia.bgm.beans.BGMBean;
import com.lannotia.bgm.enums.BgmEnum;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * 血糖仪
 */

public class BGMParser
{

    public static BGMParser getInstance()
    {
        if(bgmParser == null)
        {
            synchronized (BGMParser.class)
            {
                if(bgmParser == null)
                {
                   bgmParser = new BGMParser();
                }
            }
        }
        return bgmParser;
    }


    public BgmEnum glucoseUnpack(byte[] gulcose)
    {
        BgmEnum result = BgmEnum.TYPE_DEFAULT;

        // Bytes after the 15th are ignored. A null or shorter array returns TYPE_DATA_ERROR and
        // leaves the stored bean as it was.
        if(gulcose == null || gulcose.length < 15)
        {
            return BgmEnum.TYPE_DATA_ERROR;
        }

        // 取得从0开始15字节的数据
        int packageLength = 15;
        byte[] unpacks = Arrays.copyOfRange(gulcose, 0, packageLength);
        byte[] heads = Arrays.copyOfRange(unpacks, 0, 1);

        //解析量测类型
        int measureType;
        // Bit 0x80 of byte 0 sets measureType to 1, otherwise 0. Bit 0x04 sets measureUnit the
        // same way, and other bits are ignored.
        if((heads[0] & 0xff & 0x80) == 0x80)
        {
            measureType = 1;
        }
        else
        {
            measureType = 0;
        }

        //解析量测的单位
        int measureUnit;
        if((heads[0] & 0xff & 0x04) == 0x04)
        {
            measureUnit = 1;
        }
        else
        {
            measureUnit = 0;
        }


        //解析量测值
        int msb = (unpacks[12] & 0xff & 0xf0) >> 4;
        System.out.println("msb:" + msb);

        int lsb = ((unpacks[12] & 0xff & 0x0f) << 8) + (unpacks[13] & 0xff);
        System.out.println("lsb:" + lsb);


        // The high nibble of byte 12 is a signed 4-bit exponent (msb for 0 to 7, -(16 - msb) for 8 to 15),
        // and the remaining 12 bits are the mantissa. Example: 0xF0, 0x37 gives 55 * 10^-1 = 5.5.
        double measureValue = lsb * Math.pow(10, msb < 8 ? msb : -(16 - msb));
        // Example with exponent 0: bytes 0x00, 0x5A give 90 × 10^0 = 90, rounded to 90.0.
        measureValue = toDouble(measureValue);
        System.out.println("measureValue:" + measureValue);

        // The year is little-endian, with byte 4 high and byte 3 low, and only zero is rejected.
        // Day is not checked against the month, so day 31 passes for any month.
        int year = ((unpacks[4] & 0xff) << 8) + (unpacks[3] & 0xff);
        if(year==0){
            return BgmEnum.TYPE_DATA_ERROR;
        }

        int month = unpacks[5] & 0xff;
        if(month>12||month < 1){
            return BgmEnum.TYPE_DATA_ERROR;
        }

        int day = unpacks[6] & 0xff;
        if(day > 31 || day < 1){
            return BgmEnum.TYPE_DATA_ERROR;
        }

        int hour = unpacks[7] & 0xff;
        if(hour > 23){
            return BgmEnum.TYPE_DATA_ERROR;
        }

        int min = unpacks[8] & 0xff;
        if(min > 59){
            return BgmEnum.TYPE_DATA_ERROR;
        }

        int sec = unpacks [9]& 0xff;
        if(sec > 59){
            return BgmEnum.TYPE_DATA_ERROR;
        }

        // yyyy-MM-dd HH:mm:ss
        String viewTime = dateFormat(year, month, day, hour, min, sec);

        // Reached only when every date field passes; each earlier return keeps the previous bean.
        bgmBean = new BGMBean(measureType, measureUnit, measureValue, viewTime);
        setBgmBean(bgmBean);
        result = BgmEnum.TYPE_MEASUREMENT_RESULT;
        return result;
    }

    public BGMBean getBgmBean()
    {
        return bgmBean;
    }

    public void setBgmBean(BGMBean bgmBean)
    {
        this.bgmBean = bgmBean;
    }

    /**
     * Zero-pads month, day, hour, minute and second to two digits, giving yyyy-MM-dd HH:mm:ss. The
     * year is appended unpadded.
     */
    private String dateFormat(int year, int month, int day,int hour, int min, int sec){
        StringBuilder sb = new StringBuilder();
        sb.append(year).append("-");
        if(month<10){
            sb.append("0").append(month + "-");
        }else{
            sb.append(month + "-");
        }
        if(day < 10){
            sb.append("0").append(day).append(" ");
        }else{
            sb.append(day).append(" ");
        }
        if(hour<10){
            sb.append("0").append(hour + ":");
        }else{
            sb.append(hour + ":");
        }
        if(min < 10){
            sb.append("0").append(min + ":");
        }else{
            sb.append(min + ":");
        }
        if(sec < 10){
            sb.append("0").append(sec);
        }else{
            sb.append(sec);
        }
        return sb.toString();
    }

    /**
     * Parses a "yyMMddHHmmss" string and reformats it as "yyyyMMdd HH:mm:ss". On a ParseException
     * it prints the trace and returns the current time in that format, so the result is never
     * null.
     */
    String covertTime(String time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
        String s= null;
        try {
            Date date = sdf.parse(time);
            s = sdf2.format(date);
        }
        catch (ParseException e) {
            e.printStackTrace();
            s = sdf2.format(new Date());
        }
        return s;
    }

    /**
     * Current time as yyyy-MM-dd HH:mm:ss in the default time zone.
     */
    String getNowTime(){
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sf.format(new Date());
    }

    double toDouble(double value){
        // Locale.ROOT fixes '.' as the separator so Double.parseDouble can read the string back.
        // Rounding uses DecimalFormat's default half-even mode.
        DecimalFormat decimalFormat = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));//构造方法的字符格式这里如果小数不足1位,会以0补足.

        String bgValue = decimalFormat.format(value);

        return Double.parseDouble(bgValue);
    }

    private static BGMParser bgmParser;
    BGMBean bgmBean;
    int countDown;
}
