/*
 * Binds the shopping-cart fragment's four view fields and clears them again. bind looks each id up
 * with findRequiredView, casts it with castView and stores it on the target. unbind nulls the same
 * four fields.
 */
package com.mibevo.shoppingguide.ui.fragment.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class IndexShopCarFragment$$ViewBinder<T extends IndexShopCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
    target.linearShopCarTopRefresh = finder.castView(view, R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
    // The field linearShopCarTopReload is filled from the id linear_shop_car_top_load_base; the
    // fragment's click switch checks that same id.
    view = finder.findRequiredView(source, R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
    target.linearShopCarTopReload = finder.castView(view, R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
    view = finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'");
    target.tvFix = finder.castView(view, R.id.tv_fix, "field 'tvFix'");
    view = finder.findRequiredView(source, R.id.progress_shop_car, "field 'progressShopCar'");
    target.progressShopCar = finder.castView(view, R.id.progress_shop_car, "field 'progressShopCar'");
  }

  @Override
  public void unbind(T target) {
    // The title text and the web view are not listed here: the fragment looks those up itself and
    // clears them in its own onDestroyView.
    target.linearShopCarTopRefresh = null;
    target.linearShopCarTopReload = null;
    target.tvFix = null;
    target.progressShopCar = null;
  }
}
