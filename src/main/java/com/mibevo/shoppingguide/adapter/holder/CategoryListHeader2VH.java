/*
 * Header row holder for the category list that keeps only its item view; it binds no fields and
 * needs no view binder.
 */
package com.mibevo.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Description : 商品分类 Header
 */

public class CategoryListHeader2VH extends RecyclerView.ViewHolder implements View.OnClickListener{


    public CategoryListHeader2VH(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {

    }
}
