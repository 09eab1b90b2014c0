/*
 * Feeds a two-column grid of pre-heat goods with a full-width footer and, when the goods count is
 * odd, one extra filler slot. getItemCount, getItemViewType and the span lookup all key off the
 * parity of goodsList.size(). Goods rows get type 0, the footer gets type -1 at index size, and on
 * odd counts the last index keeps its own position as its type and is built as a
 * FixFooterViewHolder. getItemViewType also writes footerFlag, which the span lookup installed in
 * onAttachedToRecyclerView reads, so spans follow the latest type query.
 */
package com.mibevo.shoppingguide.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.mibevo.shoppingguide.adapter.holder.FooterViewHolder;
import com.mibevo.shoppingguide.adapter.holder.ForecastGoodsListGridVH;
import com.mibevo.shoppingguide.adapter.holder.ForecastGoodsListLinearVH;
import com.mibevo.shoppingguide.model.GoodsNormalBean;

import java.util.List;

/**
 * 预热商品 列表适配器
 */

public class ForecastGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller and grown in place by appendGoods.
     */
    private List<GoodsNormalBean> goodsList;
    private Activity activity;
    private Context context;
    private static int FOOTER_TYPE_ID = 50001;
    // 头 item
    private int headOffset = 0;
    // 点击事件监听
    private ForecastItemClickListener listener;
    // 监听回调接口
    public interface ForecastItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Count passed to the footer holder on bind; 5 by default.
     */
    private int loadCount = 5;

    public ForecastGoodsListAdapter() {
    }

    /**
     * constructor
     * @param activity 传入 activity 实体类
     * @param goodsList 数据集合
     */
    public ForecastGoodsListAdapter(Activity activity, List<GoodsNormalBean> goodsList) {
        this.activity = activity;
        context = activity.getApplicationContext();
        this.goodsList = goodsList;
    }

    // item 数量
    @Override
    public int getItemCount() {
        // Even counts need only the footer; odd counts add a filler slot, e.g. 5 goods give 7
        // items: goods at 0 to 4, footer at 5, filler at 6.
        if (goodsList.size() % 2 == 0) {
            return goodsList.size() + 1;
        }
        return goodsList.size() + 2;
    }

    // item 绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ForecastGoodsListGridVH) {
            final GoodsNormalBean goods = goodsList.get(position - headOffset);
            ForecastGoodsListGridVH goodsListVH = (ForecastGoodsListGridVH) holder;
            // Keeps this holder out of the recycled pool once it scrolls away.
            goodsListVH.setIsRecyclable(false);
            goodsListVH.bindForecastGoods(goods);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int clickPosition = holder.getAdapterPosition();
                    // Reads the position at click time; setOnItemClickListener must have been
                    // called before any row is clicked.
                    listener.onItemClick(v, clickPosition);
                }
            });
        } else if (holder instanceof ForecastGoodsListLinearVH) {
            final GoodsNormalBean goods = goodsList.get(position - headOffset);
            ForecastGoodsListLinearVH goodsListVH = (ForecastGoodsListLinearVH) holder;
            goodsListVH.setIsRecyclable(false);
            goodsListVH.bindForecastGoods(goods);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only if the RecyclerView already has a GridLayoutManager,
        // so the layout manager must be set before this adapter is attached.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // footer 占满两列
                    if (footerFlag + position == getItemCount()) {
                        // footerFlag is 1 or 2 by parity, which makes this hold at position
                        // goodsList.size() in both cases; before any getItemViewType call
                        // footerFlag is 0, no position matches, and every item spans 1.
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * 点击事件监听器绑定
     * @param listener ForecastItemClickListener
     */
    public void setOnItemClickListener(ForecastItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 追加商品
     * @param list 商品数据
     */
    public void appendGoods(List<GoodsNormalBean> list) {
        for (GoodsNormalBean item : list) {
            // Each item takes the index just past the current goods, ahead of the footer, and is
            // notified one at a time.
            int insertPosition = goodsList.size();
            goodsList.add(item);
            notifyItemInserted(insertPosition);

        }
    }

    /**
     * 1 when the goods count is even, 2 when odd, as last set by getItemViewType; the span lookup
     * depends on it.
     */
    private int footerFlag = 0;

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * item 类型：footer 为 -1，商品为 0，其余返回位置本身
     */
    @Override
    public int getItemViewType(int position) {
        // The footer lands at index goodsList.size() for both parities: 4 goods give a count of 5
        // and 4 + 1 == 5, while 5 goods give a count of 7 and 5 + 2 == 7.
        if (goodsList.size() % 2 == 0) {
            footerFlag = 1;
            if (position + footerFlag == getItemCount()) {
                position = -1;
            } else if (position <= goodsList.size()) {
                position = 0;
                // position has just become 0, so this resets headOffset to 0.
                headOffset = position;
            }
        } else {
            footerFlag = 2;
            if (position + footerFlag == getItemCount()) {
                position = -1;
            } else if (position <= goodsList.size()) {
                position = 0;
                headOffset = position;
            }
        }

        // On odd counts the filler index size + 1 fails both tests and comes back as its own
        // position, e.g. 6 for 5 goods, which onCreateViewHolder routes to the filler branch.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // footer
        if (viewType == -1) {
            View footView = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            holder = new FooterViewHolder(footView, activity);
        } else if (viewType == 0) {
            View goodsViewGrid = View.inflate(parent.getContext(), R.layout.item_recycler_forecast_goods_list_grid, null);
            // Goods holders get the application context, while footer holders receive the
            // activity.
            holder = new ForecastGoodsListGridVH(goodsViewGrid, context);
        } else {
            // 占位 footer
            View goodsViewGrid = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            // Any type other than -1 and 0 lands here; from getItemViewType that is only the
            // odd-count filler slot at size + 1.
            holder = new FixFooterViewHolder(goodsViewGrid,activity);
        }
        return holder;
    }

    /**
     * 数据更新
     *
     * @param goodsList
     */
    public void setGoodsList(List<GoodsNormalBean> goodsList) {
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
        // goodsList.size() is the footer index for both parities, so only the footer rebinds with
        // the new count.
        notifyItemChanged(goodsList.size() + 0);
    }

    public GoodsNormalBean getGoods(int position) {
        // headOffset is 0, so the adapter position is used directly as the list index.
        return goodsList.get(position - headOffset);
    }
}
