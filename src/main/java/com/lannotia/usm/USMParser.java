/*
 * Decodes raw packets from a urine analyzer into a result type. For measurement packets it also
 * builds a raw-code bean and a display-text bean. bleUiunpack checks the length, the fixed header
 * and the checksum, then branches on byte 5; covertTime, covertBean and covertDisplayBean unpack
 * the measurement's bit fields. The beans are stored on the shared singleton and read through the
 * getters after a TYPE_MEASUREMENT_RESULT call; other results leave the earlier beans in place.
 */
package com.lannotia.usm;

import com.lannotia.usm.beans.USMBean;
import com.lannotia.usm.beans.USMDisplayBean;
import com.lannotia.usm.enums.UsmEnum;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * @describe 尿分析管理者
 * 
 */

public class USMParser {
    /**
     * Single instance created lazily by getInstance; every caller shares the beans it stores.
     */
    static USMParser usmParser;

    /**
     * Each table maps a 3-bit result code from 0 to 7 to display text, with "/" for codes that
     * have no reading. Each table serves the fields named in it.
     */
    static String[] LEU_BLD_VC = new String[] { "-", "+-", "+1", "+2", "+3",
            "/", "/", "/" };
    static String[] PRO_KET_GLU = new String[] { "-", "+-", "+1", "+2", "+3",
            "+4", "/", "/" };
    static String[] PH_TAB = new String[] { "5.0", "6.0", "6.5", "7.0", "7.5",
            "8.0", "8.5", "/" };
    static String[] UBG_BIL = new String[] { "-", "+1", "+2", "+3", "/", "/",
            "/", "/" };
    static String[] NIT_TAB = new String[] { "-", "+", "/", "/", "/", "/",
            "/", "/" };
    static String[] SG_TAB = new String[] { "1.000", "1.005", "1.010", "1.015",
            "1.020", "1.025", "1.030", "/" };

    USMBean usmBean;
    USMDisplayBean displayBean;

    public static USMParser getInstance() {
        if (usmParser == null) {
            synchronized (USMParser.class) {
                if (usmParser == null) {
                    usmParser = new USMParser();
                }
            }
        }
        return usmParser;
    }

    /**
     * Byte 2 counts the bytes after the first three, so 0x10 means a 19-byte packet; extra
     * trailing bytes are ignored. Null input, a packet under 7 bytes, a bad header or a bad
     * checksum gives TYPE_DATA_ERROR. Byte 5 then chooses the result: 4 is a measurement, 6 and 7
     * map to their enum values, and any other value keeps TYPE_DEFAULT.
     */
    public UsmEnum bleUiunpack(byte[] usm) {
        UsmEnum resType = UsmEnum.TYPE_DEFAULT;
        if (usm == null || usm.length < 7) {
            return UsmEnum.TYPE_DATA_ERROR;
        }
        int dataLength = 0;//中间data字节数目
        dataLength = (usm[2] & 0x00ff);
        System.out.println("dataLength:"+dataLength);
        int pakageLength = 3 + dataLength;//数据包总的字节数目=data数+首部三字节
        System.out.println("pakageLength:"+pakageLength + " usm.length:" + usm.length);
        byte[] unpacks;
        if (usm.length < pakageLength || pakageLength < 7) {
            resType = UsmEnum.TYPE_DATA_ERROR;
        } else {
            unpacks = Arrays.copyOfRange(usm, 0, pakageLength);
            byte[] heads = Arrays.copyOfRange(unpacks, 0, 2);

            if (!isHead(heads) || !isCheckSum(unpacks)) {
            	resType = UsmEnum.TYPE_DATA_ERROR;
            } else {
                System.out.println("isHead(heads) && isCheckSum(unpacks)");
                // The payload is byte 6 up to, but not including, the checksum byte. With byte 2
                // at 0x10, that is bytes 6 to 17, which is 12 bytes.
                byte[] data = Arrays.copyOfRange(unpacks, 6, pakageLength - 1);
              
                System.out.println("data:" + data.length + "  "
                        + (dataLength - 4));

                if ((unpacks[5] & 0xff) == 4) {
                    if (data.length != dataLength - 4) {
                        resType = UsmEnum.TYPE_DATA_ERROR;
                    } else if (isNoData(data)) {
                        resType = UsmEnum.TYPE_NOT_DATA;
                    } else if (data.length < 12) {
                        resType = UsmEnum.TYPE_DATA_ERROR;
                    } else {
                        // The serial number is 10 bits: the low 2 bits of data[0] sit above
                        // data[1]. For example, 0x05 and 0x10 give 256+16 = 272.
                        int sn = ((data[0] & 0xff & 0x03) << 8)
                                + (data[1] & 0xff);
                        int i = ((data[2] & 0xff & 0x7) << 8)
                                + (data[3] & 0xff);

                        String ymdhm = covertTime(data);
                        USMBean bean = covertBean(data);
                        bean.setSn(sn);
                        bean.setMeasureTime(ymdhm);
                        setUsmBean(bean);
                        USMDisplayBean displayBean = covertDisplayBean(bean);
                        displayBean.setExamTime(ymdhm);
                        setDisplayBean(displayBean);
                        resType = UsmEnum.TYPE_MEASUREMENT_RESULT;
                    }
                } else if ((unpacks[5] & 0xff) == 6) {
                    resType = UsmEnum.TYPE_DELETE_DATA_SUCCESS;
                }else if ((unpacks[5] & 0xff) == 7) {
                    resType = UsmEnum.TYPE_DEVICE_EXP;
                }
            }
        }
        return resType;
    }

