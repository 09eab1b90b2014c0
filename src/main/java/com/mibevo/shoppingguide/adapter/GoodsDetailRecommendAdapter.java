/*
 * Shows recommended goods under a goods detail page as a plain list of square-image cards, one per
 * entry in goodsList, with no header or footer. The constructor derives the card image size from
 * half the screen width, and the inner GoodsListViewHolder, which reads imageSize and context from
 * the adapter, applies it on every bind. Each position is its own view type, so onCreateViewHolder
 * inflates the grid item layout for every type other than -1 and -2 and wires its fields through
 * ButterKnife.
 */
package com.mibevo.shoppingguide.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.List;

/**
 * 商品详情 - 底部商品推荐列表 adapter
 */
public class GoodsDetailRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GoodsNormalBean> goodsList;

    /**
     * Holds whichever bean was bound last; each onBindViewHolder call overwrites it.
     */
    private GoodsNormalBean currentBean;
    private Activity activity;
    private Context context;

    //------------------------------
    /**
     * 图片尺寸
     */
    private int imageSize;
    //------------------------------ 点击相关

    private int headOffset = 0;
    // 点击事件监听
    private GoodsDetailItemClickListener listener;

    // 监听回调接口
    public interface GoodsDetailItemClickListener {
        void onItemClick(View view, int position);
    }

    //--------------------------- life cycle

    public GoodsDetailRecommendAdapter() {
    }

    /**
     * constructor
     *
     * @param activity  传入 activity 实体类
     * @param goodsList 数据集合
     */
    public GoodsDetailRecommendAdapter(Activity activity, List<GoodsNormalBean> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
        // The application context, not the activity, is what Glide and the holders use.
        context = activity.getApplicationContext();
        // 两列图片宽度
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int margin = DensityUtil.dpToPx(context, 0.0);
        // Two columns split the screen width, e.g. a 1080 px wide screen with the 0 dp margin
        // gives 540 px square images.
        imageSize = (width - margin) / 2;
        System.out.println(goodsList.size());
    }

    //--------------------------- override

    // item 数量
    @Override
    public int getItemCount() {
        // No footer, so the count is just the list size.
        return goodsList.size();
    }

    // item 绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof GoodsListViewHolder) {
            currentBean = goodsList.get(position - headOffset);
            GoodsListViewHolder goodsListVH = (GoodsListViewHolder) viewHolder;
            // Keeps this holder out of the recycled pool once it scrolls away.
            goodsListVH.setIsRecyclable(false);
            goodsListVH.bindGoods(currentBean);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.getAdapterPosition();
                    // The listener receives the position this row was bound at;
                    // setOnItemClickListener must have been called before any row is clicked.
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * 点击事件监听器绑定
     *
     * @param listener GoodsDetailItemClickListener
     */
    public void setOnItemClickListener(GoodsDetailItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 替换商品
     *
     * @param list 商品数据
     */
    public void replaceGoods(List<GoodsNormalBean> list) {
        // Clears and refills the same list object, so the list given to the constructor changes as
        // well and no new reference is kept.
        goodsList.clear();
        goodsList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * item 类型：返回位置本身
     */
    @Override
    public int getItemViewType(int position) {
        // Every row is a distinct type equal to its index, so a holder is only ever reused for the
        // same index; headOffset is reset to 0 on each call.
        headOffset = 0;
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types -1 and -2 leave holder null; every other type gets a grid item view.
        RecyclerView.ViewHolder holder = null;
        // -1 与 -2 不创建 holder
        if (viewType == -1) {

        } else if (viewType == -2) {

        } else {
            View goodsViewGrid = View.inflate(parent.getContext(), R.layout.item_recycler_goods_list_grid, null);
            holder = new GoodsListViewHolder(goodsViewGrid);
        }

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    //--------------------------- methods

    public GoodsNormalBean getGoods(int position) {
        // headOffset is 0, so the adapter position is used directly as the list index.
        return goodsList.get(position - headOffset);
    }

    /**
     * Non-static so bindGoods can read the adapter's imageSize and context.
     */
    class GoodsListViewHolder extends RecyclerView.ViewHolder {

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

        public GoodsListViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from view, so each bound id must be present in the inflated
            // item layout.
            ButterKnife.bind(this, view);
        }

        /**
         * view 绑定数据
         *
         * @param bean GoodsNormalBean
         */
        public void bindGoods(GoodsNormalBean bean) {
            // item_normal_recycler_image_goods_pic
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) item_normal_recycler_image_goods_pic.getLayoutParams();
            // The cast above requires the image's parent to be a RelativeLayout; width and height
            // are both set to imageSize, giving a square cell.
            imageParams.height = imageSize;
            imageParams.width = imageSize;
            item_normal_recycler_image_goods_pic.setLayoutParams(imageParams);
            // Glide loads the URL that ImageUrlBuilder builds from the bean's image and the
            // constant 40003, center-cropped into the card.
            Glide.with(context)
                    .load(ImageUrlBuilder.buildImageUrl(bean.getImage(), 40003))
                    .centerCrop()
                    .into(item_normal_recycler_image_goods_pic);
            // The new flag shows when getIs_new() is 0 and hides for any other value.
            if (bean.getIs_new() == 0) {
                item_normal_recycler_linear_new_flag.setVisibility(View.VISIBLE);
            } else {
                item_normal_recycler_linear_new_flag.setVisibility(View.GONE);
            }
            // processCoupon
            item_normal_recycler_tv_goods_coupon.setText(PriceUtil.formatPrice(bean.getCoupon_value()));
            // processGoodsName
            item_normal_recycler_tv_goods_name.setText(bean.getTitle().trim());
            // processGoodsPrice
            item_normal_recycler_tv_goods_price.setText(PriceUtil.formatPrice(bean.getPrice()));
            // processSaleNum
            item_normal_recycler_tv_sale_num.setText(bean.getSell_num());
        }
    }
}
