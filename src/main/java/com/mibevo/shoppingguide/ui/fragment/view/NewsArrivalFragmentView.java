/*
 * Contract a new-arrivals grid screen implements so the code driving it can reach its host
 * activity, the list with its pull-to-refresh layout and grid manager, the parent page's floating
 * controls and divider, and the error layout with its reload button. refreshNewsIndex also lets a
 * pull refresh update the parent page.
 */
package com.mibevo.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 旧版新品推荐列表的View；Float* 与 CutLine 为父页的悬浮按钮（按钮、数字区、当前数、总数、回到顶部）与分割线
 */
public interface NewsArrivalFragmentView {
    Activity getHostActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeToLoadLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNum();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatBtnToTop();

    View getCutLine();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    /** 下拉刷新后刷新父页的标题与热搜 */
    void refreshNewsIndex();
}
