/*
 * Formats bytes as lowercase two-digit hex, each followed by a space, for logging; null or empty
 * input gives an empty string.
 */
package com.ixronor.selvetor.utils;

/**
 * 字节工具
 */
public class BytesUtils {

    /**
     * 字节数组转十六进制字符串，用于日志，如 "0a ff 01 "
     */
    public static String toHexStringForLog(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                String tempHexStr = Integer.toHexString(data[i] & 0xff) + " ";
                // One hex digit plus the space has length 2 and gets a leading zero: byte 10 gives
                // "a ", then "0a ".
                tempHexStr = tempHexStr.length() == 2 ? "0" + tempHexStr : tempHexStr;
                sb.append(tempHexStr);
            }
        }
        return sb.toString();
    }
}
