/*
 * Renders a home column's goods as an optional header view, then the goods, then a footer showing
 * load state once there are any goods. showPage replaces or appends a page and sets hasMore, which
 * the footer binds. On a staggered grid the header and footer span every column, and tapping a
 * goods cell opens its detail.
 */
package com.mibevo.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.adapter.holder.FooterViewHolder;
import com.mibevo.shoppingguide.adapter.holder.GoodsListGridVH;
import com.mibevo.shoppingguide.model.GoodsNormalBean;
import com.mibevo.shoppingguide.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页栏目商品列表：可选的头部、两列商品、底部加载状态；点击商品打开详情
 */
public class HomeGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_GOODS = 2;
    public static final int TYPE_FOOTER = 3;

    private final Activity activity;
    private final List<GoodsNormalBean> goodsList = new ArrayList<>();
    private View header;
    /**
     * True only when the last page came back full; it drives the footer's load count.
     */
    private boolean hasMore;

    public HomeGoodsAdapter(Activity activity, View header) {
        this.activity = activity;
        this.header = header;
    }

    /** 一页商品：第一页替换全部，之后接在后面；满一页时还有下一页，返回是否还有 */
    public boolean showPage(List<GoodsNormalBean> goods, int page, int pageSize) {
        if (page == 1) {
            goodsList.clear();
        }
        if (goods != null) {
            goodsList.addAll(goods);
        }
        // A full page means more may follow: with pageSize 20, a page of 20 goods gives true,
        // while 12 goods or null give false.
        hasMore = goods != null && goods.size() == pageSize;
        notifyDataSetChanged();
        return hasMore;
    }

    public int getGoodsCount() {
        return goodsList.size();
    }

    public GoodsNormalBean getGoods(int index) {
        return goodsList.get(index);
    }

    private int headerCount() {
        return header != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // The footer appears only when there are goods: a header plus 10 goods gives 1 + 10 + 1 =
        // 12 items, and a header with no goods gives 1.
        return headerCount() + goodsList.size() + (goodsList.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // With a header and 10 goods, position 0 is the header, positions 1–10 are goods and
        // position 11 is the footer.
        return position - headerCount() < goodsList.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            holder = new RecyclerView.ViewHolder(header) {
            };
            // There is only one header view, so its holder is kept out of recycling and never
            // rebound to another position.
            holder.setIsRecyclable(false);
        } else if (viewType == TYPE_FOOTER) {
            holder = new FooterViewHolder(inflater.inflate(R.layout.layout_refresh_load_footer, parent, false), activity);
        } else {
            holder = new GoodsListGridVH(inflater.inflate(R.layout.item_recycler_goods_list_grid, parent, false), activity);
        }
        // On a staggered grid the header and footer take the full row width, while goods cells
        // keep one column each.
        if (viewType != TYPE_GOODS && parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            holder.itemView.setLayoutParams(params);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bindLoadCount(hasMore ? 1 : 0);
        } else if (holder instanceof GoodsListGridVH) {
            // Subtracts the header offset to get the goods index.
            final GoodsNormalBean goods = goodsList.get(position - headerCount());
            ((GoodsListGridVH) holder).bindGridGoods(goods);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens goods detail with the same source code 20008 that the flash-sale list
                    // uses.
                    JumpUtil.toGoodsDetail(activity, goods.getId(), goods.getImage(), 20008);
                }
            });
        }
    }
}
