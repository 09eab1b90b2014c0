/*
 * Holds one row of the browsing-history list: the constructor binds the row's views, then
 * bindBrowseGoods copies one Foot_Goods_Local record into them. Glide loads images through the
 * Context kept from construction. Rebinding a recycled holder overwrites each text field and sets
 * the failure row's visibility in both branches, so no such state from the previous record
 * remains.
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
import com.mibevo.shoppingguide.model.Foot_Goods_Local;
import com.mibevo.shoppingguide.util.ImageUrlBuilder;
import com.dtk.lib_base.utinity.PriceUtil;
import com.mibevo.shoppingguide.util.TimeFormatter;

public class BrowseGoodsListVH extends RecyclerView.ViewHolder {

    private Context context ;

    @Bind(R.id.item_recycler_goods_pic)
    ImageView item_recycler_goods_pic ;
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name ;
    @Bind(R.id.item_recycler_goods_price_coupon)
    TextView item_recycler_goods_price_coupon;
    @Bind(R.id.item_recycler_goods_volume)
    TextView item_recycler_goods_volume;
    @Bind(R.id.item_recycler_goods_price1)
    TextView item_recycler_goods_price1;
    @Bind(R.id.item_recycler_browse_time)
    TextView item_recycler_browse_time;
    @Bind(R.id.item_linear_status_failure)
    LinearLayout item_linear_status_failure ;

    @Bind(R.id.item_relative_name_price)
    LinearLayout item_relative_name_price ;

    public BrowseGoodsListVH(View itemView, Context context) {
        super(itemView);
        // Binding must happen before any bindBrowseGoods call, because the view fields stay null
        // until the matching $$ViewBinder fills them.
        ButterKnife.bind(this, itemView);
        this.context = context ;
    }

    public void bindBrowseGoods(Foot_Goods_Local foot_goods_local){
        // ImageUrlBuilder builds the picture URL from the record's pic and a fixed argument.
        // Loading into the same ImageView on a recycled row replaces the earlier request for that
        // view.
        Glide.with(context)
                .load(ImageUrlBuilder.build(foot_goods_local.getPic(), 40001))
                .centerCrop()
                .crossFade()
                .into(item_recycler_goods_pic);
        item_recycler_goods_name.setText(foot_goods_local.getTitle());
        item_recycler_goods_price_coupon.setText(PriceUtil.format(foot_goods_local.getCoupon_value()));
        item_recycler_goods_price1.setText(PriceUtil.format(foot_goods_local.getPrice()));
        item_recycler_goods_volume.setText(foot_goods_local.getSell_num());
        item_recycler_browse_time.setText(TimeFormatter.format(foot_goods_local.getBrowsing_time()));
        // An overdue value of 0 shows the failure row, and any other value hides it. Setting GONE
        // explicitly matters because a recycled row may still show the row from an earlier record.
        if (foot_goods_local.getOverdue() == 0) {
            item_linear_status_failure.setVisibility(View.VISIBLE);
        }else {
            item_linear_status_failure.setVisibility(View.GONE);
        }
    }

}
