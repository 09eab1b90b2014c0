/*
 * Updates a list's floating controls as it scrolls. onScrolled shows the float button once the
 * first row has scrolled away and writes the last visible position and the item total into the
 * counter. onScrollStateChanged swaps between the counter, shown while moving, and the back-to-top
 * view, shown when idle.
 */
package com.mibevo.shoppingguide.page.favorite;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * 列表的浮动按钮：离开第一行后出现；滚动时显示"看到第几个/共几个"，停下时显示回到顶部
 */
public class FloatBtnScrollListener extends RecyclerView.OnScrollListener {

    private final View floatBtn;
    private final View numBase;
    private final TextView numCurrent;
    private final TextView numTotal;
    private final View toTop;

    public FloatBtnScrollListener(View floatBtn, View numBase, TextView numCurrent, TextView numTotal, View toTop) {
        this.floatBtn = floatBtn;
        this.numBase = numBase;
        this.numCurrent = numCurrent;
        this.numTotal = numTotal;
        this.toTop = toTop;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Position 0 means the top row is visible and -1 means nothing is visible, so the button
        // shows only past the first row.
        floatBtn.setVisibility(manager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
        // The +1 turns a zero-based position into a count: a last visible index of 9 shows 10.
        numCurrent.setText(String.valueOf(manager.findLastVisibleItemPosition() + 1));
        numTotal.setText(String.valueOf(recyclerView.getAdapter().getItemCount()));
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
        // Idle hides the counter and shows back-to-top; any moving state does the reverse.
        numBase.setVisibility(idle ? View.GONE : View.VISIBLE);
        toTop.setVisibility(idle ? View.VISIBLE : View.GONE);
    }
}
