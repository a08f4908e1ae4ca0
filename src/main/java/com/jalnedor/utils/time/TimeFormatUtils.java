/*
 * Builds TimeBean objects from strings, milliseconds, Date or Calendar, and turns times into short
 * relative labels. Every asTimeBean overload loads a Calendar and hands it to the Calendar
 * version, which copies six fields into a new TimeBean. The string label parses through
 * TimeConvertUtils, and the long version formats to minute precision and then reuses the string
 * version.
 */
package com.jalnedor.utils.time;

import android.text.TextUtils;

import com.jalnedor.bean.global.TimeBean;

import java.util.Calendar;
import java.util.Date;

/**
 * 将其他类型时间转换成{TimeBean}对象
 * <p>
 */

public class TimeFormatUtils {

    /**
     * 将字符串型日期转换成{@link TimeBean}对象
     *
     * @param timeStr 字符串型日期
     * @param pattern 与{@code timeStr}匹配的时间格式
     * @return
     */
    public static TimeBean asTimeBean(String timeStr, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Text that does not parse makes string2Long return 0, so the bean then describes the
        // epoch in the local time zone instead of failing.
        calendar.setTimeInMillis(TimeConvertUtils.string2Long(timeStr, pattern));
        return asTimeBean(calendar);
    }

    /**
     * 将时间长整型转成{@link TimeBean}对象
     *
     * @param time
     * @return
     */
    public static TimeBean asTimeBean(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return asTimeBean(calendar);
    }

    /**
     * 将Date类型时间转成{@link TimeBean}对象
     *
     * @param date
     * @return
     */
    public static TimeBean asTimeBean(Date date) {
        Calendar calendar = Calendar.getInstance();
        // date must not be null, because getTime() is called on it directly.
        calendar.setTimeInMillis(date.getTime());
        return asTimeBean(calendar);
    }

    /**
     * 将Calendar类型时间转成{@link TimeBean}对象
     *
     * @param calendar
     * @return
     */
    public static TimeBean asTimeBean(Calendar calendar) {
        TimeBean timeBean = new TimeBean();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 stores months as 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        timeBean.setYear(year);
        timeBean.setMonth(month);
        timeBean.setDay(day);
        timeBean.setHour(hour);
        timeBean.setMinute(minute);
        timeBean.setSecond(second);
        return timeBean;
    }

    /**
     * 计算时间
     *
     * @param time    时间字符串
     * @param pattern 与{@code time}匹配的时间格式
     * @return 输入时间的显示
     */
    public static String asRecentTime(String time, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayTime = calendar.getTimeInMillis();

        Date date = TimeConvertUtils.string2Date(time, pattern);
        if (date == null) {
            return time;
        }
        long times = date.getTime();
        long value;
        String resultTime = "";
        // Only today, yesterday and the day before are labeled here; there is no 30-day bucket.
        if ((value = (times - todayTime)) < 24 * 60 * 60 * 1000 && value > 0) {
            //今天
            value = System.currentTimeMillis() - times;
            // This bucket also covers ages under a minute. For example, 40,000 ms becomes 40,000 /
            // 60,000 = 0, which Math.max raises to "1分钟前".
            if (value < 60 * 60 * 1000) {
                value = value / (60 * 1000);
                value = Math.max((int) value, 1);
                resultTime = value + "分钟前";
            } else if (value < 24 * 60 * 60 * 1000) {
                value = value / (60 * 60 * 1000);
                resultTime = (int) value + "小时前";
            }
        } else if ((value = (times - (todayTime - 24 * 60 * 60 * 1000))) < 24 * 60 * 60 * 1000 && value > 0) {
            //昨天
            resultTime = "昨天 " + TimeConvertUtils.date2String(date, "HH:mm");
        } else if ((value = (times - (todayTime - 2 * 24 * 60 * 60 * 1000))) < 24 * 60 * 60 * 1000 && value > 0) {
            //前天
            resultTime = "前天 " + TimeConvertUtils.date2String(date, "HH:mm");
        }
        // Times outside the three days come back as the original string.
        return TextUtils.isEmpty(resultTime) ? time : resultTime;
    }

    /**
     * 计算时间
     *
     * @param time 毫秒时间
     * @return 输入时间的显示
     */
    public static String asRecentTime(long time) {
        // The round trip through "yyyy-MM-dd HH:mm" drops seconds, so the age is measured from the
        // start of that minute, and older times come back in this format.
        String preTime = TimeConvertUtils.longToString(time, "yyyy-MM-dd HH:mm");
        return asRecentTime(preTime, "yyyy-MM-dd HH:mm");
    }
}
