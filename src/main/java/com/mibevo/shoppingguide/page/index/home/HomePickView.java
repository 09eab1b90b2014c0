/*
 * Gives the picks presenter every view it moves. These are the home tab bar and its background
 * layers, the pick list with its layout manager and swipe layout, and the snap markers. They also
 * include the floating button with its count and to-top parts, and two title tabs, each with a
 * text and an indicator. Besides views, it reports whether the category popup is shown.
 */
package com.mibevo.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 首页精选栏目交给Presenter的View（含首页Tab的背景与悬浮按钮）
 */
public interface HomePickView {

    Activity getHostActivity();

    LinearLayout getTabBar();

    View getBannerBg();

    View getNorBg();

    View getPickFixationBase1();

    View getPickFixationBase2();

    View getPickBackground();

    View getListTarget();

    View getSnapTop();

    View getSnapBottom();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    boolean isCategoryPopShown();

    LinearLayout getDragFloatView();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNum();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatBtnToTop();

    RelativeLayout getFindTitleLayout();

    TextView getFindTitleText();

    View getFindTitleIndicator();

    RelativeLayout getPickedTitleLayout();

    TextView getPickedTitleText();

    View getPickedTitleIndicator();

    /**
     * A staggered grid layout manager, so first-visible positions come back per span as an array.
     */
    StaggeredGridLayoutManager getLayoutManager();
}