    /**
     * Looks up each code in its table. A code outside 0..7, such as the -1 default of an unset
     * field, leaves that display field unset.
     */
    private USMDisplayBean covertDisplayBean(USMBean bean) {
        USMDisplayBean displayBean = new USMDisplayBean();
        if (bean.getLeu() >= 0 && bean.getLeu() < 8) {
            displayBean.setLeu(LEU_BLD_VC[bean.getLeu()]);
        }
        if (bean.getBld() >= 0 && bean.getBld() < 8) {
            displayBean.setBld(LEU_BLD_VC[bean.getBld()]);
        }
        if (bean.getVc() >= 0 && bean.getVc() < 8) {
            displayBean.setVc(LEU_BLD_VC[bean.getVc()]);
        }
        if (bean.getPro() >= 0 && bean.getPro() < 8) {
            displayBean.setPro(PRO_KET_GLU[bean.getPro()]);
        }
        if (bean.getKet() >= 0 && bean.getKet() < 8) {
            displayBean.setKet(PRO_KET_GLU[bean.getKet()]);
        }
        if (bean.getGlu() >= 0 && bean.getGlu() < 8) {
            displayBean.setGlu(PRO_KET_GLU[bean.getGlu()]);
        }
        if (bean.getPH() >= 0 && bean.getPH() < 8) {
            displayBean.setPH(PH_TAB[bean.getPH()]);
        }
        if (bean.getUbg() >= 0 && bean.getUbg() < 8) {
            displayBean.setUbg(UBG_BIL[bean.getUbg()]);
        }
        if (bean.getBil() >= 0 && bean.getBil() < 8) {
            displayBean.setBil(UBG_BIL[bean.getBil()]);
        }
        if (bean.getNit() >= 0 && bean.getNit() < 8) {
            displayBean.setNit(NIT_TAB[bean.getNit()]);
        }
        if (bean.getSg() >= 0 && bean.getSg() < 8) {
            displayBean.setSg(SG_TAB[bean.getSg()]);
        }
        return displayBean;
    }

    public USMBean getUsmBean() {
        return usmBean;
    }

    public void setUsmBean(USMBean usmBean) {
        this.usmBean = usmBean;
    }

    public USMDisplayBean getDisplayBean() {
        return displayBean;
    }

    public void setDisplayBean(USMDisplayBean displayBean) {
        this.displayBean = displayBean;
    }

