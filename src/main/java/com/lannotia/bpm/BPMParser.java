/*
 * Decodes raw byte packets from two blood pressure monitor protocols into a BpmEnum status plus
 * readings held on one shared instance. One protocol is framed by FD FD … 0D 0A and the other
 * starts FF FE followed by a length byte. Callers pass each received packet to aesxyUnpack or
 * bp826Unpack, then read the getter that matches the returned status: pressure during inflation,
 * systolic, diastolic, heart rate, heart state and a BPMBean for a result, or a mapped error code.
 * Apart from the AESXY pressure packet, state changes only after head or length and a checksum
 * pass. Fields are overwritten, never cleared, so each getter returns the last value decoded by
 * either protocol.
 */
package com.lannotia.bpm;

import android.util.Log;

import com.lannotia.bpm.beans.BPMBean;
import com.lannotia.bpm.enums.BpmEnum;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class BPMParser {


    int pressureValue;
    int errorCode;
    /**
     * -1 means no result packet has been decoded yet; after the first result these hold the latest
     * values.
     */
    int systolic = -1;
    int diastolic = -1;
    int heartRate = -1;
    int heartState = -1;
    /**
     * Heartbeat-detected flag from a BP826 pressure packet (HEART_HAVE or HEART_NO); AESXY packets
     * never set it.
     */
    int pressureHeart;

    BPMBean bpmBean;
    //AESXY错误码
    public static int ERROR_EEPROM = 8;   //10进制8
    public static int ERROR_HEARTBEAT_LITTLE_NOSEDIVE = 1;
    public static int ERROR_HAVE_NOISE = 2;
    public static int ERROR_RETEST = 3;
    public static int ERROR_RESULT_EXP = 4;
    public static int ERROR_AERATED_TOO_LONG = 5;
    public static int ERROR_POWER_LOW_VOLTAGE = 6;
    public static int ERROR_OVERVOLTAGE = 7;
    //BP826错误码
    public static int ERROR_INTERVENE_TOO_MUCH = 12; //干扰过多
    /**
     * Produced only by covertBpErrorCode; ERROR_EEPROM, ERROR_RESULT_EXP and
     * ERROR_POWER_LOW_VOLTAGE are shared with the AESXY mapping.
     */
    public static int ERROR_IMEASURED_NO_EFFECTIVE_PULSE = 9; //无效脉冲
    public static int ERROR_AIR_POCKET_OVERVOLTAGE = 10; //气囊漏气过高
    public static int ERROR_AIR_POCKET_NO_TIE_UP = 11; //气囊没有扎紧

    /**
     * HEART_STATE_* describe rhythm in results, while HEART_HAVE and HEART_NO describe heartbeat
     * detection during inflation; both pairs reuse 0 and 1.
     */
    public static int HEART_STATE_NORMAL = 0;
    public static int HEART_STATE_CACORHYTHMIC = 1;
    public static int HEART_HAVE = 1;
    public static int HEART_NO = 0;

    static BPMParser bpmParser;

    /**
     * Creates the single instance lazily behind a double null check; every caller shares its
     * fields.
     */
    public static BPMParser getInstance() {
        if (bpmParser == null) {
            synchronized (BPMParser.class) {
                if (bpmParser == null) {
                    bpmParser = new BPMParser();
                }
            }
        }
        return bpmParser;
    }


    /**
     * AESXY解包
     */
    public BpmEnum aesxyUnpack(byte[] bpm) {
        // Returned when a packet fails a head, tail, checksum or flag test, or when it is 3 to 9
        // bytes long without the FE marker.
        BpmEnum bpmEnum = BpmEnum.TYPE_DEFAULT;
        if (bpm == null || bpm.length < 3) {
            return BpmEnum.TYPE_MEASUREMENT_DATA_ERROR;
        }
        if (((bpm[0] & 0xff) == 0xFE)) {
            // A leading FE wins over the longer formats whatever the length, and no checksum is
            // checked; little-endian, so FE 34 12 gives 0x1234 = 4660.
            int pressureValue = ((bpm[2] & 0xff) << 8) + (bpm[1] & 0xff);
            setPressureValue(pressureValue);
            bpmEnum = BpmEnum.TYPE_MEASUREMENT_PRESSURE;
        } else if (bpm.length >= 10) {
            //错误只有10位
            if (bpm.length >= 13) {
                // Only the first 13 bytes form the frame and later bytes are ignored: FD FD, one
                // byte, then systolic, diastolic and heart rate as two ASCII hex digits each, a
                // rhythm byte, the checksum, then 0D 0A.
                byte[] unpacks = Arrays.copyOfRange(bpm, 0, 13);
                //判断开头是否是包头 两位
                byte[] heads = Arrays.copyOfRange(unpacks, 0, 2);
                //判断开结尾是否是包尾 两位
                byte[] foots = Arrays.copyOfRange(unpacks, unpacks.length - 2, unpacks.length);
                //收缩压
                byte[] systolics = Arrays.copyOfRange(unpacks, 3, 5);
                //舒张压
                byte[] diastolics = Arrays.copyOfRange(unpacks, 5, 7);
                //心率
                byte[] heartRates = Arrays.copyOfRange(unpacks, 7, 9);

                // Logs the whole received packet, not just the 13-byte frame.
                Log.i("BpmTest", "bytesToHexString(bpm):" + bytesToHexString(bpm));
                try {
                    if (isAesxyHead(heads) && isAesxyFoot(foots)) {
                        // Digits arrive low-order first, so each pair is reversed before it is
                        // read as hex: bytes '8','7' become "78", which is 120.
                        String systolicStr = new String(reverseArray(systolics), "ascii");
                        String diastolicStr = new String(reverseArray(diastolics), "ascii");
                        String heartRateStr = new String(reverseArray(heartRates), "ascii");
                        int systolic = Integer.valueOf(systolicStr, 16);
                        int diastolic = Integer.valueOf(diastolicStr, 16);
                        int heartRate = Integer.valueOf(heartRateStr, 16);
                        int heartState;
                        // Only 0x55 at index 9 gives HEART_STATE_NORMAL; any other value gives
                        // HEART_STATE_CACORHYTHMIC.
                        if ((unpacks[9] & 0xff) == 0x55) {
                            heartState = HEART_STATE_NORMAL;
                        } else {
                            heartState = HEART_STATE_CACORHYTHMIC;
                        }
                        // State and the BPMBean are written only when the checksum matches;
                        // otherwise the method returns TYPE_DEFAULT and earlier values stay.
                        if (isMeasurementCheckSum(unpacks, systolic, diastolic, heartRate)) {
                            setSystolic(systolic);
                            setDiastolic(diastolic);
                            setHeartRate(heartRate);
                            setHeartState(heartState);
                            setBpmBean(new BPMBean(systolic, diastolic, heartRate, heartState, getNowTime()));
                            bpmEnum = BpmEnum.TYPE_MEASUREMENT_RESULT;
                        }

                    }
                } catch (UnsupportedEncodingException e) {
                    // Turns an unsupported charset into a data-error result instead of throwing.
                    e.printStackTrace();
                    bpmEnum = BpmEnum.TYPE_MEASUREMENT_DATA_ERROR;
                }
            } else if (bpm.length >= 10) {
                // A 10 to 12 byte packet is read as a status frame: FD FD, flag 0xA5 at index 2,
                // error byte at index 3, checksum at index 7, then 0D 0A.
                byte[] unpacks = Arrays.copyOfRange(bpm, 0, 10);
                //判断开头是否是包头 两位
                byte[] heads = Arrays.copyOfRange(unpacks, 0, 2);
                //判断开结尾是否是包尾 两位
                byte[] foots = Arrays.copyOfRange(unpacks, unpacks.length - 2, unpacks.length);
                if (isAesxyHead(heads) && isAesxyFoot(foots)) {
                    if (isCheckSum(unpacks)) {
                        //判断标志位 是否是错误结果
                        if ((unpacks[2] & 0xff) == 0xa5) {
                            // An error byte of 0 marks a normal end of measurement rather than a
                            // failure.
                            if ((unpacks[3] & 0xff) != 0) {
                                int errorCode = covertErrorCode(unpacks[3]);
                                setErrorCode(errorCode);
                                bpmEnum = BpmEnum.TYPE_MEASUREMENT_EXCEPTION;
                            } else {
                                bpmEnum = BpmEnum.TYPE_MEASUREMENT_END;
                            }
                        }
                    }
                }
            }
        }
        return bpmEnum;
    }

    /**
     * Maps an AESXY raw error byte to an ERROR_ constant; any unlisted byte returns 0, which no
     * ERROR_ constant uses.
     */
    private int covertErrorCode(byte unpack) {
        int errorCode = 0;
        //EEPROM错误
        if ((unpack & 0xff) == 0xe0) {
            errorCode = ERROR_EEPROM;
        } else if ((unpack & 0xff) == 0x01) {
            //心跳信号未下降错误
            errorCode = ERROR_HEARTBEAT_LITTLE_NOSEDIVE;
        } else if ((unpack & 0xff) == 0x02) { //有噪声
            errorCode = ERROR_HAVE_NOISE;
        } else if ((unpack & 0xff) == 0x03) {
            errorCode = ERROR_RETEST;
        } else if ((unpack & 0xff) == 0x04) {
            errorCode = ERROR_RESULT_EXP;
        } else if ((unpack & 0xff) == 0x0f) {
            errorCode = ERROR_AERATED_TOO_LONG;
        } else if ((unpack & 0xff) == 0x0b) {
            errorCode = ERROR_POWER_LOW_VOLTAGE;
        } else if ((unpack & 0xff) == 0x0d) {
            errorCode = ERROR_OVERVOLTAGE;
        }
        return errorCode;
    }

    /**
     * Reverses in place and returns the same array, so the argument itself changes; with two bytes
     * it swaps them, and an odd middle byte stays put.
     */
    private byte[] reverseArray(byte[] array) {
        for (int i = 0; i <= array.length / 2 - 1; i++) {
            byte tmp1 = array[i];
            byte temp2 = array[array.length - i - 1];
            array[i] = temp2;
            array[array.length - i - 1] = tmp1;
        }
        return array;
    }

    /**
     * 校验结果包数据和是否正确
     */
    private boolean isMeasurementCheckSum(byte[] unpacks, int systolic, int diastolic, int heartRate) {
        // Sums every frame byte except the six digit bytes and the checksum at length-3 (index 10
        // of the 13-byte frame). It then adds the decoded numbers in place of the digit bytes, and
        // the low 8 bits must equal the checksum.
        boolean threeCheck = false;
        if (unpacks != null && unpacks.length >= 13) {
            //总体数据
            int sum = 0;
            for (int i = 0; i < unpacks.length; i++) {
                if (i == 3 || i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == unpacks.length - 3) {
                    continue;
                }
                sum += unpacks[i] & 0xff;
            }
            int sum1 = systolic + diastolic + heartRate;
            sum = sum + sum1;
            if ((sum & 0xff) == (unpacks[unpacks.length - 3] & 0xff)) {
                threeCheck = true;
            }
        }
        return threeCheck;
    }

    /**
     * 校验数据是否正确
     */
    private boolean isCheckSum(byte[] unpacks) {
        // The low 8 bits of the sum of all bytes, head and tail included, except the one at
        // length-3 (index 7 of a 10-byte frame) must equal that byte: a sum of 0x2F3 needs
        // checksum 0xF3.
        boolean threeCheck = false;
        if (unpacks != null && unpacks.length >= 10) {
            //总体数据
            int sum = 0;
            for (int i = 0; i < unpacks.length; i++) {
                if (i == unpacks.length - 3) {
                    continue;
                }
                sum += unpacks[i] & 0xff;
            }
            // Prints both sides of the comparison to standard output on every check.
            System.out.println("(sum & 0xff):" + (sum & 0xff) + "  (unpacks[unpacks.length - 3] & 0xff):" + (unpacks[unpacks.length - 3] & 0xff));
            if ((sum & 0xff) == (unpacks[unpacks.length - 3] & 0xff)) {
                threeCheck = true;
            }
        }
        return threeCheck;
    }

    /**
     * True only when the slice has at least two bytes and begins FD FD.
     */
    boolean isAesxyHead(byte[] heads) {
        boolean isHead = false;
        if (heads != null && heads.length >= 2) {
            if ((heads[0] & 0xff) == 0xFD && (heads[1] & 0xff) == 0xFD) {
                isHead = true;
            }
        }

        return isHead;
    }


    /**
     * Checks the last two bytes of the slice for CR LF (0x0D 0x0A).
     */
    boolean isAesxyFoot(byte[] foots) {
        boolean isFoot = false;
        if (foots != null && foots.length >= 2) {
            if ((foots[foots.length - 2] & 0xff) == 0x0D && (foots[foots.length - 1] & 0xff) == 0x0A) {
                isFoot = true;
            }
        }

        return isFoot;
    }

    public int getPressureValue() {
        return pressureValue;
    }

    public void setPressureValue(int pressureValue) {
        this.pressureValue = pressureValue;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getHeartState() {
        return heartState;
    }

    public void setHeartState(int heartState) {
        this.heartState = heartState;
    }

    public BPMBean getBpmBean() {
        return bpmBean;
    }

    public void setBpmBean(BPMBean bpmBean) {
        this.bpmBean = bpmBean;
    }



    //
    //      BP826协议解包
    //

    public BpmEnum bp826Unpack(byte[] bpm) {
        BpmEnum bpmEnum = BpmEnum.TYPE_DEFAULT;
        if (bpm == null || bpm.length < 2) {
            return BpmEnum.TYPE_MEASUREMENT_DATA_ERROR;
        }
        // The FF FE head is checked first, so any other start is a data error even for short
        // packets.
        byte[] heads = Arrays.copyOfRange(bpm, 0, 2);
        if (!isBpHead(heads)) {
            return BpmEnum.TYPE_MEASUREMENT_DATA_ERROR;
        }
        // Packets of 2 to 4 bytes with a valid head fall through to TYPE_DEFAULT.
        if (bpm.length >= 5) {
            // Byte 2 counts the bytes after the head, so the total size is byte 2 plus 2: 0x08
            // gives a 10-byte frame, and any bytes beyond it are dropped.
            int length = (bpm[2] & 0xff) + 2;

            // Five bytes is the minimum: head, length, checksum and command.
            if (length < 5 || bpm.length < length) {
                return BpmEnum.TYPE_MEASUREMENT_DATA_ERROR;
            }
            // The checksum is verified before the command byte at index 4 is inspected.
            byte[] unpacks = Arrays.copyOfRange(bpm, 0, length);
            //校验简单校验和
            if (!isBpCheckSum(unpacks)) {
                return BpmEnum.TYPE_MEASUREMENT_DATA_ERROR;
            }
            if ((unpacks[4] & 0xff) == 0x50) {
                bpmEnum = BpmEnum.TYPE_MEASUREMENT_START_RESPONSE;
            } else if ((unpacks[4] & 0xff) == 0x54) {//测量过程中压力
                try {
                    // Bit 4 of byte 5 is the heartbeat flag, and its low nibble plus byte 6 form a
                    // 12-bit pressure: 0x11 0x2C gives HEART_HAVE and 0x12C = 300. copyOfRange
                    // pads with zeros past the frame end, so a 5-byte frame reads pressure 0.
                    byte[] pressures = Arrays.copyOfRange(unpacks, 5, 7);
                    //状态
                    setPressureHeart((((pressures[0] & 0xff) & (0x10)) >> 4) == 1 ? HEART_HAVE : HEART_NO);
                    //压力值
                    int pressureValue = ((pressures[0] & 0xff & 0x0f) << 8) + (pressures[1] & 0xff);
                    setPressureValue(pressureValue);
                    bpmEnum = BpmEnum.TYPE_MEASUREMENT_PRESSURE;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            } else if ((unpacks[4] & 0xff) == 0x55) {//测量结果
                // The top bit of byte 5 is the rhythm flag, which covertResult masks out of
                // systolic: 0x80 0x78 gives systolic 120 with HEART_STATE_CACORHYTHMIC. Heart rate
                // is byte 9 alone, and bytes past a short frame read as 0.
                byte[] systolics = Arrays.copyOfRange(unpacks, 5, 7);
                byte[] diastolics = Arrays.copyOfRange(unpacks, 7, 9);
                byte[] heartRates = Arrays.copyOfRange(unpacks, 9, 10);

                int systolic = covertResult(systolics);
                int diastolic = covertResult(diastolics);
                int heartRate = heartRates[0] & 0xff;
                int heartState;
                if (((systolics[0] & 0xff) & 0x00000080) >> 7 == 1) {
                    heartState = HEART_STATE_CACORHYTHMIC;
                } else {
                    heartState = HEART_STATE_NORMAL;
                }
                setSystolic(systolic);
                setDiastolic(diastolic);
                setHeartRate(heartRate);
                setHeartState(heartState);
                setBpmBean(new BPMBean(systolic, diastolic, heartRate, heartState, getNowTime()));
                bpmEnum = BpmEnum.TYPE_MEASUREMENT_RESULT;
            } else if ((unpacks[4] & 0xff) == 0x56) {//测量错误
                // A 5-byte error frame has no error byte and is rejected.
                if (unpacks.length < 6) {
                    return BpmEnum.TYPE_MEASUREMENT_DATA_ERROR;
                }
                int errorCode = covertBpErrorCode(unpacks[5]);
                setErrorCode(errorCode);
                bpmEnum = BpmEnum.TYPE_MEASUREMENT_EXCEPTION;
            }
        }

        // An unknown command byte with a valid checksum returns TYPE_DEFAULT and leaves state
        // untouched.
        return bpmEnum;
    }

    /**
     * Maps BP826 raw error bytes 0x01 to 0x07 to ERROR_ constants; other bytes return 0.
     */
    private int covertBpErrorCode(byte unpack) {
        int errorCode = 0;
        if ((unpack & 0xff) == 0x07) {
            errorCode = ERROR_EEPROM;
        } else if ((unpack & 0xff) == 0x01) {
            errorCode = ERROR_AIR_POCKET_NO_TIE_UP;
        } else if ((unpack & 0xff) == 0x02) {
            errorCode = ERROR_AIR_POCKET_OVERVOLTAGE;
        } else if ((unpack & 0xff) == 0x03) {
            errorCode = ERROR_IMEASURED_NO_EFFECTIVE_PULSE;
        } else if ((unpack & 0xff) == 0x04) {
            errorCode = ERROR_INTERVENE_TOO_MUCH;
        } else if ((unpack & 0xff) == 0x05) {
            errorCode = ERROR_RESULT_EXP;
        } else if ((unpack & 0xff) == 0x06) {
            errorCode = ERROR_POWER_LOW_VOLTAGE;
        }
        return errorCode;
    }

    private int covertResult(byte[] result) {
        // Big-endian 15-bit value; bit 7 of the first byte is dropped because it carries the
        // rhythm flag.
        return (((result[0] & 0x7f) << 8) + (result[1] & 0xff));
    }

    public int getPressureHeart() {
        return pressureHeart;
    }

    public void setPressureHeart(int pressureHeart) {
        this.pressureHeart = pressureHeart;
    }

    /**
     * 校验结果包数据和是否正确
     */
    private boolean isBpCheckSum(byte[] unpacks) {
        // The checksum at index 3 is the low byte of the sum from index 2 on, skipping index 3, so
        // the length byte counts: for FF FE 05 cs 54 01 2C, 0x05+0x54+0x01+0x2C = 0x86 must equal
        // cs.
        boolean threeCheck = false;
        if (unpacks != null && unpacks.length >= 4) {
            //总体数据
            int sum = 0;
            for (int i = 0; i < unpacks.length; i++) {
                if (i == 0 || i == 1 || i == 3) {
                    continue;
                }
                sum += unpacks[i] & 0xff;
            }
            if ((sum & 0xff) == (unpacks[3] & 0xff)) {
                threeCheck = true;
            }
        }
        return threeCheck;
    }

    private boolean isBpHead(byte[] heads) {
        boolean isHead = false;
        // Reads two bytes without a length check; bp826Unpack always passes exactly two.
        if ((heads[0] & 0xff) == 0xff && (heads[1] & 0xff) == 0xfe) {
            isHead = true;
        }
        return isHead;
    }

    String getNowTime() {
        // Stamps the time the packet is decoded, in the default time zone; no time is read from
        // the packet.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(new Date());
    }

    /**
     * 字节数组转换为十六进制字符串
     */
    private String bytesToHexString(byte[] src) {
        String stmp;
        StringBuilder sb = new StringBuilder("");
        // Returns null, not an empty string, for null or empty input.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int n = 0; n < src.length; n++) {
            stmp = Integer.toHexString(src[n] & 0xFF);
            // 0 + stmp is string concatenation and pads single digits: {0x0A, 0xFF} gives "0a ff "
            // with a trailing space.
            sb.append((stmp.length() == 1) ? 0 + stmp : stmp);
            sb.append(" ");
        }
        return sb.toString();
    }


}
