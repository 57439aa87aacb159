/*
 * Parses one binary measurement frame from a device into a result code and, for four measurement
 * kinds, a value object kept on a shared parser instance. beneCheck validates the four header
 * bytes and a one-byte sum checksum, maps byte 4 to a measurement type, reads the count, time and
 * raw value from fixed offsets, then scales the raw value and stores it through the matching
 * setter. Callers get the parser from getInstance, call beneCheck, then read the bean for the type
 * reported in the returned enum. The parsed count, time and raw value stay in fields between
 * calls.
 */
package com.lannotia.bene;

import com.lannotia.bene.bens.CHOLBean;
import com.lannotia.bene.bens.GLUBean;
import com.lannotia.bene.bens.HBBean;
import com.lannotia.bene.bens.UABean;
import com.lannotia.bene.commons.Common;
import com.lannotia.bene.eums.BeneEum;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public class BeneParser
{

    /**
     * Lazily creates the single parser with double-checked locking, so every caller shares the
     * same stored beans and parsed fields.
     */
    public static BeneParser getInstance()
    {
        if (beneParser == null)
        {
            synchronized (BeneParser.class)
            {
                if (beneParser == null)
                {
                    beneParser = new BeneParser();
                }
            }
        }
        return beneParser;
    }

    /**
     * Returns TYPE_DATA_ERROR for null input, frames under 11 bytes, a bad header or checksum, and
     * non-error frames under 19 bytes. Any other result is a shared enum constant whose
     * measureOrErrorType is set here, so a later call overwrites what an earlier caller's
     * reference reports.
     */
    public BeneEum beneCheck(byte[] benes)
    {
        BeneEum result = BeneEum.TYPE_DEFAULT;

        if (benes == null || benes.length < 11) {
            return BeneEum.TYPE_DATA_ERROR;
        }

        // 包头
        byte[] heads = Arrays.copyOfRange(benes, 0, 4);

        if (isHead(heads) && isCheck(benes))
        {
            int type = getMeasureType(benes[4]);

            // Error frames (type 5) skip the fixed-offset reads, so index, examTime and
            // measureValue keep the previous frame's values.
            if (type != 5)
            {
                if (benes.length < 19)
                {
                    return BeneEum.TYPE_DATA_ERROR;
                }
                index = getIndex(benes); //当前检测次数
                examTime = getExamTime(benes); //检测时间
                measureValue = getMeasureValue(benes); //检测结果
            }

            // An unrecognized type byte maps to 0 and reaches the default case: the result is
            // still TYPE_MEASUREMENT_RESULT with type 0, and no bean changes.
            result = BeneEum.TYPE_MEASUREMENT_RESULT; //检测结果
            result.setMeasureOrErrorType(type);

            switch (type)
            {
                case Common.TYPE_MEASURE_GLU:
                    // Example: raw 100 gives 100 / 18.0 = 5.555…, formatted with "#.0" to "5.6"
                    // and parsed back to 5.6.
                    double gluValue = toDouble(TYPE_FORMAT_01, measureValue / 18.0d);
                    GLUBean gluBean = new GLUBean(index, examTime, gluValue);;
                    setGluBean(gluBean);
                    break;
                case Common.TYPE_MEASURE_CHOL:
                    double cholVale = toDouble(TYPE_FORMAT_01, measureValue / 38.66d);
                    CHOLBean cholBean = new CHOLBean(index, examTime, cholVale);
                    setCholBean(cholBean);
                    break;
                case Common.TYPE_MEASURE_HB:
                    // The raw value is scaled by 0.1 before dividing; raw 200 gives 20.0 / 1.61 =
                    // 12.42…, stored as 12.4. UA below keeps three decimals instead of one.
                    double hbValue = toDouble(TYPE_FORMAT_01, (measureValue * 0.1) / 1.61d);
                    HBBean hbBean = new HBBean(index, examTime, hbValue);
                    setHbBean(hbBean);
                    break;
                case Common.TYPE_MEASURE_UA:
                    double uaVaule = toDouble(TYPE_FORMAT_03, (measureValue * 0.1) / 16.81d);
                    UABean uaBean = new UABean(index, examTime, uaVaule);
                    setUaBean(uaBean);
                    break;
                case Common.TYPE_MEASURE_ERROR:
                    result = BeneEum.TYPE_MEASUREMENT_ERROR;

                    // The error byte is read unsigned (0 to 255) and reported only through
                    // measureOrErrorType, not a bean.
                    int error = benes[6] & 0xff;
                    result.setMeasureOrErrorType(error);
                    break;
                default:
                    break;
            }

        } else
        {
            result = BeneEum.TYPE_DATA_ERROR;
        }

        return result;
    }

    public CHOLBean getCholBean()
    {
        return cholBean;
    }

    public void setCholBean(CHOLBean cholBean)
    {
        this.cholBean = cholBean;
    }

    public GLUBean getGluBean()
    {
        return gluBean;
    }

    public void setGluBean(GLUBean gluBean)
    {
        this.gluBean = gluBean;
    }

    public HBBean getHbBean()
    {
        return hbBean;
    }

    public void setHbBean(HBBean hbBean)
    {
        this.hbBean = hbBean;
    }

    public UABean getUaBean()
    {
        return uaBean;
    }

    public void setUaBean(UABean uaBean)
    {
        this.uaBean = uaBean;
    }


    private int getIndex(byte[] benes)
    {
        int result = 0;

        // Big-endian count from byte 10 (high) and byte 11 (low); bytes 0x01, 0x02 give 258.
        result = ((benes[10] & 0xff) << 8) + (benes[11] & 0xff);

        return result;
    }


    /**
     * Builds "yyyy-MM-dd HH:mm" from bytes 12 to 16, adding 2000 to the year byte and zero-padding
     * single digits, so month 3 becomes "03". No field is range-checked.
     */
    private String getExamTime(byte[] benes)
    {
        StringBuilder result = new StringBuilder();

        int year = (benes[12] & 0xff) + 2000;
        result.append(year).append("-");

        int month = benes[13] & 0xff;
        result.append(month < 10 ? "0" + month : month).append("-");

        int day = benes[14] & 0xff;
        result.append(day < 10 ? "0" + day : day).append(" ");

        int hour = benes[15] & 0xff;
        result.append(hour < 10 ? "0" + hour : hour).append(":");

        int minute = benes[16] & 0xff;
        result.append(minute < 10 ? "0" + minute : minute);

        return result.toString();
    }

    /**
     * Compares byte 4 as unsigned against fixed codes and returns the matching Common type; any
     * other value yields 0.
     */
    private int getMeasureType(byte bene)
    {
        int result = 0;

        switch (bene & 0xff)
        {
            case 0x41:
                result = Common.TYPE_MEASURE_GLU;
                break;
            case 0x61:
                result = Common.TYPE_MEASURE_CHOL;
                break;
            case 0xE1:
                result = Common.TYPE_MEASURE_HB;
                break;
            case 0x51:
                result = Common.TYPE_MEASURE_UA;
                break;
            case 0xD0:
                result = Common.TYPE_MEASURE_ERROR;
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * @descript 校验数据
     */
    private boolean isCheck(byte[] benes)
    {
        boolean result = false;
        int sum = 0;

        // Sums bytes 1 through length-2, skipping byte 0 and the checksum byte. The low 8 bits
        // must equal the last byte, so body bytes summing to 0x1A3 need a checksum of 0xA3.
        for (int i = 0; i < benes.length - 1; i++)
        {
            if (i != 0)
            {
                sum += (benes[i] & 0xff);
            }
        }

        System.out.println("sum:" + (sum & 0xff) + "src:" + (benes[benes.length - 1] & 0xff));
        result = (sum & 0xff) == (benes[benes.length - 1] & 0xff);
        return result;
    }

    boolean isHead(byte[] head)
    {
        boolean result = false;

        result = ((head[0] & 0xff) == 0x24) && ((head[1] & 0xff) == 0x50)
                && ((head[2] & 0xff) == 0x43) && ((head[3] & 0xff) == 0x4C);

        return result;
    }

    public int getMeasureValue(byte[] beans)
    {
        // Little-endian, unlike getIndex: byte 18 is high and byte 17 low, so 0x5A, 0x00 give 90.
        // Callers must pass at least 19 bytes.
        int value = (((beans[18] & 0xff) << 8) + (beans[17] & 0xff));
        return value;
    }

    // 格式化
    double toDouble(String formatType, double value)
    {
        // Locale.ROOT keeps '.' as the decimal separator so Double.parseDouble can read the string
        // back; zero formats as ".0", which still parses to 0.0.
        DecimalFormat dFormat = new DecimalFormat(formatType, DecimalFormatSymbols.getInstance(Locale.ROOT));

        String bgValue = dFormat.format(value);

        return Double.parseDouble(bgValue);
    }


    private static BeneParser beneParser;

    private String value;

    // 当前检测到第几次
    private int index;

    // 检测时间
    private String examTime;

    private int measureValue;


    DecimalFormat dFormat = new DecimalFormat("#.0");
    String TYPE_FORMAT_01 = "#.0";
    String TYPE_FORMAT_02 = "#.00";
    String TYPE_FORMAT_03 = "#.000";

    GLUBean gluBean;
    CHOLBean cholBean;
    HBBean hbBean;
    UABean uaBean;


}
