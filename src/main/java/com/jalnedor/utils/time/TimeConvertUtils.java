/*
 * Converts between Date, formatted strings and epoch milliseconds with SimpleDateFormat in
 * Locale.CHINA, and tells whether a time falls on the current day. string2String and string2Long
 * build on string2Date, so they share its null-on-failure result. Every call creates its own
 * formatter, and the class keeps no state.
 */
package com.jalnedor.utils.time;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换工具，与不同类型时间对象之间的转换
 * <p>
 */
public class TimeConvertUtils {

    /**
     * date → String
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String date2String(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * String → date
     *
     * @param dateStr
     * @param pattern
     * @return
     */
    public static Date string2Date(String dateStr, String pattern) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        // Null is returned for text that does not match, and anything after the matched prefix is
        // ignored.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr, new ParsePosition(0));
    }

    /**
     * 从一种时间格式转变为另一种
     *
     * @param dateStr
     * @param fromPattern   时间字符串格式
     * @param patternTarget 目标格式
     * @return
     */
    public static String string2String(String dateStr, String fromPattern, String patternTarget) {
        // Null or empty input gives null, but unparseable text gives "".
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        Date date = string2Date(dateStr, fromPattern);
        if (date != null) {
            return date2String(date, patternTarget);
        }
        return "";
    }

    /**
     * 根据时间格式，将字符串转换成毫秒
     *
     * @param dateStr
     * @param pattern
     * @return
     */
    public static long string2Long(String dateStr, String pattern) {
        // Empty or unparseable text gives 0, which is the same value as the epoch itself.
        Date date = string2Date(dateStr, pattern);
        return date == null ? 0 : date.getTime();
    }

    /**
     * 将毫秒转换为字符串
     *
     * @param dateLong
     * @param pattern
     * @return
     */
    public static String longToString(long dateLong, String pattern) {
        // Unlike TimeUtils.longToString, 0 and negative values are formatted too, so 0 becomes the
        // epoch shown in the device time zone.
        Date date = new Date(dateLong);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 判断给定时间，是否是今天
     *
     * @param time
     * @return
     */
    public static boolean isToday(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long value = time - calendar.getTimeInMillis();
        // The range is open at both ends: strictly after local midnight and less than 86,400,000
        // ms after it.
        return value < 24 * 60 * 60 * 1000 && value > 0;
    }
}
