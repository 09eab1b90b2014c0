/*
 * Accessors a presenter for the today page uses to reach its title bar, hot-search text, tab
 * strip, pager, error-reload layout and category grid, as well as the host activity and the
 * fragment typed as BaseFragment.
 */
package com.mibevo.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 旧版“今日”页的View：标题、热搜、分类Tab与展开的分类格子
 */
public interface TodayNewsView {
    LinearLayout getTitleLogoLayout();

    TextView getHotSearchDesc();

    ImageView getTitleLogo();

    Activity getActivity();

    HackyViewPager getViewPager();

    SmartTabLayout getTabLayout();

    BaseFragment getFragment();

    LinearLayout getErrorReloadLayout();

    GridView getDeployGrid();
}
