/*
 * Holds one row of the forecast goods list: the constructor binds its views, and bindForecastGoods
 * copies a GoodsNormalBean into them. Glide loads the picture through the Context saved at
 * construction. The new-flag branch changes both the title text and the badge, and each branch
 * sets both, so a recycled row does not keep the previous item's look.
 */
package com.mibevo.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.model.GoodsNormalBean;
import com.mibevo.shoppingguide.util.ImageUrlBuilder;
import com.dtk.lib_base.utinity.PriceUtil;

/**
 * Description : 预告商品列表
 */

public class ForecastGoodsListLinearVH extends RecyclerView.ViewHolder {

    private Context context ;

    @Bind(R.id.item_forecast_recycler_image_goods_pic)
    ImageView item_forecast_recycler_image_goods_pic;
    @Bind(R.id.item_forecast_linear_coming_soon)
    LinearLayout item_forecast_linear_coming_soon;
    @Bind(R.id.item_forecast_recycler_tv_goods_coupon)
    TextView item_forecast_recycler_tv_goods_coupon;
    @Bind(R.id.item_forecast_recycler_linear_new_flag)
    LinearLayout item_forecast_recycler_linear_new_flag;
    @Bind(R.id.item_forecast_recycler_tv_goods_name)
    TextView item_forecast_recycler_tv_goods_name;
    @Bind(R.id.item_forecast_recycler_tv_goods_price)
    TextView item_forecast_recycler_tv_goods_price;
    @Bind(R.id.item_forecast_recycler_tv_sale_num)
    TextView item_forecast_recycler_tv_sale_num;

    public ForecastGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context ;
    }

    public void bindForecastGoods(GoodsNormalBean goodsNormalBean){

        // ImageUrlBuilder builds the picture URL from the bean's image and a fixed argument.
        // Loading into the same ImageView replaces any request still pending for a recycled row.
        Glide.with(context)
                .load(ImageUrlBuilder.build(goodsNormalBean.getImage(), 40001))
                .centerCrop()
                .crossFade()
                .into(item_forecast_recycler_image_goods_pic);
        // An is_new of 0 shows the new-flag badge and prepends fixed padding characters before the
        // title; any other value hides the badge and shows the bare title. The title is set in
        // full each time, so the padding never builds up across rebinds.
        if (goodsNormalBean.getIs_new() == 0){
            item_forecast_recycler_tv_goods_name.setText("\u3000\u3000" + "\t" + goodsNormalBean.getTitle());
            item_forecast_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        }else {
            item_forecast_recycler_tv_goods_name.setText(goodsNormalBean.getTitle());
            item_forecast_recycler_linear_new_flag.setVisibility(View.GONE);
        }
        item_forecast_recycler_tv_goods_coupon.setText(PriceUtil.format(goodsNormalBean.getCoupon_value()));
        item_forecast_recycler_tv_sale_num.setText(goodsNormalBean.getSell_num());
        item_forecast_recycler_tv_goods_price.setText(PriceUtil.format(goodsNormalBean.getPrice()));
    }

}
