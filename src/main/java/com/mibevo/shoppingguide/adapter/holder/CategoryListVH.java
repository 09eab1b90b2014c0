/*
 * Holds a category-list row whose six views (picture, coupon, new flag, name, price and sale
 * count) are bound by ButterKnife when the holder is constructed. It declares no method that fills
 * them with data.
 */
package com.mibevo.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class CategoryListVH extends RecyclerView.ViewHolder{


    @Bind(R.id.item_normal_recycler_image_goods_pic)
    ImageView item_normal_recycler_image_goods_pic;
    @Bind(R.id.item_normal_recycler_tv_goods_coupon)
    TextView item_normal_recycler_tv_goods_coupon;
    @Bind(R.id.item_normal_recycler_linear_new_flag)
    LinearLayout item_normal_recycler_linear_new_flag;
    @Bind(R.id.item_normal_recycler_tv_goods_name)
    TextView item_normal_recycler_tv_goods_name;
    @Bind(R.id.item_normal_recycler_tv_goods_price)
    TextView item_normal_recycler_tv_goods_price;
    @Bind(R.id.item_normal_recycler_tv_sale_num)
    TextView item_normal_recycler_tv_sale_num;

    public CategoryListVH(View itemView) {
        super(itemView);
        // After this call each field holds its view; a row layout missing one of the ids makes
        // construction throw.
        ButterKnife.bind(this, itemView);
    }

}
