/*
 * Lists hot new-arrival goods as cards of image, title and price, one per entry in goodsList, with
 * no header or footer. The view type of each row is its own position, so onCreateViewHolder builds
 * a HotGoodsListViewHolder for each row and onBindViewHolder fills it from the matching bean.
 * Clicks go to the listener with the row's current adapter position.
 */
package com.mibevo.shoppingguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.model.GoodsNormalBean;
import com.dtk.lib_base.utinity.PriceUtil;

import java.util.List;

/**
 * 爆款新品 商品列表 adapter
 */

public class NewsArrivalHotGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GoodsNormalBean> goodsList;
    /**
     * Kept exactly as passed in and used for the Glide request in every holder.
     */
    private Context context;
    // 头部 item 偏移
    private int headOffset = 0;

    //------------------------------ 点击相关

    // 点击事件监听
    private NewsItemClickListener listener;

    // 监听回调接口
    public interface NewsItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Leaves goodsList null, so setGoodsList must run before the adapter counts items.
     */
    public NewsArrivalHotGoodsAdapter() {
    }

    /**
     * constructor
     *
     * @param context   上下文
     * @param goodsList 数据集合
     */
    public NewsArrivalHotGoodsAdapter(Context context, List<GoodsNormalBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    // item 数量
    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    // item 绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HotGoodsListViewHolder) {
            final GoodsNormalBean goods = goodsList.get(position - headOffset);
            HotGoodsListViewHolder goodsListVH = (HotGoodsListViewHolder) holder;
            // The holder is left recyclable, and each rebind replaces its click listener.
            goodsListVH.bindGoods(goods);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time; setOnItemClickListener must have been
                    // called before any row is clicked.
                    final int clickPosition = holder.getAdapterPosition();
                    listener.onItemClick(v, clickPosition);
                }
            });
        }
    }

    /**
     * 点击事件监听器绑定
     *
     * @param listener NewsItemClickListener
     */
    public void setOnItemClickListener(NewsItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * item 类型：返回位置本身
     */
    @Override
    public int getItemViewType(int position) {
        // Each index is its own type, so a holder is only ever reused for the same index.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types -1 and -2 leave holder null; other types get the hot goods grid item.
        RecyclerView.ViewHolder holder = null;
        // -1 与 -2 不创建 holder
        if (viewType == -1) {

        } else if (viewType == -2) {

        } else {
            View goodsViewGrid = View.inflate(parent.getContext(), R.layout.item_recycler_goods_hot_grid, null);
            holder = new HotGoodsListViewHolder(goodsViewGrid);
        }

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * 数据更新
     *
     * @param goodsList
     */
    public void setGoodsList(List<GoodsNormalBean> goodsList) {
        // Replaces the reference rather than copying, so later changes to the caller's list show
        // up on the next refresh.
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }


    public GoodsNormalBean getGoods(int position) {
        // headOffset is never changed from 0 here, so the adapter position is the list index.
        return goodsList.get(position - headOffset);
    }

    class HotGoodsListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_news_hot_image_goods_pic)
        ImageView imageGoodsPic;
        @Bind(R.id.item_news_hot_tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.item_news_hot_goods_price)
        TextView tvGoodsPrice;

        public HotGoodsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * view 绑定数据
         *
         * @param bean GoodsNormalBean
         */
        public void bindGoods(GoodsNormalBean bean) {
            // The bean's image is loaded as-is, without ImageUrlBuilder, and center-cropped into
            // the card.
            Glide.with(context)
                    .load(bean.getImage())
                    .centerCrop()
                    .into(imageGoodsPic);
            tvGoodsName.setText(bean.getTitle());
            tvGoodsPrice.setText(PriceUtil.formatPrice(bean.getPrice()));
        }
    }
}
