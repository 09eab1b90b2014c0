/*
 * Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout, not served here): pulling its target (the child
 * with id swipe_target, else the first child) down refreshes. The target is hosted in the support library's
 * SwipeRefreshLayout, which tracks the pull and shows the spinner; setRefreshing(true) starts a refresh too.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    private final SwipeRefreshLayout refreshLayout;
    private OnRefreshListener onRefreshListener;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View target = findViewById(getResources().getIdentifier("swipe_target", "id", getContext().getPackageName()));
        if (target == null) {
            target = getChildAt(0);
        }
        removeView(target);
        refreshLayout.addView(target, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }

    /** This stand-in has no load-more footer (its callers turn it off). */
    public void setLoadMoreEnabled(boolean enabled) {
    }

    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == refreshLayout.isRefreshing() || (refreshing && !refreshLayout.isEnabled())) {
            return;
        }
        refreshLayout.setRefreshing(refreshing);
        if (refreshing && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }
}
