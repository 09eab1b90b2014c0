/*
 * Shows goods in a grid whose items are bound by GoodsListGridVH, and opens the detail page for
 * the tapped item. The adapter owns its own list: setGoods replaces its contents and redraws
 * everything, while addGoods appends a page and notifies only the inserted range.
 */
package com.mibevo.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.adapter.holder.GoodsListGridVH;
import com.mibevo.shoppingguide.model.GoodsNormalBean;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 两列商品列表，点击商品打开详情
 */
public class NineGoodsListAdapter extends RecyclerView.Adapter<GoodsListGridVH> {

    private final Activity activity;
    private final List<GoodsNormalBean> goodsList = new ArrayList<>();

    public NineGoodsListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Copies the given items, so later changes to the caller's list do not reach the adapter. A
     * null list throws.
     */
    public void setGoods(List<GoodsNormalBean> goods) {
        goodsList.clear();
        goodsList.addAll(goods);
        notifyDataSetChanged();
    }

    public void addGoods(List<GoodsNormalBean> goods) {
        // The start is the old size: with 10 items and 10 new ones, positions 10 to 19 are
        // reported as inserted.
        int start = goodsList.size();
        goodsList.addAll(goods);
        notifyItemRangeInserted(start, goods.size());
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public GoodsListGridVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_recycler_goods_list_grid, parent, false);
        return new GoodsListGridVH(view, activity);
    }

    @Override
    public void onBindViewHolder(GoodsListGridVH holder, int position) {
        final GoodsNormalBean goods = goodsList.get(position);
        holder.bindGridGoods(goods);
        // The listener is set on every bind so a recycled view opens the goods it now shows. The
        // detail page receives only the id, image and title.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                bean.setId(goods.getId());
                bean.setImage(goods.getImage());
                bean.setGoodsName(goods.getTitle());
                GoodsNavigator.toGoodsDetail(activity, bean);
            }
        });
    }
}
