/*
 * A scrollable vertical column of tabs. setTabAdapter rebuilds the column from a TabAdapter, gives
 * each tab the current tabHeight and a click handler, then marks the first tab without notifying
 * anyone. A click goes through selectTab, which updates every tab's checked state and then tells
 * each listener whether the tab was newly selected or tapped again. setTabHeight affects only tabs
 * built by a later setTabAdapter.
 */
package com.mibevo.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直排列的Tab
 */
public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabContainer;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    /**
     * Holds -1 until a tab is marked. It stays -1 when the adapter has no tabs, because
     * setTabSelected ignores out-of-range positions.
     */
    private int selectedPosition = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabHeight(int height) {
        tabHeight = height;
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabContainer.removeAllViews();
        selectedPosition = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            VerticalTabItemView tab = adapter.getTabView(getContext(), i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, tabHeight));
        }
        // Marks tab 0 without notifying listeners, so the next click on tab 0 is reported as a
        // reselect. With zero tabs this call does nothing.
        setTabSelected(0);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** 只改变选中状态，不通知监听 */
    public void setTabSelected(int position) {
        // Any out-of-range position, which with no tabs means every position, leaves both the
        // checked states and selectedPosition unchanged.
        if (position < 0 || position >= tabContainer.getChildCount()) {
            return;
        }
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            ((VerticalTabItemView) tabContainer.getChildAt(i)).setChecked(i == position);
        }
        selectedPosition = position;
    }

    private void selectTab(int position) {
        VerticalTabItemView tab = (VerticalTabItemView) tabContainer.getChildAt(position);
        // Must be compared before setTabSelected overwrites selectedPosition.
        boolean reselected = position == selectedPosition;
        setTabSelected(position);
        for (OnTabSelectedListener listener : listeners) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }

    public interface TabAdapter {
        int getCount();

        VerticalTabItemView getTabView(Context context, int position);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(VerticalTabItemView tab, int position);

        void onTabReselected(VerticalTabItemView tab, int position);
    }
}
