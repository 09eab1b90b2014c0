/*
 * Binds the header image with id image_category_list_header1 to the toCategoryDesc field of
 * CategoryListHeader1VH, and nulls it again in unbind. ButterKnife finds this class by its name.
 */
package com.mibevo.shoppingguide.adapter.holder;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class CategoryListHeader1VH$$ViewBinder<T extends CategoryListHeader1VH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toCategoryDesc = finder.castView(finder.findRequiredView(source, R.id.image_category_list_header1, "field 'toCategoryDesc'"), R.id.image_category_list_header1, "field 'toCategoryDesc'");
    }

    @Override public void unbind(T target) {
        target.toCategoryDesc = null;
    }
}
