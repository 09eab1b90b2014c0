/*
 * Contract the parent page exposes to its presenter: the loading and error-reload views, the tab
 * background and indicator, the view pager, the host activity and its child fragment manager.
 */
package com.mibevo.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public interface IndexDdqNewView {
    LinearLayout getLinearLoading();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

    Activity getHostActivity();

    FragmentManager getChildManager();

    RelativeLayout getRelativeTabBac();

    RecyclerIndicatorView getRecIndicator();

    HackyViewPager getViewPager();
}
