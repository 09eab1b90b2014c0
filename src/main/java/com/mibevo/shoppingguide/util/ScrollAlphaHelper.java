/*
 * Sets the view's alpha from the scroll offset y, scaled by the display density.
 */
package com.mibevo.shoppingguide.util;

import android.content.Context;
import android.view.View;

/**
 * 随页面滚动渐显：滚过 0 到 120dp 时，控件透明度从 0 变到 1
 */
public class ScrollAlphaHelper {

    private static final int FADE_DISTANCE_DP = 120;

    public static void applyScrollAlpha(Context context, int y, int oldy, View view) {
        float distance = FADE_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        // Clamped to the range 0 to 1. Example: y of 180 px at density 3 (a distance of 360 px)
        // gives 0.5, and a negative y gives 0.
        view.setAlpha(Math.max(0f, Math.min(1f, y / distance)));
    }
}
