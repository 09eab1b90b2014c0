/*
 * Connects the three empty-state views of a RecommendEmptyVH to views in its item layout, and
 * clears those links again. bind looks up each id and casts it to the field's type. unbind sets
 * the same three fields to null.
 */
package com.mibevo.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class RecommendEmptyVH$$ViewBinder<T extends RecommendEmptyVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without this id fails here rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.relative_empty_base, "field 'relative_empty_base'");
    target.relative_empty_base = finder.castView(view, R.id.relative_empty_base, "field 'relative_empty_base'");
    view = finder.findRequiredView(source, R.id.img_empty_reminder, "field 'img_empty_reminder'");
    target.img_empty_reminder = finder.castView(view, R.id.img_empty_reminder, "field 'img_empty_reminder'");
    view = finder.findRequiredView(source, R.id.tv_empty_reminder, "field 'tv_empty_reminder'");
    target.tv_empty_reminder = finder.castView(view, R.id.tv_empty_reminder, "field 'tv_empty_reminder'");
  }

  /**
   * After this, the holder's views must not be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.relative_empty_base = null;
    target.img_empty_reminder = null;
    target.tv_empty_reminder = null;
  }
}
