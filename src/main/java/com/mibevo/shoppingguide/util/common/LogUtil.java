/*
 * Thin wrappers over android.util.Log: log and info write at info level, debug at debug level and
 * error at error level, all using the fixed tag unless a tag is passed.
 */
package com.mibevo.shoppingguide.util.common;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "shoppingguide";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
