/*
 * Holds and fills one flash-sale goods row. The constructor finds the views once and strikes
 * through the original price. bind fills the image and title and the formatted coupon, sold, price
 * and original-price strings, then styles the buy label by the round's started flag and sets a
 * click that opens goods detail.
 */
package com.mibevo.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.mibevo.shoppingguide.util.JumpUtil;

/**
 * 咚咚抢商品：图、标题、券、已抢件数、券后价、原价、抢购按钮；点击打开商品详情
 */
public class DdqGoodsListVH extends RecyclerView.ViewHolder {

    /**
     * The source code passed to goods detail for taps from this list.
     */
    private static final int FROM_DDQ = 20008;

    private final Activity activity;
    private final ImageView imagePic;
    private final TextView tvName, tvCoupon, tvSold, tvPrice, tvOriginalPrice, tvBuy;

    public DdqGoodsListVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        imagePic = (ImageView) itemView.findViewById(R.id.image_ddq_goods_pic);
        tvName = (TextView) itemView.findViewById(R.id.tv_ddq_goods_name);
        tvCoupon = (TextView) itemView.findViewById(R.id.tv_ddq_goods_coupon);
        tvSold = (TextView) itemView.findViewById(R.id.tv_ddq_goods_sold);
        tvPrice = (TextView) itemView.findViewById(R.id.tv_ddq_goods_price);
        tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_ddq_goods_original_price);
        tvBuy = (TextView) itemView.findViewById(R.id.tv_ddq_goods_buy);
        // setFlags replaces every paint flag, so anti-aliasing has to be added back alongside the
        // strike-through.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public void bind(final DdqNewListBean goods, boolean started) {
        Glide.with(activity).load(goods.getImage()).placeholder(R.drawable.icon_placeholder).into(imagePic);
        tvName.setText(goods.getTitle());
        tvCoupon.setText(activity.getString(R.string.ddq_coupon, goods.getCoupon_value()));
        tvSold.setText(activity.getString(R.string.ddq_sold, goods.getSell_num()));
        tvPrice.setText(activity.getString(R.string.ddq_price, goods.getPrice()));
        tvOriginalPrice.setText(activity.getString(R.string.ddq_price, goods.getOriginal_price()));
        // Started rounds get the buy text on the theme color; otherwise the label shows the
        // not-started text on gray. The click opens detail in both cases.
        tvBuy.setText(started ? R.string.ddq_buy : R.string.ddq_not_started);
        tvBuy.setBackgroundColor(ContextCompat.getColor(activity, started ? R.color.color_theme : R.color.color_text_gray));
        // Each bind sets a new listener that replaces the old one, so a recycled row opens the
        // goods it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.toGoodsDetail(activity, goods.getId(), goods.getImage(), FROM_DDQ);
            }
        });
    }
}
