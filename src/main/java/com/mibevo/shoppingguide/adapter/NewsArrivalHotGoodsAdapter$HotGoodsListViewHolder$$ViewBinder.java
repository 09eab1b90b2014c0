/*
 * Links the three view fields of NewsArrivalHotGoodsAdapter.HotGoodsListViewHolder to the views
 * with matching ids. bind finds each required view and casts it into imageGoodsPic, tvGoodsName
 * and tvGoodsPrice, failing with the quoted field name if one is missing. unbind nulls all three.
 */
package com.mibevo.shoppingguide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class NewsArrivalHotGoodsAdapter$HotGoodsListViewHolder$$ViewBinder<T extends NewsArrivalHotGoodsAdapter.HotGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    target.imageGoodsPic = finder.castView(view, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    view = finder.findRequiredView(source, R.id.item_news_hot_tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.item_news_hot_tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.item_news_hot_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.item_news_hot_goods_price, "field 'tvGoodsPrice'");
  }

  @Override public void unbind(T target) {
    target.imageGoodsPic = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
  }
}
