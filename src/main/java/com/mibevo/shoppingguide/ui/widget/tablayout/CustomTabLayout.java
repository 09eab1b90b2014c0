/*
 * Extends SmartTabLayout with two text sizes and a scroll offset. updateTabs walks every page of
 * the attached pager and sizes each TextView tab by whether it is the current item. A page
 * listener re-runs updateTabs on each selection and scrolls the strip. Sizes are applied only once
 * a pager with an adapter is attached and selectedSize is positive.
 */
package com.mibevo.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Tab栏：选中的Tab与其余Tab用不同字号，选中时Tab滚到距左边 scrollOffset(dp) 处
 */
public class CustomTabLayout extends SmartTabLayout {

    private float selectedSize;
    private float normalSize;
    /**
     * Measured in dp. A negative value, including the default -1, turns off the scroll on page
     * selection.
     */
    private int scrollOffset = -1;
    private ViewPager pager;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 选中与未选中的字号(sp) */
    public void setSizes(float selectedSize, float normalSize) {
        this.selectedSize = selectedSize;
        this.normalSize = normalSize;
        updateTabs();
    }

    /**
     * setTextSizes and setTabTextSizes are aliases of setSizes.
     */
    public void setTextSizes(float selectedSize, float normalSize) {
        setSizes(selectedSize, normalSize);
    }

    public void setTabTextSizes(float selectedSize, float normalSize) {
        setSizes(selectedSize, normalSize);
    }

    public void setScrollOffset(int offsetDp) {
        scrollOffset = offsetDp;
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        super.setViewPager(viewPager);
        // Stored so updateTabs can read the adapter's count and the current item.
        pager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    updateTabs();
                    View tab = getTabAt(position);
                    if (scrollOffset >= 0 && tab != null) {
                        // Example: with an offset of 16dp at density 2 and a tab whose left edge
                        // is at 500 px, the strip scrolls to x 468, which leaves the tab 32 px
                        // from the left edge.
                        smoothScrollTo(tab.getLeft() - (int) (scrollOffset * getResources().getDisplayMetrics().density), 0);
                    }
                }
            });
        }
        // Applies the sizes to the initial page right away, because the listener fires only on
        // later selections.
        updateTabs();
    }

    private void updateTabs() {
        if (pager == null || pager.getAdapter() == null || selectedSize <= 0) {
            return;
        }
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            View tab = getTabAt(i);
            // Tabs that are not TextViews keep their own size.
            if (tab instanceof TextView) {
                ((TextView) tab).setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        i == pager.getCurrentItem() ? selectedSize : normalSize);
            }
        }
    }
}
