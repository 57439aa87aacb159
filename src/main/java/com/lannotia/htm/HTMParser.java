/*
 * Decodes thermometer frames of two layouts into an HTMBean and reports the frame kind as an
 * HtmEnum. aetwdUnpack keeps the first 13 bytes, checks for an FF FF header and an A6 trailer, and
 * builds the bean in getAetwdBean. bleTempUnpack keeps the first 8 bytes, checks for an FE FD
 * header and a 0D 0A trailer, and decodes either a reading in tenths of a degree or a status code.
 * Each frame that passes its checks replaces the bean held by the shared instance from
 * getInstance, so callers read getHtmBean, and getPackageIndex for history frames, after the
 * unpack call and before the next one.
 */
package com.lannotia.htm;

import android.util.Log;

import com.lannotia.htm.beans.HTMBean;
import com.lannotia.htm.enums.HtmEnum;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class HTMParser {

    static HTMParser htmParser;

    /**
     * Display-type codes written to HTMBean; convertType maps a status triple 0x8N 00 0N to code
     * N, so 0x83 00 03 gives 3 (TYPE_ERH).
     */
    static int TYPE_NORMAL = 0;     /** 正常 */
    static int TYPE_BODY_HI = 1;       /** 高热 */
    static int TYPE_BODY_LO = 2;  /** 低温 */
    static int TYPE_ERH = 3;       /** 仪器高温 */
    static int TYPE_ERL = 4;      /** 仪器低温 */
    static int TYPE_ERC = 5;        /** 外界温度过低 */
    static int TYPE_ELE = 6;        /** 电量过低 */
    static int TYPE_OTHER_HI = 7;   /** 其他故障，体温高可以测量 */
    static int TYPE_OTHER_LO = 8;   /** 其他故障，体温低可以测量 */

    /**
     * Substitute temperatures stored in place of a measured value when a reading is flagged too
     * high or too low; there is one pair for each frame layout.
     */
    static float BLETEMP_VALUE_LO = 32.0f;
    static float AETWD_VALUE_LO =   32.0f;

    static float BLETEMP_VALUE_HI = 43f;
    static float AETWD_VALUE_HI = 42.2f;

    /**
     * The most recent decoded reading; replaced on each frame that passes its header and trailer
     * checks.
     */
    HTMBean htmBean;


    /**
     * Creates the parser on first use under the class lock; later calls return the same object.
     */
    public static HTMParser getInstance(){
        if (htmParser == null){
            synchronized (HTMParser.class){
                if (htmParser == null){
                    htmParser = new HTMParser();
                }
            }
        }
        return htmParser;
    }

    /**
     * 解包体温计
     * @param htm
     */
    public HtmEnum aetwdUnpack(byte[] htm){
        HtmEnum he = HtmEnum.TYPE_DEFAULT;
        // Input of 13 bytes or more is cut to its first 13 bytes, so any extra bytes are ignored;
        // shorter input is a data error.
        if ( htm != null && htm.length  >= 13) {
            byte[] unpacks = Arrays.copyOfRange(htm,0,13);
            /** 校验 */
            byte[] heads = Arrays.copyOfRange(unpacks, 0,2);
            byte[] foots = Arrays.copyOfRange(unpacks, unpacks.length-1,unpacks.length);

            // If the header or trailer check fails, he stays TYPE_DEFAULT and the previous bean is
            // kept.
            if ( isAetwdHead(heads) && isAetwdFoot(foots)){
                HTMBean htmBean = getAetwdBean(unpacks);
                setHtmBean(htmBean);
                // Byte 5 equal to 0xFA marks a live measurement. Any other value marks a history
                // record and is kept as its package index; for example, byte 5 = 0x03 gives
                // TYPE_HISTOTRY with index 3.
                if ((unpacks[5] & 0xFF) == 0xfa){
                    he = HtmEnum.TYPE_MEASUREMENT_RESULT;
                }else{
                    he = HtmEnum.TYPE_HISTOTRY;
                }

                if (he == HtmEnum.TYPE_HISTOTRY){
                    int packageIndex = (unpacks[5] & 0xFF);
                    setPackageIndex(packageIndex);
                }
            }
        }else{
            he = HtmEnum.TYPE_DATA_ERROR;
            he.setMessage("数据为空或数据长度小于8");
        }
        return he;
    }

    /**
     * Written only for history frames, so after a live measurement it still holds the previous
     * history index.
     */
    private int packageIndex;

    public int getPackageIndex() {
        return packageIndex;
    }

    public void setPackageIndex(int packageIndex) {
        this.packageIndex = packageIndex;
    }

    /**
     * 体温计=》
     *      0xE0 为低温，0xF0 为高热，其余为正常
     * @param unpack
     * @return
     */
    private int convertAetwdType(byte unpack){
        int type = 0;
        // getAetwdBean passes byte 9, which also serves as the whole degrees when it is neither
        // marker.
        if ((unpack & 0xff) == 0xe0){
            type = TYPE_BODY_LO;
        } else
        if ((unpack & 0xff) == 0xf0){
            type = TYPE_BODY_HI;
        } else{
            type = TYPE_NORMAL;
        }
        return type;
    }

    /**
     * 尾部校验
     * 计算校验和
     * @param unpacks
     * @return
     */
    private boolean chckSum(byte[] unpacks){
        boolean bool = false;
        if ( unpacks != null && unpacks.length >= 13) {
            byte sum = 0;
            for (byte b : unpacks) {
                sum += b & 0xff;
            }
            if (sum == (unpacks[unpacks.length - 2] & 0xff)) {
                bool = true;
            }
        }
        return bool;
    }

    /**
     * 校验尾部是否是有效蓝牙数据
     * @param foots
     * @return
     */
    private boolean isAetwdFoot(byte[] foots){
        // Expects a non-null array of at least one byte; aetwdUnpack passes the one-byte slice
        // holding byte 12.
        return ((foots[0] & 0xff)  == 0xA6);
    }


    /**
     * 校验头部是否是有效蓝牙数据
     * @param heads
     * @return
     */
    private boolean isAetwdHead(byte[] heads){
        boolean bool = false;
        if ( heads != null && heads.length >= 2) {
            if ((heads[0] & 0xff) == 0xFF && (heads[1] & 0xff) == 0xFF) {
                bool = true;
            }
        }
        return bool;
    }

    /**
     * 解包蓝牙体温计
     * @param htm
     */
    public HtmEnum bleTempUnpack(byte[] htm){
        HtmEnum he = HtmEnum.TYPE_DEFAULT;
        // Input of 8 bytes or more is cut to its first 8 bytes, and bytes 6 and 7 form the
        // trailer.
        if (htm != null && htm.length >= 8) {
            byte[] unpacks = Arrays.copyOfRange(htm, 0,8);
            /** 校验 */
            byte[] heads = Arrays.copyOfRange(unpacks, 0,2);
            byte[] foots = Arrays.copyOfRange(unpacks, unpacks.length-2,unpacks.length);
            if (isBleTempHead(heads) && isBleTempFoot(foots)){
                HTMBean htmBean = new HTMBean();
                // Byte 2 equal to 0x15 sets unit 1; any other value sets unit 0. Mode is 0 only
                // when byte 3 is 0x01, so a status frame starting 0x81 gets mode 1.
                htmBean.setUnit(isFahrenheit(unpacks[2]) ? 1 : 0);
                int mode = ((unpacks[3] & 0xFF) != 0x01) ? 1 : 0;
                htmBean.setMode(mode);
                /** 正常读数 */
                if ((unpacks[3] & 0xFF) == 0x01 || (unpacks[3] & 0xFF) == 0x00){
                    // Bytes 4 and 5 form a big-endian count of tenths of a degree: 0x01 0x6D is
                    // 365, which gives 36.5.
                    float temp = (float) ((((unpacks[4] & 0xFF) << 8) + (unpacks[5] & 0xFF))/10f);
                    htmBean.setTemperature(temp);
                    htmBean.setDisplayType(TYPE_NORMAL);
                /** 异常类型，高热或低温时取最大值或最小值 */
                }else{
                    // Bytes 3 to 5 form the status triple. High or low body readings store the
                    // limit value, and every other status, including an unrecognised one, stores
                    // 0.
                    byte[] types = Arrays.copyOfRange(unpacks, 3, 6);
                    int displayType = convertType(types);
                    if (displayType == TYPE_BODY_HI){
                        htmBean.setTemperature(BLETEMP_VALUE_HI);
                    }else if (displayType == TYPE_BODY_LO){
                        htmBean.setTemperature(BLETEMP_VALUE_LO);
                    }else{
                        htmBean.setTemperature(0);
                    }
                    // An unrecognised triple leaves displayType at 256, which matches none of the
                    // TYPE_ constants.
                    htmBean.setDisplayType(displayType);
                }
                // Exam time is stamped for every accepted frame on this path.
                htmBean.setExamTime(getNowTime());
                setHtmBean(htmBean);
                he = HtmEnum.TYPE_MEASUREMENT_RESULT;
            }else{
                he =  HtmEnum.TYPE_DATA_ERROR;
                he.setMessage("数据校验出错");
            }
        }else{
            he =  HtmEnum.TYPE_DATA_ERROR;
            he.setMessage("数据为空或数据长度小于8");
        }
        return he;
    }
    /**
     * 根据三字节类型码解析显示类型，无法识别时返回 256
     * @param types
     * @return
     */
    private int convertType(byte[] types){
        int result = 256;
        // Each branch needs all three bytes to match, so a null array or one shorter than 3 also
        // gives 256.
        if ( types!= null  &&  types.length >= 3){
            if ((types[0] & 0xFF) == 0x81 && (types[1] & 0xFF) == 0x00 && (types[2] & 0xFF) == 0x01){
                result = TYPE_BODY_HI;
            }else if((types[0] & 0xFF) == 0x82 && (types[1] & 0xFF) == 0x00 && (types[2] & 0xFF) == 0x02){
                result = TYPE_BODY_LO;
            }else if((types[0] & 0xFF) == 0x83 && (types[1] & 0xFF) == 0x00 && (types[2] & 0xFF) == 0x03){
                result = TYPE_ERH;
            }else if((types[0] & 0xFF) == 0x84 && (types[1] & 0xFF) == 0x00 && (types[2] & 0xFF) == 0x04){
                result = TYPE_ERL;
            }else if((types[0] & 0xFF) == 0x85 && (types[1] & 0xFF) == 0x00 && (types[2] & 0xFF) == 0x05){
                result = TYPE_ERC;
            }else if((types[0] & 0xFF) == 0x86 && (types[1] & 0xFF) == 0x00 && (types[2] & 0xFF) == 0x06){
                result = TYPE_ELE;
            }else if((types[0] & 0xFF) == 0x87 && (types[1] & 0xFF) == 0x00 && (types[2] & 0xFF) == 0x07){
                result = TYPE_OTHER_HI;
            }else if((types[0] & 0xFF) == 0x88 && (types[1] & 0xFF) == 0x00 && (types[2] & 0xFF) == 0x08){
                result = TYPE_OTHER_LO;
            }
        }
        return  result;
    }

    /**
     * 是否是华氏度 Fahrenheit
     * @param unpack
     * @return
     */
    private boolean isFahrenheit(byte unpack){
        return (unpack & 0xff) == 0x15;
    }

    /**
     * 是否是摄氏度 Celsius
     * @param unpack
     * @return
     */
    private boolean isCelsius(byte unpack){
        return (unpack & 0xff) == 0x1a;
    }

    /**
     * 校验蓝牙体温计头部数据
     * @param heads
     * @return
     */
    boolean isBleTempHead(byte[] heads){
        boolean bool = false;
        if ( heads != null && heads.length >= 2) {
            // The header must be 0xFE followed by 0xFD; a null or one-byte array fails.
            if ((heads[0] & 0xff)  == 0xFE && (heads[1] & 0xff) == 0xFD) {
                bool = true;
            }
        }
        return bool;
    }

    /**
     * 校验蓝牙体温计尾部数据
     * @param foots
     * @return
     */
    boolean isBleTempFoot(byte[] foots){
        boolean bool = false;
        if (foots != null && foots.length >= 2) {
            // Checks the last two bytes of the slice for CR LF.
            if ((foots[foots.length - 2] & 0xff) == 0x0d && (foots[foots.length - 1] & 0xff) == 0x0a) {
                bool = true;
            }
        }
        return bool;
    }

    public HTMBean getHtmBean() {
        return htmBean;
    }

    public void setHtmBean(HTMBean htmBean) {
        this.htmBean = htmBean;
    }

    HTMBean getAetwdBean(byte[] unpacks){
        HTMBean htmBean = new HTMBean();
        // Byte 8 equal to 0x00 gives mode 0 and anything else gives mode 1; the unit is fixed at 0
        // for this layout.
        int mode = (unpacks[8] & 0xFF) == 0x00 ?  0 : 1;
        htmBean.setMode(mode);
        int unit = 0;
        htmBean.setUnit(unit);
        int displayType = convertAetwdType(unpacks[9]);
        htmBean.setDisplayType(displayType);
        if (displayType == TYPE_BODY_HI){
            htmBean.setTemperature(AETWD_VALUE_HI);
        }else if (displayType == TYPE_BODY_LO){
            htmBean.setTemperature(AETWD_VALUE_LO);
        }else if (displayType == TYPE_NORMAL ){
            // Whole degrees come from byte 9, and one decimal digit comes from byte 10. Values
            // under 10 become 0, and larger values contribute their first digit. With byte 9 = 36,
            // byte 10 = 55 gives 36.5, 123 gives 36.1, and 7 gives 36.0.
            int integerPart = (int) (unpacks[9] & 0xFF);
            int decimalPart = (int) (unpacks[10] & 0xFF);

            Log.i("DevTest","decimalPart:"+decimalPart);
            if( decimalPart < 10){
                decimalPart = 0;
            }
            String s = String.valueOf(decimalPart);
            String strlow = s.substring(0, 1);

            Log.i("DevTest","decimalPart:strLow:"+strlow);
            htmBean.setTemperature(Float.parseFloat(integerPart+"."+strlow));
            // Exam time is set only on this normal branch; high and low readings leave it unset.
            htmBean.setExamTime(getNowTime());
        }
        return htmBean;
    }

    String getNowTime(){
        // Same format as Util.getNowTime, with a new formatter on every call.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(new Date());
    }
}
