/*
 * Contract through which a list page hands its presenter the recycler, the layout manager, the
 * swipe layout, its round data, the host activity and the views for the empty, error and loading
 * states. Several getters may return views owned by the parent page rather than by the page
 * itself.
 */
package com.mibevo.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mibevo.shoppingguide.model.RushBuyRoundBean;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface IndexDdqNewListView {

    BetterRecyclerView getRecyclerView();

    RushBuyRoundBean getRoundBean();

    /**
     * May return null; the shown implementation returns null for the title, the subtitle and the
     * hint.
     */
    String getTitleText();

    String getSubtitleText();

    String getHintText();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyView();

    /**
     * These may point into another fragment's view and are null when that fragment currently has
     * no view.
     */
    RelativeLayout getFloatBtnRelative();
    LinearLayout getFloatBtnNumLayout();
    LinearLayout getFloatBtnTopLayout();
    LinearLayout getErrorReloadLayout();
    LinearLayout getLoadingLayout();
    Button getErrorReloadButton();
    CoordinatorLayout getCoordinatorLayout();
    AppBarLayout getAppBarLayout();

    Activity getHostActivity();
}
