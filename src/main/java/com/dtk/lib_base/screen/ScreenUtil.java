/*
 * Int-dp variant that delegates to DensityUtil.dpToPx, so the rounding is identical.
 */
package com.dtk.lib_base.screen;

import android.content.Context;

import com.dtk.lib_base.display.DensityUtil;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtil {

    public static int dp2px(Context context, int dp) {
        return DensityUtil.dpToPx(context, dp);
    }
}
