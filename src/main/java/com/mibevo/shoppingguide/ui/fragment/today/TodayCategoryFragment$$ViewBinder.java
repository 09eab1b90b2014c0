/*
 * Wires the views of TodayCategoryFragment's layout into its fields and releases them again. bind
 * looks up each of the thirteen views by id in the given source, casts it to the field's type and
 * assigns it to the target; unbind sets the same thirteen fields back to null. The fragment
 * reaches bind through ButterKnife.bind in onCreateView and unbind through ButterKnife.unbind in
 * onDestroyView, so between those two calls every bound field is non-null.
 */
package com.mibevo.shoppingguide.ui.fragment.today;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class TodayCategoryFragment$$ViewBinder<T extends TodayCategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: findRequiredView throws an exception naming the quoted field when
    // the id is absent from source, and castView does the same when the view is not of the field's
    // type. A layout change therefore fails here, at bind time, rather than as a later null
    // pointer in the fragment or presenter.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
    // The goods list is bound from swipe_target, the id SwipeToLoadLayout uses for its scrolling
    // content, not from an id of its own.
    target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
    target.rgpGoodsListOrderBy = finder.castView(view, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbt_order_by_average'");
    target.rbt_order_by_average = finder.castView(view, R.id.rbt_order_by_average, "field 'rbt_order_by_average'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'");
    target.rbt_order_by_latest = finder.castView(view, R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'");
    target.rbt_order_by_sell = finder.castView(view, R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbt_order_by_price'");
    target.rbt_order_by_price = finder.castView(view, R.id.rbt_order_by_price, "field 'rbt_order_by_price'");
    view = finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'");
    target.linearOrder = finder.castView(view, R.id.linear_order, "field 'linearOrder'");
    view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the fragment's references to views of a destroyed layout;
    // afterwards the fragment's getters that return these fields give null until bind runs again.
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.rgpGoodsListOrderBy = null;
    target.rbt_order_by_average = null;
    target.rbt_order_by_latest = null;
    target.rbt_order_by_sell = null;
    target.rbt_order_by_price = null;
    target.linearOrder = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.linearLoading = null;
  }
}
