/*
 * Holds the views of one goods row and fills them from a GoodsNormalBean. The constructor binds
 * the six annotated fields through ButterKnife and keeps the passed Context, which bindData then
 * hands to Glide. The constructor must therefore finish before bindData, and bindData may run many
 * times on the same holder as rows are reused.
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

public class SnapUpGoodsListLinearVH extends RecyclerView.ViewHolder {


    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;
    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView item_snap_recycler_tv_goods_coupon;
    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;
    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView item_snap_recycler_tv_goods_name;
    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView item_snap_recycler_tv_goods_price;
    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView item_snap_recycler_tv_sale_num;

    private Context context;

    /**
     * Every view is overwritten on each call, so a reused holder keeps nothing from its previous
     * item. The picture URL comes from ImageUrlBuilder, given the bean's image and the fixed code
     * 40001, and is center-cropped into the image view with a cross-fade.
     */
    public void bindData(GoodsNormalBean bean, int position) {

        // 加载商品大图
        Glide.with(context).load(ImageUrlBuilder.buildUrl(bean.getImage(), 40001))
                .centerCrop()
                .crossFade()
                .into(item_snap_recycler_image_goods_pic);

        //标题
        if (bean.getIs_tmall() == 0) {
            // A getIs_tmall() of 0 shows the flag layout and prefixes the title with two
            // full-width spaces and a tab. Any other value, such as 1, hides the flag and shows
            // the title unpadded. Both branches set the text and the visibility, so a recycled row
            // never keeps the other state.
            item_snap_recycler_tv_goods_name.setText("　　\t" + bean.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_snap_recycler_tv_goods_name.setText(bean.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);
        }

        item_snap_recycler_tv_goods_coupon.setText(PriceUtil.formatPrice(bean.getCoupon_value()));
        // getSell_num() is a String, so this calls the CharSequence overload; an int here would
        // instead be looked up as a string resource id.
        item_snap_recycler_tv_sale_num.setText(bean.getSell_num());
        item_snap_recycler_tv_goods_price.setText(PriceUtil.formatPrice(bean.getPrice()));
    }

    public SnapUpGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }


}
