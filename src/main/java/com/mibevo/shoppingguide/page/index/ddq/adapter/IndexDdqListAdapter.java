/*
 * Lists the goods of one flash-sale round. setData replaces the list, records whether the round
 * has started and marks the adapter as loaded. Before the first setData the list shows nothing;
 * after it, an empty round shows a single placeholder cell. Goods rows receive the started flag
 * when they are bound.
 */
package com.mibevo.shoppingguide.page.index.ddq.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.ddq.adapter.vh.DdqGoodsListVH;
import com.mibevo.shoppingguide.page.index.ddq.adapter.vh.ModulesEmptyVH;
import com.mibevo.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.mibevo.shoppingguide.page.index.ddq.bean.DdqNewListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 咚咚抢一场的商品列表；加载后没有商品时显示一个空白单元
 */
public class IndexDdqListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 1;
    private static final int TYPE_EMPTY = 2;

    private final Activity activity;
    private final List<DdqNewListBean> goodsList = new ArrayList<>();
    private boolean loaded;
    private boolean started;

    public IndexDdqListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(DdqNewDataBean data) {
        goodsList.clear();
        if (data.getList() != null) {
            goodsList.addAll(data.getList());
        }
        // Only the value 1 counts as started; any other value puts the buy labels into not-started
        // mode.
        started = data.getIs_started() == 1;
        loaded = true;
        notifyDataSetChanged();
    }

    public int getGoodsCount() {
        return goodsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position, because an empty
        // list has exactly one item: the placeholder.
        return goodsList.isEmpty() ? TYPE_EMPTY : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            return new ModulesEmptyVH(inflater.inflate(R.layout.layout_modules_empty, parent, false), activity);
        }
        return new DdqGoodsListVH(inflater.inflate(R.layout.item_ddq_goods_list, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder needs no binding.
        if (holder instanceof DdqGoodsListVH) {
            ((DdqGoodsListVH) holder).bind(goodsList.get(position), started);
        }
    }

    @Override
    public int getItemCount() {
        // Not yet loaded gives 0 items, loaded with no goods gives 1 placeholder, and 8 goods give
        // 8.
        return goodsList.isEmpty() ? (loaded ? 1 : 0) : goodsList.size();
    }
}
