package com.mibevo.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Tab栏：选中与未选中的文字大小不同；选中时Tab滚到距左边scrollOffset(dp)处
 */
public class CustomTabLayout extends SmartTabLayout {

    private float selectedTextSize = 14.0F;
    private float normalTextSize = 14.0F;
    private int scrollOffset;
    private ViewPager viewPager;
    private final Runnable scrollToSelected = new Runnable() {
        @Override
        public void run() {
            View tab = viewPager == null ? null : getTabAt(viewPager.getCurrentItem());
            if (tab != null) {
                smoothScrollTo(Math.max(0, tab.getLeft() - scrollOffset), 0);
            }
        }
    };

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSizes(float selectedSize, float normalSize) {
        selectedTextSize = selectedSize;
        normalTextSize = normalSize;
        applyTextSizes();
    }

    public void setTabTextSizes(float selectedSize, float normalSize) {
        setTextSizes(selectedSize, normalSize);
    }

    public void setSizes(float selectedSize, float normalSize) {
        setTextSizes(selectedSize, normalSize);
    }

    public void setScrollOffset(int offsetDp) {
        scrollOffset = (int) (offsetDp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setViewPager(ViewPager pager) {
        super.setViewPager(pager);
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    applyTextSizes();
                    post(scrollToSelected);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        post(scrollToSelected);
                    }
                }
            });
        }
        applyTextSizes();
    }

    private void applyTextSizes() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View tab = getTabAt(i);
            if (tab instanceof TextView) {
                boolean selected = viewPager.getCurrentItem() == i;
                ((TextView) tab).setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedTextSize : normalTextSize);
            }
        }
    }
}
