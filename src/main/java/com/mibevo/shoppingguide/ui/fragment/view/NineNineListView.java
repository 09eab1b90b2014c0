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
 * 9.9分类商品页。悬浮按钮由所在的9.9页提供：getRootLayout 悬浮按钮，getHeaderLayout 位置数，
 * getErrorTitleView 当前位置，getErrorSubtitleView 总数，getBottomLayout 回到顶部
 */
public interface NineNineListView {

    Activity getActivityContext();

    BetterRecyclerView getRecyclerView();

    String getCategoryTag();

    RadioGroup getRadioGroup();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getRootLayout();

    LinearLayout getHeaderLayout();

    TextView getErrorTitleView();

    TextView getErrorSubtitleView();

    LinearLayout getBottomLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLinearLoadingLayout();

    Button getErrorReloadButton();
}
