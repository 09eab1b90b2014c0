/*
 * Butter Knife binder for BrandBacVH: bind finds img_brand_bac under the source view and stores it
 * in the holder, and unbind clears that reference.
 */
package com.mibevo.shoppingguide.page.brand.adapter.vh;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class BrandBacVH$$ViewBinder<T extends BrandBacVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Required lookup; the description string names the field in the error thrown when the id
        // is missing.
        view = finder.findRequiredView(source, R.id.img_brand_bac, "field 'img_brand_bac'");
        target.img_brand_bac = finder.castView(view, R.id.img_brand_bac, "field 'img_brand_bac'");
    }

    @Override
    public void unbind(T target) {
        target.img_brand_bac = null;
    }
}
