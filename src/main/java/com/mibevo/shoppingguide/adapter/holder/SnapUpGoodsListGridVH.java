/*
 * Renders one cell of the ranked snap-up grid: a square picture, rank number, coupon, new flag,
 * title, price and sales text. The constructor binds the views and computes the square side once
 * from the screen width. bindData resizes the picture to that side, loads it with Glide and fills
 * the texts from a GoodsNormalBean and its adapter position.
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

/**
 * 描述： 实时疯抢榜TOP100 条目显示 网格版
 */
public class SnapUpGoodsListGridVH extends RecyclerView.ViewHolder {
    @Bind(R.id.item_snap_recycler_rank) TextView item_snap_recycler_rank;
    @Bind(R.id.item_snap_recycler_image_goods_pic) ImageView item_snap_recycler_image_goods_pic;
    @Bind(R.id.item_snap_recycler_tv_goods_coupon) TextView item_snap_recycler_tv_goods_coupon;
    @Bind(R.id.item_snap_recycler_tv_goods_name) TextView item_snap_recycler_tv_goods_name;
    @Bind(R.id.item_snap_recycler_tv_goods_price) TextView item_snap_recycler_tv_goods_price;
    @Bind(R.id.item_snap_recycler_tv_sale_num) TextView item_snap_recycler_tv_sale_num;//销量
    @Bind(R.id.item_snap_recycler_linear_new_flag) LinearLayout item_snap_recycler_linear_new_flag;

    private Context context;
    /**
     * Side length in pixels of the square picture, computed once at construction and reused on
     * every bind.
     */
    private int itemSize;

    public SnapUpGoodsListGridVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;

        // Half of the screen width after subtracting dip2px of 0.0. For a 1080 px wide screen and
        // a zero result that is 540 px, and integer division drops the odd pixel on an odd width.
        itemSize =
                (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context,
                        0.0
                )) / 2;
    }

    public void bindData(GoodsNormalBean goods, int position) {
        /**
         * 调整item 大小
         * */
        RelativeLayout.LayoutParams paramsPic =
                (RelativeLayout.LayoutParams) item_snap_recycler_image_goods_pic.getLayoutParams();
        // Width and height both take itemSize, so the picture stays square. The cast requires the
        // image's parent to be a RelativeLayout.
        paramsPic.height = itemSize;
        paramsPic.width = itemSize;
        item_snap_recycler_image_goods_pic.setLayoutParams(paramsPic);
        //排名
        item_snap_recycler_rank.setText(position + 1 + "");
        //商品图片
        Glide.with(context)
                .load(ImageUrlBuilder.getImageUrl(goods.getImage(),
                        40001
                ))
                .centerCrop()
                .crossFade()
                .into(item_snap_recycler_image_goods_pic);
        // Coupon text goes through PriceUtil.formatPrice. The rank above is the zero-based
        // position plus one, so position 0 shows 1.
        item_snap_recycler_tv_goods_coupon.setText(PriceUtil.formatPrice(goods.getCoupon_value()));
        //新品提示
        if (goods.getIs_new() == 0) {//新品
            // A getIs_new() of 0 shows the flag and any other value hides it. Both branches set
            // visibility, so a recycled cell never keeps a stale flag.
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {//老品
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);
        }

        //商品名称
        item_snap_recycler_tv_goods_name.setText(goods.getTitle());
        // Price uses the same PriceUtil.formatPrice formatting as the coupon.
        item_snap_recycler_tv_goods_price.setText(PriceUtil.formatPrice(goods.getPrice()));
        //销量
        item_snap_recycler_tv_sale_num.setText(goods.getSell_num());
    }


}
