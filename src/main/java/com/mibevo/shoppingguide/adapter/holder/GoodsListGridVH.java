/*
 * Holds one cell of the goods grid. The constructor binds its views and works out a square image
 * size once, and bindGridGoods applies that size and copies a GoodsNormalBean into the views.
 * Glide loads the picture through the Context saved at construction. Each bind sets every text and
 * sets the new-flag visibility in both branches, so a recycled cell shows none of that from its
 * previous item.
 */
package com.mibevo.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.model.GoodsNormalBean;
import com.dtk.lib_base.display.DensityUtil;
import com.mibevo.shoppingguide.util.ImageUrlBuilder;
import com.dtk.lib_base.utinity.PriceUtil;

public class GoodsListGridVH extends RecyclerView.ViewHolder{

    private Context context ;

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

    // Square image side: half of the screen width
    private int itemSize ;

    public GoodsListGridVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context ;
        // Size is the screen width in pixels minus dp2px of 0.0 dp, halved with integer division.
        // On a 1081-pixel-wide screen where dp2px returns 0, that gives 1081 / 2 = 540. It is
        // computed once per holder, so it does not follow a later width change.
        itemSize = (this.context.getResources().getDisplayMetrics().widthPixels
                - DensityUtil.dp2px(this.context, 0.0)) / 2 ;
    }

    public void bindGridGoods(GoodsNormalBean goodsNormalBean){

        // The cast requires the image's parent to be a RelativeLayout, otherwise it throws a
        // ClassCastException. Width and height are both set to itemSize so the cell image stays
        // square.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item_normal_recycler_image_goods_pic.getLayoutParams();
        params.height = itemSize ;
        params.width = itemSize ;
        item_normal_recycler_image_goods_pic.setLayoutParams(params);
        Glide.with(context)
                .load(ImageUrlBuilder.build(goodsNormalBean.getImage(), 40001))
                .centerCrop()
                .crossFade()
                .into(item_normal_recycler_image_goods_pic);
        item_normal_recycler_tv_goods_coupon.setText(PriceUtil.format(goodsNormalBean.getCoupon_value()));
        if (goodsNormalBean.getIs_new() == 0){
            item_normal_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        }else {
            item_normal_recycler_linear_new_flag.setVisibility(View.GONE);
        }
        item_normal_recycler_tv_goods_name.setText(goodsNormalBean.getTitle());
        item_normal_recycler_tv_goods_price.setText(PriceUtil.format(goodsNormalBean.getPrice()));
        // Concatenating with an empty string makes setText receive the sell count as text.
        item_normal_recycler_tv_sale_num.setText("" + goodsNormalBean.getSell_num());
    }

}
