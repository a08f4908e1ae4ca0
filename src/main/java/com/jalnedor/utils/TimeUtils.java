/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat in
 * Locale.CHINA, and turns times and durations into short Chinese display text. Every formatting or
 * parsing call builds its own SimpleDateFormat, so no formatter is shared between calls or
 * threads. Parsing uses parse(String, ParsePosition), which returns null instead of throwing, and
 * the callers map that null to "", 0, null or the input text. The relative-time methods take local
 * midnight from Calendar.getInstance() as the anchor and test the input against today, yesterday,
 * the day before and then a 30-day window.
 */
package com.jalnedor.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Seconds are dropped, and the default time zone of the device decides the wall-clock time
     * shown.
     */
    public static String getCurrentTime() {
        // 获取当前时间
        Date date = new Date(System.currentTimeMillis());
        // 定义时间格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // 格式化时间
        return simpleDateFormat.format(date);
    }

    public static String dateToStringYYYYMMDDHHMM(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Null comes back when the text does not start with a valid yyyy-MM-dd date, and any text
     * after the date, such as a time part, is ignored.
     */
    public static Date YYYYMMDDToDate(String strDate) {
        SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return yyyyMMdd.parse(strDate, new ParsePosition(0));
    }

    /**
     * Empty input and unparseable text both give 0, so a 0 result cannot be told apart from a
     * failed parse.
     */
    public static long YYYYMMDDHHMMSSToLong(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return 0;
        }
        SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = yyyyMMddHHmmss.parse(strDate, new ParsePosition(0));
        return date != null ? date.getTime() : 0;
    }

    /**
     * An unparseable string gives a null date, which dateToString turns into "", and a parsed one
     * loses its year and seconds.
     */
    public static String YYYYMMDDHHMMSSToMMDDHHMM(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }
        SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = yyyyMMddHHmmss.parse(strDate, new ParsePosition(0));
        return dateToString(date, "MM-dd HH:mm");
    }

    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date string2DateDef(String dateStr) {
        return string2Date(dateStr, "yyyy-MM-dd HH:mm:ss");
    }

    public static Date string2Date(String dateStr, String pattern) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr, new ParsePosition(0));
    }

    /**
     * Null or empty input returns null, but text that does not parse with fromPattern returns "",
     * so callers must handle both.
     */
    public static String string2String(String dateStr, String fromPattern, String patternTarget) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        Date date = string2Date(dateStr, fromPattern);
        if (date != null) {
            return dateToString(date, patternTarget);
        }
        return "";
    }

    public static long string2Long(String dateStr, String pattern) {
        Date date = string2Date(dateStr, pattern);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Zero and negative values return "" instead of formatting the epoch.
     */
    public static String longToString(long dateLong, String pattern) {
        if (dateLong <= 0) {
            return "";
        }
        Date date = new Date(dateLong);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 将毫秒时长转换成天、小时、分、秒的显示
     *
     * @param time 毫秒
     * @return
     */
    public static String getTime(long time) {
        // Each branch writes its largest unit and recurses on the remainder, turned back into
        // milliseconds, so the smaller units get appended. For example, 3,725,000 ms is 3725 s,
        // which gives "1小时" + getTime(125000), then "2分" + getTime(5000), and so the result is
        // "1小时2分5秒".
        long sec = time / 1000;
        if (sec < 60) {
            String msg = sec + "秒";
            return msg;
        } else if (sec < 3600) {
            String msg = sec / 60 + "分" + getTime(sec % 60 * 1000);
            return msg;

        } else if (sec < 60 * 60 * 24) {
            String msg = sec / 3600 + "小时" + getTime(sec % 3600 * 1000);
            System.out.println(msg);
            return msg;
        } else {
            String msg = sec / 86400 + "天" + getTime(sec % 86400 * 1000);
            return msg;
        }
    }

    /**
     * Anything under a minute is rounded up to "1分钟", and up to an hour shows whole minutes only.
     * Longer spans reuse getTime for the remainder, so 3,725,000 ms gives "1小时2分5秒".
     */
    public static String getTimePreciseMinute(long time) {
        long sec = time / 1000;
        if (sec < 60) {
            String msg = "1分钟";
            return msg;
        } else if (sec < 3600) {
            String msg = sec / 60 + "分钟";
            return msg;

        } else if (sec < 60 * 60 * 24) {
            String msg = sec / 3600 + "小时" + getTime(sec % 3600 * 1000);
            System.out.println(msg);
            return msg;
        } else {
            String msg = sec / 86400 + "天" + getTime(sec % 86400 * 1000);
            return msg;
        }
    }

    public static String LongToMMSS(long l) {
        String min, s;
        // The first field is the whole seconds, not wrapped at 60, and the second field is
        // hundredths of a second. For example, 12,345 ms gives "12:34" and 5,070 ms gives "05:07".
        int sec = (int) (l / 1000);
        if (sec < 10) {
            s = "0" + sec;
        } else {
            s = sec + "";
        }

        int ms = (int) (l % 1000 / 10);
        if (ms < 10) {
            min = "0" + ms;
        } else {
            min = ms + "";
        }

        return s + ":" + min;
    }

    public static String LongTo00SS(long l) {
        String s;
        // Only whole seconds are kept, after a fixed "00:" prefix, so 7000 ms gives "00:07".
        l /= 1000;
        int sec = (int) (l);
        if (sec < 10) {
            s = "0" + sec;
        } else {
            s = sec + "";
        }

        return "00" + ":" + s;
    }

    /**
     * 判断以毫秒为单位的时间是不是今天
     *
     * @param time
     * @return
     */
    public static boolean isToday(long time) {
        // Returns true only when time is strictly after today's local midnight and less than 24
        // hours after it, which is the check at the end.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long value = time - calendar.getTimeInMillis();
        return value < 24 * 60 * 60 * 1000 && value > 0;
    }

    /**
     * 计算时间,30天
     *
     * @param time    时间字符串
     * @param pattern 与{@code time}匹配的时间格式
     * @return 输入时间的显示
     */
    public static String asRecentTime(String time, String pattern) {
        // todayTime is local midnight at the start of the current day, and the yesterday and
        // day-before windows are cut back from it in 86,400,000 ms steps.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayTime = calendar.getTimeInMillis();

        Date date = string2Date(time, pattern);
        if (date == null) {
            return time;
        }
        long times = date.getTime();
        long value;
        String resultTime = "";
        // The buckets are tested in order: today, yesterday, the day before, then less than 30
        // days ago. The 30L makes the limit a long, because 30 × 86,400,000 would overflow int.
        if ((value = (times - todayTime)) < 24 * 60 * 60 * 1000 && value > 0) {
            //今天
            value = System.currentTimeMillis() - times;
            // Inside today the age is measured from now, not from midnight. For example, a time
            // parsed as 14:00 when it is now 15:30 gives 90 minutes, which becomes "1小时前".
            if (value < 60 * 1000) {
                //1分钟内
                resultTime = "刚刚";
            } else if (value < 60 * 60 * 1000) {
                value = value / (60 * 1000);
                value = Math.max((int) value, 1);
                resultTime = value + "分钟前";
            } else if (value < 24 * 60 * 60 * 1000) {
                value = value / (60 * 60 * 1000);
                resultTime = (int) value + "小时前";
            }
        } else if ((value = (times - (todayTime - 24 * 60 * 60 * 1000))) < 24 * 60 * 60 * 1000 && value > 0) {
            //昨天
            resultTime = "昨天 " + dateToString(date, "HH:mm");
        } else if ((value = (times - (todayTime - 2 * 24 * 60 * 60 * 1000))) < 24 * 60 * 60 * 1000 && value > 0) {
            //前天
            resultTime = "前天 " + dateToString(date, "HH:mm");
        } else if ((value = (System.currentTimeMillis() - times)) < 30L * 24 * 60 * 60 * 1000) {
            //30天内
            value = value / (24 * 60 * 60 * 1000);
            // Integer division floors, so 3.9 days ago shows "3天前".
            resultTime = value + "天前";
        }

        // When no bucket matches, for example a time older than 30 days, the original text is
        // returned unchanged.
        return TextUtils.isEmpty(resultTime) ? time : resultTime;
    }

    /**
     * 计算时间,30天
     *
     * @param time 毫秒时间
     * @return 输入时间的显示
     */
    public static String asRecentTime(long time) {
        // Uses the same buckets as the string version, but the fallback is a formatted date
        // instead of the input.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayTime = calendar.getTimeInMillis();

        Date date = new Date(time);
        long times = date.getTime();
        long value;
        String resultTime = "";
        if ((value = (times - todayTime)) < 24 * 60 * 60 * 1000 && value > 0) {
            //今天
            value = System.currentTimeMillis() - times;
            if (value < 60 * 1000) {
                //1分钟内
                resultTime = "刚刚";
            } else if (value < 60 * 60 * 1000) {
                value = value / (60 * 1000);
                value = Math.max((int) value, 1);
                resultTime = value + "分钟前";
            } else if (value < 24 * 60 * 60 * 1000) {
                value = value / (60 * 60 * 1000);
                resultTime = (int) value + "小时前";
            }
        } else if ((value = (times - (todayTime - 24 * 60 * 60 * 1000))) < 24 * 60 * 60 * 1000 && value > 0) {
            //昨天
            resultTime = "昨天 " + dateToString(date, "HH:mm");
        } else if ((value = (times - (todayTime - 2 * 24 * 60 * 60 * 1000))) < 24 * 60 * 60 * 1000 && value > 0) {
            //前天
            resultTime = "前天 " + dateToString(date, "HH:mm");
        } else if ((value = (System.currentTimeMillis() - times)) < 30L * 24 * 60 * 60 * 1000) {
            //30天内
            value = value / (24 * 60 * 60 * 1000);
            resultTime = value + "天前";
        } else {
            // Past 30 days the date is shown as month, day and time with seconds, without the
            // year.
            resultTime = longToString(time, "MM-dd HH:mm:ss");
        }
        return TextUtils.isEmpty(resultTime) ? longToString(time, "MM-dd HH:mm:ss") : resultTime;
    }


    /**
     * 以时，分，秒为单位进行划分
     *
     * @param milliscond
     * @return
     */
    public static String asDurationFormat(long milliscond) {
        // Hours are not wrapped at 24. For example, 3,725,000 ms gives "01:02:05", and 125,000 ms
        // has no hours, so it gives "02:05".
        int sec = (int) (milliscond / 1000);
        int s = sec % 60;
        int min = sec / 60 % 60;
        int hour = sec / 3600;

        if (hour > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%02d:%02d:%02d", hour, min, s).toString();
        }
        String resultTime = String.format(Locale.US, "%02d:%02d", min, s).toString();
        return resultTime;
    }

    /**
     * 以时，分，秒为单位进行划分
     *
     * @param ms
     * @return
     */
    public static String asDuration(int ms) {
        // Seconds appear only below one hour. For example, 125,000 ms gives "2分5秒", while
        // 3,725,000 ms gives "1小时2分" and drops the 5 seconds.
        int sec = ms / 1000;
        if (sec < 60) {
            return sec + "秒";
        }
        int min = sec / 60;
        if (min < 60) {
            int s = sec % 60;
            return min + "分" + s + "秒";
        }
        int hour = min / 60;
        int m = min % 60;
        return hour + "小时" + m + "分";
    }
}
