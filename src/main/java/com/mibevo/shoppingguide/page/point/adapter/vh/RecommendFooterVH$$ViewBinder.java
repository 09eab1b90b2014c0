/*
 * Connects a RecommendFooterVH's footer layout and its reminder text to views in the item layout.
 * bind finds each required id and casts it to the field's type. unbind then nulls both fields, so
 * the holder keeps no view references afterwards.
 */
package com.mibevo.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class RecommendFooterVH$$ViewBinder<T extends RecommendFooterVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_footer_remind_base, "field 'linear_footer_remind_base'");
    target.linear_footer_remind_base = finder.castView(view, R.id.linear_footer_remind_base, "field 'linear_footer_remind_base'");
    view = finder.findRequiredView(source, R.id.tv_footer_remind, "field 'tv_footer_remind'");
    target.tv_footer_remind = finder.castView(view, R.id.tv_footer_remind, "field 'tv_footer_remind'");
  }

  @Override public void unbind(T target) {
    target.linear_footer_remind_base = null;
    target.tv_footer_remind = null;
  }
}
