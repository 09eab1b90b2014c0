package com.mibevo.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 本地登录状态：登录页（登录服务的替身）记下的用户名
 */
public class LoginUtil {

    private static final String PREFS = "login";
    private static final String KEY_USER = "user";

    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getUser(context));
    }

    public static String getUser(Context context) {
        return prefs(context).getString(KEY_USER, "");
    }

    public static void login(Context context, String user) {
        prefs(context).edit().putString(KEY_USER, user).apply();
    }

    public static void logout(Context context) {
        prefs(context).edit().remove(KEY_USER).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
