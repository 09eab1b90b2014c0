/*
 * Binds one brand row: logo, name, optional label, description, an info line formatted from fans,
 * recent sales and max coupon, and a strip of hot goods cells. Tapping the brand block runs
 * JumpUtil.jump with the brand's jump. Tapping a goods cell opens goods detail with an
 * IntentGoodsDetailBean tagged with statPageId.
 */
package com.mibevo.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.utinity.PriceUtil;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.mibevo.shoppingguide.page.brand.bean.BrandListItemData;
import com.mibevo.shoppingguide.util.JumpUtil;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;

/**
 * 品牌：logo、名称、简介、粉丝与销量、最高券，及热推商品；点品牌按其跳转打开，点商品打开详情
 */
public class BrandListVH extends RecyclerView.ViewHolder {

    private final Activity activity;
    /**
     * Passed as the event route of every goods detail opened from this row.
     */
    private final String statPageId;
    private final ImageView logo;
    private final TextView name;
    private final TextView label;
    private final TextView des;
    private final TextView info;
    private final LinearLayout hotGoods;

    public BrandListVH(View itemView, Activity activity, String statPageId) {
        super(itemView);
        this.activity = activity;
        this.statPageId = statPageId;
        logo = (ImageView) itemView.findViewById(R.id.img_brand_logo);
        name = (TextView) itemView.findViewById(R.id.tv_brand_name);
        label = (TextView) itemView.findViewById(R.id.tv_brand_label);
        des = (TextView) itemView.findViewById(R.id.tv_brand_des);
        info = (TextView) itemView.findViewById(R.id.tv_brand_info);
        hotGoods = (LinearLayout) itemView.findViewById(R.id.linear_brand_hot_goods);
    }

    public void bind(final BrandListItemData brand) {
        Glide.with(activity).load(brand.getBrandLogo()).placeholder(R.drawable.icon_placeholder).into(logo);
        name.setText(brand.getBrandName());
        // The label hides when getBrandLabelOne is null. The view is recycled, so its visibility
        // must be set both ways on every bind.
        label.setVisibility(brand.getBrandLabelOne() == null ? View.GONE : View.VISIBLE);
        if (brand.getBrandLabelOne() != null) {
            label.setText(brand.getBrandLabelOne().getName());
        }
        des.setText(brand.getBrandDes());
        info.setText(activity.getString(R.string.brand_info, brand.getFansNum(), brand.getRecentSale(),
                brand.getMaxQuanJia()));
        // The listener is reset on each bind so it captures the current brand, not one from an
        // earlier binding of this holder.
        itemView.findViewById(R.id.linear_brand_base).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jump(activity, brand.getJump());
            }
        });
        // Clears the cells left by the previous brand bound to this recycled holder. Without it,
        // the strip would keep growing on every rebind.
        hotGoods.removeAllViews();
        if (brand.getHotPush() == null) {
            // A brand with no hot goods leaves the strip empty.
            return;
        }
        for (final BrandHotPushBean goods : brand.getHotPush()) {
            // Inflated against hotGoods with attachToRoot false, so its layout params fit the
            // strip. The addView call below attaches it.
            View cell = LayoutInflater.from(activity).inflate(R.layout.item_brand_hot_goods, hotGoods, false);
            // Prices go through the value's string form and then formatPrice, so a value printed
            // as "20.0" shows as "20".
            Glide.with(activity).load(goods.getPic()).placeholder(R.drawable.icon_placeholder)
                    .into((ImageView) cell.findViewById(R.id.img_brand_goods_pic));
            ((TextView) cell.findViewById(R.id.tv_brand_goods_name)).setText(goods.getDtitle());
            ((TextView) cell.findViewById(R.id.tv_brand_goods_price)).setText(
                    activity.getString(R.string.brand_goods_price, PriceUtil.formatPrice(String.valueOf(goods.getJiage()))));
            ((TextView) cell.findViewById(R.id.tv_brand_goods_coupon)).setText(
                    activity.getString(R.string.brand_goods_coupon, PriceUtil.formatPrice(String.valueOf(goods.getQuanJine()))));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built on click from the final loop variable, so each cell opens its own
                    // goods.
                    IntentGoodsDetailBean detail = new IntentGoodsDetailBean();
                    detail.setId(goods.getId());
                    detail.setImage(goods.getPic());
                    detail.setGoodsName(goods.getDtitle());
                    detail.setEventRoute(statPageId);
                    GoodsNavigator.toGoodsDetail(activity, detail);
                }
            });
            hotGoods.addView(cell);
        }
    }
}
