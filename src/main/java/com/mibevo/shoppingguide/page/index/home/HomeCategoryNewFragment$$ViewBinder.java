/*
 * Connects the view fields of HomeCategoryNewFragment to views in its inflated layout, and later
 * releases them. ButterKnife.bind in the fragment's onCreateView leads to bind here. bind looks up
 * each of the seven views by resource id in the given source and casts it to the field's declared
 * type. unbind, reached through ButterKnife.unbind in onDestroyView, clears the same seven fields.
 * The two methods must cover the same set of fields, so each new @Bind field in the fragment needs
 * an entry in both.
 */
package com.mibevo.shoppingguide.page.index.home;


import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class HomeCategoryNewFragment$$ViewBinder<T extends HomeCategoryNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field, taken from the description
        // string, when the id is missing, so the layout must hold every id listed. castView then
        // casts the view to the field's type, for example BetterRecyclerView for the swipe_target
        // id.
        target.recyclerGoodsList =
                finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"),
                                R.id.swipe_target,
                                "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout =
                finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout,
                                                               "field 'mSwipeToLoadLayout'")
                        , R.id.swipeToLoadLayout,
                                "field 'mSwipeToLoadLayout'");
        target.orderView =
                finder.castView(finder.findRequiredView(source, R.id.order_view_today_category,
                                                               "field 'orderView'"),
                                R.id.order_view_today_category,
                                "field 'orderView'");
        target.linearErrorReload =
                finder.castView(finder.findRequiredView(source, R.id.linear_net_error_reload,
                                                               "field 'linearErrorReload'"),
                                R.id.linear_net_error_reload,
                                "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting =
                finder.castView(finder.findRequiredView(source, R.id.tv_net_error_go_net_setting,
                                                               "field 'tvNetErrorGoNetSetting'"),
                                R.id.tv_net_error_go_net_setting,
                                "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload =
                finder.castView(finder.findRequiredView(source, R.id.btn_net_error_reload,
                                                               "field 'btnErrorReload'"),
                                R.id.btn_net_error_reload,
                                "field 'btnErrorReload'");
        target.contentLayout =
                finder.castView(finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"),
                                R.id.content_layout,
                                "field 'contentLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields once the view is destroyed stops the fragment from keeping the old
        // view tree. Any use of these fields before the next bind meets null.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.orderView = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.contentLayout = null;
    }
}
