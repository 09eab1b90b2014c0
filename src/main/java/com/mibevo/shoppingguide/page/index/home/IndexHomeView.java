/*
 * Exposes the home tab's widgets (search hint, sign-in areas, message dot, strategy entry, tab
 * pager, category grid, error and floating-ad views) together with its host Activity and Fragment.
 * Code that holds only this interface can drive the home tab through these getters without knowing
 * the fragment's layout.
 */
package com.mibevo.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.ui.widget.MyGridView;
import com.mibevo.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 首页Tab交给Presenter的View
 */
public interface IndexHomeView {

    TextView getSearchRecommendText();

    RelativeLayout getSignBaseRelative();

    LinearLayout getNotSignBase();

    LinearLayout getSignBase();

    View getPlaceholderView();

    View getMsgPointView();

    LinearLayout getStrategyBaseLayout();

    LinearLayout getStrategyBtn();

    /**
     * The host Activity is needed for starting screens and inflating views, and the Fragment for
     * anything tied to the tab's own lifecycle.
     */
    Activity getHostActivity();

    Fragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    MyGridView getCategoryGrid();

    LinearLayout getErrorReloadBase();

    LinearLayout getFloatBase();

    LinearLayout getFloatCloseBase();

    SuperDraweeView getFloatContentImage();
}
