/*
 * The views and values that CategoryPresenterImpl passes to its NineGoodsPager. Its error layout
 * and reload button are used, but a loading view is not.
 */
package com.mibevo.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 旧版9.9活动页的商品列表View；Float* 是宿主页的悬浮按钮：按钮、数字区、当前数、总数、回到顶部
 */
public interface CategoryView {
    Activity getActivityContext();

    BetterRecyclerView getRecyclerView();

    /**
     * Sent as the "cid" query parameter of each goods request.
     */
    String getCategoryTag();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNum();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatBtnToTop();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();
}
