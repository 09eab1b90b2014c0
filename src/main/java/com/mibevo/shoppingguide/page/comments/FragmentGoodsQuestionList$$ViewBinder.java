/*
 * Binds the three view fields of FragmentGoodsQuestionList by id. It uses the same ids as the
 * comments binder because both fragments inflate frament_goods_details_comments_list. A missing id
 * or a view of the wrong type makes bind fail. unbind nulls all three fields, so the fragment
 * holds no views afterwards.
 */
package com.mibevo.shoppingguide.page.comments;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class FragmentGoodsQuestionList$$ViewBinder<T extends com.mibevo.shoppingguide.page.comments.FragmentGoodsQuestionList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
  }

  @Override
  public void unbind(T target) {
    target.load_status_view = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;
  }
}
