/*
 * Reads the month (1 to 12) and the day of month of a millisecond timestamp in the device's
 * default time zone.
 */
package com.mibevo.shoppingguide.util.time;

import java.util.Calendar;

/**
 * 时间戳（毫秒）取月、日
 */
public class TimeUtil {

    public static int getMonth(long millis) {
        // Calendar.MONTH counts from 0, so January's 0 becomes 1.
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    public static int getDay(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
