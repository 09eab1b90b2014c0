/*
 * Drives the floating button over a home goods list. attach makes a click scroll the list to the
 * top and hide the button. update shows the button, unless told it is hidden, once the first
 * visible item is at least SHOW_AFTER positions down, and shows the position counter while
 * scrolling or the back-to-top label when idle. attach and update do nothing when no button view
 * was given.
 */
package com.mibevo.shoppingguide.page.index.home.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 首页悬浮按钮：列表滚过几个商品后出现，滚动时显示“当前/总数”，停下显示回到顶部，点击回到顶部
 */
class HomeFloatButton {

    /**
     * Threshold on the first visible adapter position, which includes a header if the list has
     * one.
     */
    private static final int SHOW_AFTER = 4;

    private final RelativeLayout button;
    private final LinearLayout numBase;
    private final TextView current;
    private final TextView total;
    private final LinearLayout toTop;

    HomeFloatButton(RelativeLayout button, LinearLayout numBase, TextView current, TextView total, LinearLayout toTop) {
        this.button = button;
        this.numBase = numBase;
        this.current = current;
        this.total = total;
        this.toTop = toTop;
    }

    /** 按钮交给这个列表：点击回到它的顶部 */
    void attach(final RecyclerView list) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.scrollToPosition(0);
                button.setVisibility(View.INVISIBLE);
            }
        });
    }

    /** 列表滚过几个条目后显示；position：看到的第几个，count：已加载的商品数 */
    void update(RecyclerView list, int position, int count, boolean scrolling, boolean hidden) {
        if (button == null) {
            return;
        }
        button.setVisibility(!hidden && firstVisible(list) >= SHOW_AFTER ? View.VISIBLE : View.INVISIBLE);
        // Capped at count so the footer position can't show a number past the total: position 21
        // with 20 goods shows 20/20.
        current.setText(String.valueOf(Math.min(position, count)));
        total.setText(String.valueOf(count));
        numBase.setVisibility(scrolling ? View.VISIBLE : View.GONE);
        toTop.setVisibility(scrolling ? View.GONE : View.VISIBLE);
    }

    static int lastVisible(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            // A staggered grid reports one position per span, and the largest is the last visible
            // item. Spans showing nothing report -1, so the result is -1 when nothing is visible.
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
    }

    static int firstVisible(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            // The smallest span position is the first visible item; a span showing nothing reports
            // -1, which then wins and keeps the button hidden.
            int first = Integer.MAX_VALUE;
            for (int position : ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null)) {
                first = Math.min(first, position);
            }
            return first;
        }
        // Any other manager is cast to LinearLayoutManager.
        return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
    }
}
