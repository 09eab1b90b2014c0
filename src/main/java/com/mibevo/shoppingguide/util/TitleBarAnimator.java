/*
 * Maps the scroll offset to a single alpha from 0 to 1 over 200dp and applies it to the title bar
 * parts, inverted for the button backgrounds. onScroll is an alias of animate.
 */
package com.mibevo.shoppingguide.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibevo.shoppingguide.util.common.StatusBarUtil;

/**
 * 随滚动渐显标题栏：背景、分割线、标题渐显，左右按钮的圆形底渐隐
 */
public class TitleBarAnimator {

    private static final double FADE_DISTANCE_DP = 200.0;

    public static void animate(int scrollY, int oldScrollY, LinearLayout titleBac, View cutLine, TextView titleName,
                               View leftBac, View rightBac, ImageView leftImg, ImageView rightImg) {
        // Example: at density 2 the distance is 400 px, so a scrollY of 100 gives 0.25. The
        // background then gets 63 of 255, and the button backgrounds get 0.75.
        float alpha = Math.min(1f, Math.max(0f, scrollY / (float) StatusBarUtil.dp2px(FADE_DISTANCE_DP)));
        // mutate() keeps this alpha change from reaching other views that share the same drawable.
        titleBac.getBackground().mutate().setAlpha((int) (alpha * 255));
        cutLine.setAlpha(alpha);
        titleName.setAlpha(alpha);
        leftBac.setAlpha(1f - alpha);
        rightBac.setAlpha(1f - alpha);
    }

    public static void onScroll(int scrollY, int oldScrollY, LinearLayout titleBac, View cutLine, TextView titleName,
                                View leftBac, View rightBac, ImageView leftImg, ImageView rightImg) {
        animate(scrollY, oldScrollY, titleBac, cutLine, titleName, leftBac, rightBac, leftImg, rightImg);
    }
}
