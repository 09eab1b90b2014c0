/*
 * Lists favorite goods and tracks a selection for manage mode. The adapter keeps its own copy of
 * the goods and a set of selected ids in insertion order, so the selection follows ids rather than
 * row positions. setData prunes ids that are no longer listed. Bulk selection and row taps in
 * manage mode change the set, rebind rows and notify the listener; setManaging clears the set
 * without notifying it. Outside manage mode a tap opens the goods detail, or shows a toast for
 * invalid goods.
 */
package com.mibevo.shoppingguide.page.favorite.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.favorite.bean.CollectGoodsBean;
import com.mibevo.shoppingguide.util.JumpUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 收藏列表：平常点击打开宝贝详情；管理模式下每行带勾选框，点击勾选
 */
public class CollectGoodsAdapter extends RecyclerView.Adapter<CollectGoodsAdapter.CollectGoodsVH> {

    /**
     * Called after every selection change made by a tap or by selectAll or selectInvalid, so the
     * owner can refresh its check boxes.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    private final Activity activity;
    private final OnSelectionChangedListener listener;
    /**
     * The adapter's own copy; setData copies in, so later changes to the caller's list do not show
     * here.
     */
    private final List<CollectGoodsBean> goodsList = new ArrayList<>();
    /**
     * Keyed by goods id. Rows that share an id share one entry, so selecting one selects both.
     */
    private final Set<String> selectedIds = new LinkedHashSet<>();
    /**
     * Controls whether check boxes show and whether a tap selects the row or opens it.
     */
    private boolean managing;

    public CollectGoodsAdapter(Activity activity, OnSelectionChangedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** 换成新的列表；已不在列表里的勾选一并去掉 */
    public void setData(List<CollectGoodsBean> list) {
        goodsList.clear();
        goodsList.addAll(list);
        Set<String> ids = new LinkedHashSet<>();
        for (CollectGoodsBean goods : list) {
            ids.add(goods.getId());
        }
        // Example: selected {a, b} with new ids {b, c} leaves {b}. The listener is not called, so
        // the owner must refresh its check boxes itself.
        selectedIds.retainAll(ids);
        notifyDataSetChanged();
    }

    public boolean isManaging() {
        return managing;
    }

    public void setManaging(boolean managing) {
        this.managing = managing;
        // Entering or leaving manage mode always starts with nothing selected. The listener is not
        // called here, so the caller must update its check boxes.
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void selectAll(boolean select) {
        for (CollectGoodsBean goods : goodsList) {
            // With select false each id is removed instead, which clears the whole selection.
            select(goods, select);
        }
        changed();
    }

    public void selectInvalid(boolean select) {
        for (CollectGoodsBean goods : goodsList) {
            if (goods.isInvalid()) {
                select(goods, select);
            }
        }
        changed();
    }

    public boolean isAllSelected() {
        // Compares sizes only, which works because setData keeps every selected id among the
        // listed ids. Example: 5 goods with 5 ids selected gives true. An empty list gives false,
        // and a list with repeated ids can never reach the count.
        return !goodsList.isEmpty() && selectedIds.size() == goodsList.size();
    }

    public boolean isAllInvalidSelected() {
        // Returns false at the first unselected invalid goods. Example: invalid x and y with {x}
        // selected fails at y. With no invalid goods, invalid stays 0 and the result is false.
        int invalid = 0;
        for (CollectGoodsBean goods : goodsList) {
            if (goods.isInvalid()) {
                if (!selectedIds.contains(goods.getId())) {
                    return false;
                }
                invalid++;
            }
        }
        return invalid > 0;
    }

    /**
     * Counts the rows whose isInvalid is true; 0 for an empty list.
     */
    public int getInvalidCount() {
        int invalid = 0;
        for (CollectGoodsBean goods : goodsList) {
            invalid += goods.isInvalid() ? 1 : 0;
        }
        return invalid;
    }

    public List<String> getSelectedIds() {
        // A copy in selection order, so callers cannot change the adapter's set through it.
        return new ArrayList<>(selectedIds);
    }

    private void select(CollectGoodsBean goods, boolean select) {
        if (select) {
            selectedIds.add(goods.getId());
        } else {
            selectedIds.remove(goods.getId());
        }
    }

    /**
     * Rebinds every row so each check box reflects the set, then tells the owner.
     */
    private void changed() {
        notifyDataSetChanged();
        listener.onSelectionChanged();
    }

    @Override
    public CollectGoodsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectGoodsVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_collect_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(CollectGoodsVH holder, int position) {
        final CollectGoodsBean goods = goodsList.get(position);
        // Both the visibility and the checked state are set on every bind, because recycled
        // holders keep values left from other rows.
        holder.checkBox.setVisibility(managing ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(selectedIds.contains(goods.getId()));
        Glide.with(activity).load(goods.getImage()).placeholder(R.drawable.icon_placeholder).into(holder.pic);
        holder.invalid.setVisibility(goods.isInvalid() ? View.VISIBLE : View.GONE);
        holder.title.setText(goods.getTitle());
        holder.coupon.setText(activity.getString(R.string.collect_goods_coupon, goods.getCoupon_value()));
        holder.sell.setText(activity.getString(R.string.collect_goods_sell, goods.getSell_num()));
        holder.price.setText(activity.getString(R.string.collect_goods_price, goods.getPrice()));
        // Reattached on every bind so the listener acts on the goods now at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (managing) {
                    // Toggles this goods: selected becomes unselected and the reverse.
                    select(goods, !selectedIds.contains(goods.getId()));
                    changed();
                } else if (goods.isInvalid()) {
                    Toast.makeText(activity, R.string.collect_goods_invalid_toast, Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the goods id, image and the value 20008 to JumpUtil.
                    JumpUtil.toGoodsDetail(activity, goods.getId(), goods.getImage(), 20008);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Looks up each row's views once, when the holder is created.
     */
    static class CollectGoodsVH extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final ImageView pic;
        final TextView invalid;
        final TextView title;
        final TextView coupon;
        final TextView sell;
        final TextView price;

        CollectGoodsVH(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox_collect_goods);
            pic = (ImageView) itemView.findViewById(R.id.img_collect_goods_pic);
            invalid = (TextView) itemView.findViewById(R.id.tv_collect_goods_invalid);
            title = (TextView) itemView.findViewById(R.id.tv_collect_goods_title);
            coupon = (TextView) itemView.findViewById(R.id.tv_collect_goods_coupon);
            sell = (TextView) itemView.findViewById(R.id.tv_collect_goods_sell);
            price = (TextView) itemView.findViewById(R.id.tv_collect_goods_price);
        }
    }
}
