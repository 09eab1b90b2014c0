/*
 * Widgets the brand presenter drives: the host activity, the loading and error layouts with a
 * retry button, the tab layout and view pager for the brand tabs, and the title and top image.
 */
package com.mibevo.shoppingguide.page.brand;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibevo.shoppingguide.ui.activity.base.BaseFgActivity;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 品牌页
 */
public interface BrandActivityView {
    BaseFgActivity getBaseActivity();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorLayout();

    Button getErrorButton();

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    TextView getTitleView();

    ImageView getTopBarImage();
}
