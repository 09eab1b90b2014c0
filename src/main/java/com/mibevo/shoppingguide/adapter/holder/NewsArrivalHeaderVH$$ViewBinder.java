/*
 * Binds the navigation grid, navigation layout, hot-goods list and total text of a
 * NewsArrivalHeaderVH to views found by id, and nulls them in unbind. The banner is not among
 * them, because the holder looks it up itself with findViewById.
 */
package com.mibevo.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class NewsArrivalHeaderVH$$ViewBinder<T extends NewsArrivalHeaderVH> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a mismatched view type throws, so the header layout must contain all four
     * ids with matching view types.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.grid_news_arrival_navigation, "field 'grid_news_arrival_navigation'");
        target.grid_news_arrival_navigation = finder.castView(view, R.id.grid_news_arrival_navigation, "field 'grid_news_arrival_navigation'");
        view = finder.findRequiredView(source, R.id.linear_news_arrival_navigation, "field 'linear_news_arrival_navigation'");
        target.linear_news_arrival_navigation = finder.castView(view, R.id.linear_news_arrival_navigation, "field 'linear_news_arrival_navigation'");
        view = finder.findRequiredView(source, R.id.header_news_arrival_recy_hot, "field 'mRecyclerViewHot'");
        target.mRecyclerViewHot = finder.castView(view, R.id.header_news_arrival_recy_hot, "field 'mRecyclerViewHot'");
        view = finder.findRequiredView(source, R.id.header_news_arrival_tv_total, "field 'mTvTotal'");
        target.mTvTotal = finder.castView(view, R.id.header_news_arrival_tv_total, "field 'mTvTotal'");
    }

    /**
     * Only the four bound fields are cleared; the banner field is assigned elsewhere and is left
     * untouched here.
     */
    @Override public void unbind(T target) {
        target.grid_news_arrival_navigation = null;
        target.linear_news_arrival_navigation = null;
        target.mRecyclerViewHot = null;
        target.mTvTotal = null;
    }
}
