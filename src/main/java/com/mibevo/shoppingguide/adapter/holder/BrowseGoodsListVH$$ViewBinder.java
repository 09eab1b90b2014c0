/*
 * Wires the eight view fields of BrowseGoodsListVH to views inside a list row, and clears them
 * again in unbind. ButterKnife.bind(holder, itemView) finds this class by its name, which is the
 * holder's class name plus $$ViewBinder. Renaming either class, or moving either out of the
 * package, therefore breaks the lookup. bind assigns each field directly from the view tree, so
 * the holder's fields cannot be private.
 */
package com.mibevo.shoppingguide.adapter.holder;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class BrowseGoodsListVH$$ViewBinder <T extends BrowseGoodsListVH> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView throws if the row layout lacks that id, and castView throws if the
        // view is not of the field's type. The quoted field text only feeds those error messages,
        // and the first missing or mismatched view stops binding.
        target.item_recycler_goods_pic = finder.castView(finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'"), R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        target.item_recycler_goods_name = finder.castView(finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'"), R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_price_coupon = finder.castView(finder.findRequiredView(source, R.id.item_recycler_goods_price_coupon, "field 'item_recycler_goods_price_coupon'"), R.id.item_recycler_goods_price_coupon, "field 'item_recycler_goods_price_coupon'");
        target.item_recycler_goods_volume = finder.castView(finder.findRequiredView(source, R.id.item_recycler_goods_volume, "field 'item_recycler_goods_volume'"), R.id.item_recycler_goods_volume, "field 'item_recycler_goods_volume'");
        target.item_recycler_goods_price1 = finder.castView(finder.findRequiredView(source, R.id.item_recycler_goods_price1, "field 'item_recycler_goods_price1'"), R.id.item_recycler_goods_price1, "field 'item_recycler_goods_price1'");
        target.item_recycler_browse_time = finder.castView(finder.findRequiredView(source, R.id.item_recycler_browse_time, "field 'item_recycler_browse_time'"), R.id.item_recycler_browse_time, "field 'item_recycler_browse_time'");
        target.item_linear_status_failure = finder.castView(finder.findRequiredView(source, R.id.item_linear_status_failure, "field 'item_linear_status_failure'"), R.id.item_linear_status_failure, "field 'item_linear_status_failure'");
        target.item_relative_name_price = finder.castView(finder.findRequiredView(source, R.id.item_relative_name_price, "field 'item_relative_name_price'"), R.id.item_relative_name_price, "field 'item_relative_name_price'");
    }

    @Override
    public void unbind(T target) {
        // Drops every view reference set by bind. After this, bindBrowseGoods on the same holder
        // fails with a NullPointerException until bind runs again.
        target.item_recycler_goods_pic = null;
        target.item_recycler_goods_name = null;
        target.item_recycler_goods_price_coupon = null;
        target.item_recycler_goods_volume = null;
        target.item_recycler_goods_price1 = null;
        target.item_recycler_browse_time = null;
        target.item_linear_status_failure = null;
        target.item_relative_name_price = null;
    }
}