    /**
     * Unpacks eleven 3-bit codes from payload bytes 6 and 8 to 11, so each result is 0 to 7. pro
     * and bil are split across two bytes: their high bit is bit 0 of data[8] or data[10], and
     * their low bits are the top two bits of data[9] or data[11].
     */
    private USMBean covertBean(byte[] data) {
        USMBean bean = new USMBean();
        int leu = (data[6] & 0xff & 0x38) >> 3;
        bean.setLeu(leu);
        int nit = (data[9] & 0xff & 0x07);
        bean.setNit(nit);
        int ubg = (data[9] & 0xff & 0x38) >> 3;
        bean.setUbg(ubg);
        // Example: bit 0 of data[8] set and data[9]=0x80 give (1<<2)+2 = 6.
        int pro = ((data[8] & 0xff & 0x01) << 2)
                + ((data[9] & 0xff & 0xC0) >> 6);
        bean.setPro(pro);
        int PH = (data[8] & 0xff & 0x0E) >> 1;
        bean.setPH(PH);
        int bld = (data[8] & 0xff & 0x70) >> 4;
        bean.setBld(bld);
        int sg = (data[11] & 0xff & 0x07);
        bean.setSg(sg);
        int ket = (data[11] & 0xff & 0x38) >> 3;
        bean.setKet(ket);
        int bil = ((data[10] & 0xff & 0x01) << 2)
                + ((data[11] & 0xff & 0xC0) >> 6);
        bean.setBil(bil);
        int glu = (data[10] & 0xff & 0x0E) >> 1;
        bean.setGlu(glu);
        int vc = (data[10] & 0xff & 0x70) >> 4;
        bean.setVc(vc);
        return bean;
    }

    /**
     * Builds "yyyy-MM-dd HH:mm:00" from payload bytes 4 to 7, with the seconds always written as
     * 00. The year is the low 7 bits of data[5] plus 2000, so it always has four digits. Month,
     * day, hour and minute get a leading zero when below 10.
     */
    private String covertTime(byte[] data) {
        StringBuilder builder = new StringBuilder();
        // data[5] 低7位
        int year = (data[5] & 0xff & 0x7F) + 2000;

        // The month is the low 3 bits of data[4] above the top bit of data[5]. For example,
        // data[4]=0x7A with that top bit set gives month (2<<1)+1 = 5 and day 0x78>>3 = 15.
        int month = ((data[4] & 0xff & 0x07) << 1)
                + ((data[5] & 0xff & 0x80) >> 7);
        // data[4] 1111 1000 5位
        int day = (data[4] & 0xff & 0xF8) >> 3;

        int hour = (data[7] & 0xff & 0x1F);

        // The minute is the low 3 bits of data[6] above the top 3 bits of data[7]; the low 5 bits
        // of data[7] are the hour.
        int minute = ((data[6] & 0xff & 0x07) << 3)
                + ((data[7] & 0xff & 0xE0) >> 5);
        String month_cha, day_cha, hour_cha, minute_cha;
        if (month < 10) {
            month_cha = "0" + month;
        } else {
            month_cha = "" + month;
        }
        if (day < 10) {
            day_cha = "0" + day;
        } else {
            day_cha = "" + day;
        }
        if (hour < 10) {
            hour_cha = "0" + hour;
        } else {
            hour_cha = "" + hour;
        }
        if (minute < 10) {
            minute_cha = "0" + minute;
        } else {
            minute_cha = "" + minute;
        }
        builder.append(year).append("-").append(month_cha).append("-")
                .append(day_cha).append(" ").append(hour_cha).append(":")
                .append(minute_cha).append(":").append("00");

        return builder.toString();
    }

    /**
     * 是否无数据
     */
    private boolean isNoData(byte[] datas) {
        // An empty array has no byte other than 0xFF, so it counts as no data.
        boolean res = false;
        for (byte b : datas) {
            if (0xff != (b & 0xff)) {
                return res;
            }
        }
        res = true;
        return res;
    }

    /**
     * 是否是尿分析仪数据头
     */
    private boolean isHead(byte[] heads) {
        boolean res = true;
        if (heads != null && heads.length >= 2) {
            if ((heads[0] & 0xff) != 0x93 || (heads[1] & 0x0ff) != 0x8e) {
                res = false;
            }
        } else {
            res = false;
        }

        return res;
    }

    /**
     * 校验检查
     * 
     * @return true 校验通过
     */
    boolean isCheckSum(byte[] checks) {
        // Sums the bytes from index 2 up to the one before last, leaving out the header. The low 8
        // bits of the sum must equal the last byte; for example, a sum of 0x1A3 needs 0xA3.
        boolean checkResult = false;
        if (checks != null) {
            int sum = 0;
            for (int i = 0; i < checks.length; i++) {
                if (i >= 2) {
                    if (i == (checks.length - 1)) {
                        break;
                    }
                    sum += checks[i] & 0xff;
                }
            }

            if ((sum & 0xff) == (checks[checks.length - 1] & 0xff)) {
                checkResult = true;
            }
        }
        return checkResult;
    }

    String getNowTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(new Date());
    }
}
