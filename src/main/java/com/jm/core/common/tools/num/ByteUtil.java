/*
 * Reads bytes as an unsigned big-endian integer, or decodes them as UTF-8 text.
 */
package com.jm.core.common.tools.num;

import java.nio.charset.StandardCharsets;

/**
 * 字节转换(大端)
 */
public class ByteUtil {

    public static int byteArrayToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            // E.g. {0x01, 0x02} gives 258. Beyond four bytes the earliest ones are shifted out,
            // and an empty array gives 0.
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    public static String byteArrayToStr(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
