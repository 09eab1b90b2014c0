package com.mibevo.shoppingguide.util.common;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "shoppingguide";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
