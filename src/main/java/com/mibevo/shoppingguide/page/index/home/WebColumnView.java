/*
 * Hands a web column's host Activity, pull-to-refresh layout, web view, page parameter, and
 * loading and error widgets to the code that loads and shows the page.
 */
package com.mibevo.shoppingguide.page.index.home;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mibevo.shoppingguide.page.index.home.view.ExtendedWebView;

/**
 * 首页网页栏目交给Presenter的View
 */
public interface WebColumnView {

    Activity getHostActivity();

    SwipeToLoadLayout getSwipeLayout();

    ExtendedWebView getWebView();

    String getPageParam();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorLayout();

    Button getReloadButton();
}
