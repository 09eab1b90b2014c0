/*
 * Adapter that lays out position 0 as the background header, positions 1 to n as brands, and
 * position n+1 as a footer only when n > 0. Each holder is created from its view type and bound by
 * its holder class. The footer is always bound with load count 0, which shows the no-more text.
 */
package com.mibevo.shoppingguide.page.brand.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.adapter.holder.FooterViewHolder;
import com.mibevo.shoppingguide.page.brand.adapter.vh.BrandBacVH;
import com.mibevo.shoppingguide.page.brand.adapter.vh.BrandListVH;
import com.mibevo.shoppingguide.page.brand.bean.BrandListItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌列表：头部为背景图，中间为品牌，有品牌时底部为“没有更多了”
 */
public class BrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_BRAND = 1;
    private static final int TYPE_FOOTER = 2;

    private final Activity activity;
    private final String backgroundUrl;
    private final String statPageId;
    private List<BrandListItemData> brands = new ArrayList<>();

    public BrandListAdapter(Activity activity, String backgroundUrl, String statPageId) {
        this.activity = activity;
        this.backgroundUrl = backgroundUrl;
        this.statPageId = statPageId;
    }

    public void setBrands(List<BrandListItemData> brands) {
        // Keeps the list reference and redraws every row.
        this.brands = brands;
        notifyDataSetChanged();
    }

    public int getBrandCount() {
        // Counts brands only, excluding the header and the footer.
        return brands.size();
    }

    @Override
    public int getItemCount() {
        // For example, 3 brands give 1 + 3 + 1 = 5 rows, and no brands give just the header.
        return 1 + brands.size() + (brands.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // With 3 brands, positions 1 to 3 are brands and position 4 is the footer.
        return position <= brands.size() ? TYPE_BRAND : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return new BrandBacVH(inflater.inflate(R.layout.item_brand_bac, parent, false), activity);
            case TYPE_BRAND:
                return new BrandListVH(inflater.inflate(R.layout.item_brand_list, parent, false), activity, statPageId);
            default:
                return new FooterViewHolder(inflater.inflate(R.layout.layout_refresh_load_footer, parent, false),
                        activity);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Brand rows subtract 1 for the header, so position 1 binds brands.get(0).
        if (holder instanceof BrandBacVH) {
            ((BrandBacVH) holder).loadBackground(backgroundUrl);
        } else if (holder instanceof BrandListVH) {
            ((BrandListVH) holder).bind(brands.get(position - 1));
        } else {
            ((FooterViewHolder) holder).bindLoadCount(0);
        }
    }
}
