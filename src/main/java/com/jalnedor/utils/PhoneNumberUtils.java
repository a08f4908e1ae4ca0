/*
 * Masks the middle of a phone number for display.
 */
package com.jalnedor.utils;

import android.text.TextUtils;

public class PhoneNumberUtils {
    /**
     * 安全 手机号
     */
    public static String asSafePhoneNumber(String number) {
        // Null, empty, or input of up to 7 characters comes back unchanged.
        if (TextUtils.isEmpty(number) || number.length() <= 7) { //安全判定
            return number;
        }

        StringBuilder stringBuilder = new StringBuilder();

        // Keeps the first three and last four characters around four asterisks, so 12345678901
        // becomes 123****8901. The result is always 11 characters long.
        stringBuilder.append(number.substring(0, 3));
        stringBuilder.append("****");
        stringBuilder.append(number.substring(number.length() - 4));

        return stringBuilder.toString();
    }

}
