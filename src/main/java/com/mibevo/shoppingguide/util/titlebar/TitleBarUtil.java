package com.mibevo.shoppingguide.util.titlebar;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.mibevo.shoppingguide.util.common.StatusBarUtil;

/**
 * 标题栏：状态栏透明时，标题栏顶部留出状态栏高度
 */
public class TitleBarUtil {

    public static void setup(Activity activity, View titleBar, boolean translucent) {
        if (!translucent) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        titleBar.setPadding(titleBar.getPaddingLeft(), StatusBarUtil.getStatusBarHeight(),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    public static void initTitleBar(Activity activity, View titleBar, boolean translucent) {
        setup(activity, titleBar, translucent);
    }
}
