/*
 * Header row holder for the category list that binds a single image, found under id
 * image_category_list_header1, to toCategoryDesc when constructed.
 */
package com.mibevo.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

/**
 * Description : 商品分类，header
 */

public class CategoryListHeader1VH extends RecyclerView.ViewHolder implements View.OnClickListener{


    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;

    public CategoryListHeader1VH(View itemView) {
        super(itemView);
        // ButterKnife.bind fills toCategoryDesc and throws if the header layout lacks that image.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View v) {

    }

}
