/*
 * Contract a 9.9 category goods screen implements. It exposes its host activity, its list, grid
 * manager and swipe layout, a radio group and its category tag, plus the host page's floating
 * controls. It also exposes the loading layout and the error-reload layout with its button.
 */
package com.mibevo.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 9.9分类商品页。悬浮按钮（Float*：按钮、位置数、当前位置、总数、回到顶部）由所在的9.9页提供
 */
public interface NineNineListView {

    Activity getActivityContext();

    BetterRecyclerView getRecyclerView();

    String getCategoryTag();

    RadioGroup getRadioGroup();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtn();

    LinearLayout getFloatBtnNum();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatBtnToTop();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLinearLoadingLayout();

    Button getErrorReloadButton();
}
