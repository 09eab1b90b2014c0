/*
 * Hands a presenter the host activity, a fragment manager and the widgets of the 9.9 page: the top
 * navigation list, the app bar, the indicator base, the pull-to-refresh layout, the category tabs
 * with their pager, and the loading and error blocks.
 */
package com.mibevo.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mibevo.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 9.9页：顶部导航、分类Tab与各分类商品页
 */
public interface IndexNineView {

    Activity getHostActivity();

    FragmentManager getChildManager();

    RecyclerView getNavigationRecycler();

    AppBarLayout getAppBarLayout();

    FrameLayout getIndicatorBase();

    SwipeToLoadLayout getSwipeLayout();

    CustomTabLayout getTabLayout();

    LinearLayout getLoadingLayout();

    ViewPager getViewPager();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();
}
