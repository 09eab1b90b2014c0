/*
 * Lists what one brand tab hands to its driver: the host activity, the list and brand recyclers,
 * swipe and error widgets, a background image and the root layout. It also supplies the page id,
 * the name, two free parameters, a stat id and a URL, and it holds no logic.
 */
package com.mibevo.shoppingguide.page.brand;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 品牌页的一个Tab：该Tab的品牌列表
 */
public interface BrandCategoryListView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerList();

    int getPageId();

    String getPageName();

    String getParam1();

    String getParam2();

    String getStatPageId();

    ImageView getBackgroundImage();

    RecyclerView getBrandRecycler();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getErrorLayout();

    Button getErrorButton();

    String getPageUrl();

    FrameLayout getRootLayout();
}
