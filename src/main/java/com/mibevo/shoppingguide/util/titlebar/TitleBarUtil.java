/*
 * On KitKat or later, when a translucent status bar is wanted, sets the window's
 * translucent-status flag and moves the title bar's content down below the status bar. Otherwise
 * nothing changes. setup only forwards to initTitleBar.
 */
package com.mibevo.shoppingguide.util.titlebar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.mibevo.shoppingguide.util.common.StatusBarUtil;

/**
 * 标题栏：透明状态栏时把标题栏内容下移一个状态栏高度
 */
public class TitleBarUtil {

    public static void initTitleBar(Activity activity, View titleBar, boolean translucent) {
        if (!translucent || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The height is added to the current top padding, so each call that passes the check adds
        // one more status-bar height.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + StatusBarUtil.getStatusBarHeight(),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    public static void setup(Activity activity, View titleBar, boolean translucent) {
        initTitleBar(activity, titleBar, translucent);
    }
}
