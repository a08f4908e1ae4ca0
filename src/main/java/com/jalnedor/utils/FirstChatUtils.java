package com.jalnedor.utils;

import android.text.TextUtils;

import java.nio.charset.Charset;

/**
 * First letter (A-Z) of a name for alphabetical indexes. Chinese characters go by their pinyin
 * initial, read from their GB2312 code: the first-level GB2312 characters are ordered by pinyin,
 * so each initial owns one code range.
 */
public final class FirstChatUtils {

    /** GB2312 code where the characters of each initial start; the last entry ends the table. */
    private static final int[] STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB,
            0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private FirstChatUtils() {
    }

    /**
     * The upper-case initial of name's first character, or "#" when there is none (digits,
     * symbols, rare characters, empty name).
     */
    public static String first(String name) {
        if (TextUtils.isEmpty(name)) return "#";
        char c = name.charAt(0);
        if (c < 0x80) {
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        }
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (bytes.length != 2) return "#";
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        for (int i = 0; i < LETTERS.length(); i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        return "#";
    }
}
