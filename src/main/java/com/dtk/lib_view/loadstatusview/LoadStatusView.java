/*
 * Frame layout that switches between its XML children, which form the content, and three status
 * views. Each status view is inflated on first request, appended as a child and cached. show then
 * walks every child, so either exactly one status view or all the content children are visible.
 */
package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dataoke.shoppingguide.app3701.R;

/**
 * 加载状态：内容（布局中的子View）、加载中、空、出错（带重试）四选一显示
 */
public class LoadStatusView extends FrameLayout {

    private View loadingView;
    private View emptyView;
    private View errorView;
    private OnClickListener retryClickListener;

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRetryClickListener(OnClickListener listener) {
        retryClickListener = listener;
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = addStatusView(R.layout.layout_load_status_loading);
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addStatusView(R.layout.layout_load_status_empty);
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = addStatusView(R.layout.layout_load_status_error);
            // The click reads retryClickListener at click time, so setting it after showError
            // still takes effect. With no listener set, the click does nothing.
            errorView.findViewById(R.id.btn_load_status_retry).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryClickListener != null) {
                        retryClickListener.onClick(v);
                    }
                }
            });
        }
        show(errorView);
    }

    private View addStatusView(int layoutId) {
        // Inflating against this parent with attachToRoot false keeps the layout's own params.
        // addView then places the view last, on top of the content.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    private boolean isStatusView(View view) {
        return view == loadingView || view == emptyView || view == errorView;
    }

    private void show(View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A null argument means content, so every non-status child shows. For example, after
            // showLoading then showContent, the content children are VISIBLE and the loading view
            // is GONE.
            boolean shown = statusView == null ? !isStatusView(child) : child == statusView;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
