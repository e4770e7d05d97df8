/*
 * Formats a Calendar as a full date-time string and turns such strings into short list labels,
 * using the device's default time zone and locale.
 */
package com.jm.core.common.tools.base;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

    //yyyy-MM-dd HH:mm:ss
    public static String getStrDataSecond(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    //yyyy-MM-dd HH:mm:ss 转成列表显示：今天显示时分，其余显示月日时分
    public static String formatString2(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
            // Today is decided by comparing the year-month-day text of the parsed time with that
            // of the current time.
            boolean today = day.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            // A time from today shows as e.g. 09:05; a time from any other day also shows the
            // month and day before the time.
            return new SimpleDateFormat(today ? "HH:mm" : "MM-dd HH:mm").format(date);
        } catch (ParseException e) {
            // Text that does not parse is returned unchanged.
            return time;
        }
    }
}
