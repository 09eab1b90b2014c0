/*
 * Converts dp to pixels as dp × display density + 0.5, then truncates, so 10 dp at density 2.75
 * gives 28 px. The other two methods only delegate to dpToPx.
 */
package com.dtk.lib_base.display;

import android.content.Context;

/**
 * dp 转 px
 */
public class DensityUtil {

    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int dp2px(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, double dp) {
        return dpToPx(context, dp);
    }
}
