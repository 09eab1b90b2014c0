/*
 * Feeds a RecyclerView with browsing-history goods followed by one trailing footer row that shows
 * the load count. getItemViewType marks the last position as the footer type -2 and returns the
 * position itself for every other row. onCreateViewHolder picks a footer or goods holder from that
 * type, and onBindViewHolder fills it from goodsList. The list reference is shared with the
 * caller: appendGoods grows it in place, while setGoodsList swaps in a new one.
 */
package com.mibevo.shoppingguide.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.adapter.holder.BrowseGoodsListVH;
import com.mibevo.shoppingguide.adapter.holder.FooterViewHolder;
import com.mibevo.shoppingguide.model.Foot_Goods_Local;

import java.util.List;

/**
 * 浏览记录商品列表 adapter
 */

public class BrowseGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the caller passed in, not a copy, so appendGoods also changes the caller's
     * list.
     */
    private List<Foot_Goods_Local> goodsList;
    private Activity activity;
    private Context context;
    // 头部 item 偏移
    private int headOffset = 0;
    // 点击事件监听
    private BrowseItemClickListener listener;
    // 监听回调接口
    public interface BrowseItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Count handed to the footer holder on every bind; 5 until setLoadCount changes it.
     */
    private int loadCount = 5;

    /**
     * Leaves goodsList null, so setGoodsList must run before the adapter counts or binds items.
     */
    public BrowseGoodsListAdapter() {
    }

    /**
     * constructor
     * @param activity 传入 activity 实体类
     * @param goodsList 数据集合
     */
    public BrowseGoodsListAdapter(Activity activity, List<Foot_Goods_Local> goodsList) {
        this.activity = activity;
        // Goods holders get the application context, while the footer holder receives the activity
        // itself.
        context = activity.getApplicationContext();
        this.goodsList = goodsList;
    }

    // item 数量
    @Override
    public int getItemCount() {
        // One extra slot for the footer, e.g. 3 goods give 4 items with the footer at index 3.
        return goodsList.size() + 1;
    }

    // item 绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BrowseGoodsListVH) {
            final Foot_Goods_Local goods = goodsList.get(position - headOffset);
            BrowseGoodsListVH goodsListVH = (BrowseGoodsListVH) holder;
            // Keeps this holder out of the recycled pool once it scrolls away.
            goodsListVH.setIsRecyclable(false);
            goodsListVH.bindBrowseGoods(goods);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, so a row shifted by later inserts reports
                    // its current index; setOnItemClickListener must have been called before any
                    // row is clicked.
                    final int clickPosition = holder.getAdapterPosition();
                    listener.onItemClick(v, clickPosition);
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            // footer item
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            footerHolder.bindLoadCount(loadCount);
            // An empty listener still makes the footer clickable, so taps on it are taken and
            // ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * 点击事件监听器绑定
     * @param listener BrowseItemClickListener
     */
    public void setOnItemClickListener(BrowseItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 追加商品
     * @param list 商品数据
     */
    public void appendGoods(List<Foot_Goods_Local> list) {
        for (Foot_Goods_Local item : list) {
            // Each item goes in just before the footer, so notifying its own index pushes the
            // footer down one; appending 2 items to 3 goods inserts at 3 and 4 and leaves the
            // footer at 5.
            int insertPosition = goodsList.size();
            goodsList.add(item);
            notifyItemInserted(insertPosition);
        }
    }

    private int footerFlag = 0;

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * item 类型：最后一项为 footer（-2），其余返回位置本身
     */
    @Override
    public int getItemViewType(int position) {
        footerFlag = 1;
        // With footerFlag at 1 this holds only for position == goodsList.size(), the last slot
        // counted by getItemCount; with 3 goods, position 3 is the footer.
        if (position + footerFlag == goodsList.size() + 1) {
            position = -2;
        } else {
            headOffset = 0;
        }
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // footer
        if (viewType == -2) {
            View footView = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            holder = new FooterViewHolder(footView, activity);
        } else {
            View goodsView = View.inflate(parent.getContext(), R.layout.item_recycler_browse_goods_list, null);
            holder = new BrowseGoodsListVH(goodsView, context);
        }
        return holder;
    }

    /**
     * 数据更新
     *
     * @param goodsList
     */
    public void setGoodsList(List<Foot_Goods_Local> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    /**
     * 数据更新
     *
     * @param loadCount
     */
    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
        notifyDataSetChanged();
        // goodsList.size() is the footer's index, so this targets the footer row after the full
        // refresh.
        notifyItemChanged(goodsList.size());
    }

    public Foot_Goods_Local getGoods(int position) {
        // headOffset stays 0, so the adapter position is the list index; the footer position
        // goodsList.size() is past the end of the list.
        return goodsList.get(position - headOffset);
    }
}
