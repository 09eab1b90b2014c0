/*
 * The views and values that CategoryGoodsPresenterImpl reads to build its NineGoodsPager. These
 * are the host activity, list, swipe layout, loading, error and reload views, float-button parts,
 * sort radio group and order bar, and the category id.
 */
package com.mibevo.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 旧版分类商品列表的View；Float* 与 CutLine 为父页的悬浮按钮（按钮、数字区、当前数、总数、回到顶部）与分割线
 */
public interface CategoryFragmentView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    /**
     * Read each time the pager's query fills its params and sent as "cid".
     */
    String getCategoryId();

    SwipeToLoadLayout getSwipeToLoadLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNum();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatBtnToTop();

    /**
     * The presenter sets this group's checked-change listener when it creates the pager, replacing
     * any earlier listener.
     */
    RadioGroup getOrderRadioGroup();

    /**
     * Made visible only when the pager is first created.
     */
    LinearLayout getOrderLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();

    View getCutLine();
}
