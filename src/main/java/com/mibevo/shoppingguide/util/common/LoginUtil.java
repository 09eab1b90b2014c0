/*
 * Keeps the user name in the private user_login preferences file. Being logged in means a
 * non-empty stored name, so logging in with an empty name leaves the user logged out.
 */
package com.mibevo.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 登录状态：登录页记下的本地用户（登录服务的替身），退出登录时清除
 */
public class LoginUtil {

    private static final String PREFS = "user_login";
    private static final String KEY_USER_NAME = "user_name";

    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getUserName(context));
    }

    public static String getUserName(Context context) {
        // Returns an empty string when nothing is stored, which isLoggedIn reads as logged out.
        return prefs(context).getString(KEY_USER_NAME, "");
    }

    public static void login(Context context, String userName) {
        // apply writes to disk asynchronously, but the next read already sees the new value in
        // memory.
        prefs(context).edit().putString(KEY_USER_NAME, userName).apply();
    }

    public static void logout(Context context) {
        prefs(context).edit().remove(KEY_USER_NAME).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
