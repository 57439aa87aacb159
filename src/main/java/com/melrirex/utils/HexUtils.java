package com.melrirex.utils;

import java.util.Locale;

/**
 * 十六进制字符串与字节的转换；椅子的帧以大写十六进制文本比较，校验和是前面各字节之和的低字节。
 */
public class HexUtils {

    /**
     * len bytes from off as upper-case hex; withSpace puts a space between bytes.
     */
    public static String getHexString(byte[] b, int off, int len, boolean withSpace) {
        StringBuilder sb = new StringBuilder();
        for (int i = off; i < off + len; i++) {
            if (withSpace && i > off)
                sb.append(' ');
            sb.append(String.format("%02X", b[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Two hex digits a byte, upper or lower case; a trailing odd character is dropped.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.trim().isEmpty())
            return null;
        hexString = hexString.trim();
        byte[] d = new byte[hexString.length() / 2];
        for (int i = 0; i < d.length; i++)
            d[i] = (byte) Integer.parseInt(hexString.substring(2 * i, 2 * i + 2), 16);
        return d;
    }

    /**
     * The sum of all bytes as hex text, at least two digits; its last two are the checksum.
     */
    public static String addHexString(String hex) {
        int sum = 0;
        byte[] bytes = hexStringToBytes(hex);
        if (bytes != null)
            for (byte b : bytes)
                sum += b & 0xFF;
        return String.format("%02X", sum);
    }

    /**
     * value as upper-case hex of byteCount bytes, zero padded.
     */
    public static String algorismToHex(int value, int byteCount) {
        String hex = Integer.toHexString(value).toUpperCase(Locale.US);
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length(); i < byteCount * 2; i++)
            sb.append('0');
        return sb.append(hex).toString();
    }

    /**
     * Each byte of the hex text as a number.
     */
    public static int[] hexStringToAlgorism(String hex) {
        byte[] bytes = hexStringToBytes(hex);
        if (bytes == null)
            return null;
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++)
            values[i] = bytes[i] & 0xFF;
        return values;
    }

    /**
     * Hex text of ASCII bytes back to its characters.
     */
    public static String convertHexToString(String hex) {
        byte[] bytes = hexStringToBytes(hex);
        return bytes == null ? "" : new String(bytes, java.nio.charset.StandardCharsets.US_ASCII);
    }

    /**
     * The chair's ack of command cmd: 7BB001, the command, the checksum.
     */
    public static String checkOrder(int cmd) {
        String order = "7BB001" + algorismToHex(cmd, 1);
        String sum = addHexString(order);
        return order + sum.substring(sum.length() - 2);
    }
}
