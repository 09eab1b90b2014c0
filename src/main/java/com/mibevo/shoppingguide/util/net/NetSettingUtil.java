/*
 * Opens the system wireless settings screen from any kind of context. openNetSettings is an alias.
 */
package com.mibevo.shoppingguide.util.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * 打开系统网络设置
 */
public class NetSettingUtil {

    public static void openNetSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // A non-Activity context has no task for the new screen to join, so FLAG_ACTIVITY_NEW_TASK
        // is required to start it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openNetSettings(Context context) {
        openNetSetting(context);
    }
}
