/*
 * Gives one home category column's presenter its views and arguments: the category id and stat
 * code, the goods grid with its layout manager and swipe layout, and the snap markers. It also
 * supplies the order bar, the floating button parts, and the error layout with its reload button,
 * and it holds no logic.
 */
package com.mibevo.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mibevo.shoppingguide.ui.widget.GoodsListOrderByView;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 首页分类栏目交给Presenter的View（含首页Tab的悬浮按钮）
 */
public interface IHomeCategoryView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getCategoryId();

    String getPageStatCode();

    View getSnapTop();

    View getSnapBottom();

    SwipeToLoadLayout getSwipeToLoadLayout();

    /**
     * A grid layout manager here, unlike the staggered one of the pick view, so the first visible
     * position is a single int.
     */
    GridLayoutManager getLayoutManager();

    LinearLayout getDragFloatView();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNum();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatBtnToTop();

    LinearLayout getNetErrorLayout();

    GoodsListOrderByView getOrderView();

    Button getErrorReloadButton();

    FrameLayout getContentLayout();
}
