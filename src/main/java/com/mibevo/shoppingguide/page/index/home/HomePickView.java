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

    View getIndexHeaderView();

    View getIndexFindTab();

    View getIndexPickedTab();

    View getIndexSecondTab();

    View getPickBackground();

    View getListTarget();

    View getIndexTitleExtra();

    View getIndexTitleExtra2();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    boolean isIndexTopShown();

    LinearLayout getIndexLoadingLayout();

    RelativeLayout getIndexTitleRelative();

    LinearLayout getIndexTabBarLinear();

    TextView getIndexTitleText();

    TextView getIndexTitleText2();

    LinearLayout getIndexTabLinear2();

    RelativeLayout getFindTitleLayout();

    TextView getFindTitleText();

    View getFindTitleIndicator();

    RelativeLayout getPickedTitleLayout();

    TextView getPickedTitleText();

    View getPickedTitleIndicator();

    StaggeredGridLayoutManager getLayoutManager();
}
