/*
 * Shows the float button only after more than 200dp of scroll, and a tap on it jumps the scroll
 * view to the top. onScroll is an alias of update.
 */
package com.mibevo.shoppingguide.util;

import android.view.View;
import android.widget.LinearLayout;

import com.mibevo.shoppingguide.ui.widget.NotifyingScrollView;
import com.mibevo.shoppingguide.util.common.StatusBarUtil;

/**
 * 滚过标题栏渐显的距离后显示“回到顶部”按钮，点击回到顶部
 */
public class BackToTopHelper {

    private static final double SHOW_DISTANCE_DP = 200.0;

    public static void update(int scrollY, int oldScrollY, LinearLayout floatBtn, final NotifyingScrollView scrollView) {
        floatBtn.setVisibility(scrollY > StatusBarUtil.dp2px(SHOW_DISTANCE_DP) ? View.VISIBLE : View.GONE);
        // Each call sets a new listener that replaces the previous one and captures the scroll
        // view passed in.
        floatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    public static void onScroll(int scrollY, int oldScrollY, LinearLayout floatBtn, NotifyingScrollView scrollView) {
        update(scrollY, oldScrollY, floatBtn, scrollView);
    }
}
