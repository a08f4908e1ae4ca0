/*
 * Formats doubles to a fixed number of decimals through BigDecimal. By default, whole numbers
 * print without any decimal part.
 */
package com.jalnedor.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {

    /**
     * 保留几位小数。 假设是整数，则直接返回。
     */
    public static String asDecimals(double value, int decimalDigit) {
        // The default rounding is FLOOR, toward negative infinity: 2.567 with 2 digits gives
        // "2.56", and -1.234 gives "-1.24".
        return asDecimals(value, decimalDigit, RoundingMode.FLOOR);
    }

    public static String asDecimals(double value, int decimalDigit, RoundingMode roundingMode) {
        return asDecimals(value, decimalDigit, roundingMode, true);
    }

    /**
     * @param ignoreIntegral 是否忽略整型数字小数点
     */
    public static String asDecimals(double value, int decimalDigit, RoundingMode roundingMode, boolean ignoreIntegral) {
        if (ignoreIntegral && isInteger(value)) {
            return String.valueOf(asInteger(value));
        } else {
            // BigDecimal.valueOf uses the double's shortest decimal string, so 2.567 is scaled as
            // written rather than as its binary value. With ignoreIntegral false, 3.0 with 2
            // digits gives "3.00".
            BigDecimal bigDecimal = BigDecimal.valueOf(value);
            bigDecimal = bigDecimal.setScale(decimalDigit, roundingMode);
            return bigDecimal.toString();
        }
    }

    public static int asInteger(double value) {
        // The cast truncates toward zero and clamps to the int range. So isInteger(1e10) is false,
        // because the cast yields Integer.MAX_VALUE.
        return (int) value;
    }

    /**
     * 判断是否是整数
     */

    public static boolean isInteger(double x) {
        return asInteger(x) == x;
    }


}
