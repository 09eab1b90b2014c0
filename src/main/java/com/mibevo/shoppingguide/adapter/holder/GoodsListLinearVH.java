/*
 * Shows one goods row: an image, coupon value, price, sales figure, title and a flag layout. The
 * constructor fills the @Bind fields from itemView through ButterKnife and keeps the context for
 * Glide. bindData then copies a GoodsNormalBean into those views, and it may run again each time
 * the holder is reused for another item.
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

public class GoodsListLinearVH extends RecyclerView.ViewHolder {
    @Bind(R.id.item_recycler_goods_pic)
    ImageView item_recycler_goods_pic;
    @Bind(R.id.item_recycler_goods_price_youhui)
    TextView item_recycler_goods_price_youhui;
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name;
    @Bind(R.id.item_recycler_goods_price1)
    TextView item_recycler_goods_price1;
    @Bind(R.id.item_recycler_goods_volume)
    TextView item_recycler_goods_volume;
    @Bind(R.id.item_recycler_linear_new_flag)
    LinearLayout item_recycler_linear_new_flag;
    private Context context;

    /**
     * The fields are filled here once, and bindData assumes they are non-null; the stored context
     * is used only for the Glide request.
     */
    public GoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }


    /**
     * 绑定数据
     * */
    public void bindData(GoodsNormalBean goodsNormalBean){
            //商品图片
            Glide.with(context).
            load(ImageUrlBuilder.getImageUrl(goodsNormalBean.getImage(), 40001))
                    .centerCrop().crossFade()
                    .into(item_recycler_goods_pic);
            // Coupon value and price both go through PriceUtil.formatPrice. The Glide request
            // above loads asynchronously, so these text updates take effect before the picture
            // arrives.
            item_recycler_goods_price_youhui.setText(PriceUtil.formatPrice(goodsNormalBean.getCoupon_value()));
            item_recycler_goods_price1.setText(PriceUtil.formatPrice(goodsNormalBean.getPrice()));
            //商品销量
            item_recycler_goods_volume.setText(goodsNormalBean.getSell_num());
            //新品提示
            if (goodsNormalBean.getIs_new() == 0) {
                // When getIs_new() returns 0, the flag is shown and the title is prefixed with two
                // ideographic spaces and a tab; any other value hides the flag and shows the bare
                // title. Both branches set the text and the visibility, so a recycled holder never
                // keeps the previous row's state.
                item_recycler_goods_name.setText("　　\t" + goodsNormalBean.getTitle());
                item_recycler_linear_new_flag.setVisibility(View.VISIBLE);
            } else {
                item_recycler_goods_name.setText(goodsNormalBean.getTitle());
                item_recycler_linear_new_flag.setVisibility(View.GONE);
            }
    }
}
