/*
 * Reads every value from Resources.getSystem, so results follow the system display metrics and
 * need no app context.
 */
package com.mibevo.shoppingguide.util.common;

import android.content.res.Resources;

/**
 * 状态栏高度与尺寸换算（系统资源，不需Context）
 */
public class StatusBarUtil {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no status_bar_height dimension.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(double dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which becomes 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    /**
     * An alias of dp2px.
     */
    public static int dpToPx(double dp) {
        return dp2px(dp);
    }
}
