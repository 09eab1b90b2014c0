/*
 * Parses the string as epoch milliseconds and formats it with a fixed China locale pattern,
 * falling back to the input when it is not a number.
 */
package com.mibevo.shoppingguide.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 浏览时间：毫秒时间戳显示为 月-日 时:分，其余原样
 */
public class TimeFormatter {

    public static String format(String time) {
        try {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time)));
        } catch (NumberFormatException e) {
            // Null ends up here too: Long.parseLong(null) throws NumberFormatException, so null is
            // returned.
            return time;
        }
    }
}
