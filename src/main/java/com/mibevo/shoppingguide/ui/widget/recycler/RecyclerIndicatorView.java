/*
 * A horizontal RecyclerView whose adapter builds each tab as a fixed-width vertical pair of
 * TextViews, filled from the parallel titles and subtitles lists. The index in selected is the
 * shared state: select() stores it, rebinds all items so their styling follows, and scrolls the
 * tab to the centre. With a ViewPager attached, page changes call select, and a tab click sets the
 * pager's page, which then calls select back through the listener.
 */
package com.mibevo.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向滚动的指示条：每项一行标题一行副标题（如场次时间与状态），选中项居中，与ViewPager互相联动
 */
public class RecyclerIndicatorView extends RecyclerView {

    /**
     * Tab width in dp. Both the item layout and the centring offset in select use it, so the two
     * must stay equal.
     */
    private static final int TAB_WIDTH_DP = 75;

    private final List<String> titles = new ArrayList<>();
    private final List<String> subtitles = new ArrayList<>();
    private int selected;
    private ViewPager viewPager;

    public RecyclerIndicatorView(Context context) {
        this(context, null);
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new TabAdapter());
    }

    /**
     * Copies the given lists. titles sets the item count, and a title with no matching subtitle
     * shows an empty subtitle.
     */
    public void setTabs(List<String> titles, List<String> subtitles) {
        this.titles.clear();
        this.titles.addAll(titles);
        this.subtitles.clear();
        this.subtitles.addAll(subtitles);
        getAdapter().notifyDataSetChanged();
    }

    /** 点击某项翻到该页，翻页时选中对应项 */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Syncs the tab with the page the pager already shows, because onPageSelected fires only
        // on later changes.
        select(pager.getCurrentItem());
    }

    public void select(int position) {
        // There is no range check here; an index that matches no item simply leaves every tab
        // styled as unselected.
        selected = position;
        getAdapter().notifyDataSetChanged();
        // Example: on a view 1080 px wide at density 3, the tab is 225 px, so the offset (1080 -
        // 225) / 2 = 427 places the tab's left edge so that it is centred. Before layout,
        // getWidth() is 0 and the offset is negative.
        int tabWidth = (int) (TAB_WIDTH_DP * getResources().getDisplayMetrics().density);
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, (getWidth() - tabWidth) / 2);
    }

    public int getSelected() {
        return selected;
    }

    /**
     * Reads titles, subtitles, selected and viewPager from the outer view, so it holds no state of
     * its own.
     */
    private class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            LinearLayout tab = new LinearLayout(parent.getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setLayoutParams(new RecyclerView.LayoutParams((int) (TAB_WIDTH_DP * density),
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Child 0 is the title and child 1 is the subtitle; onBindViewHolder relies on this
            // order.
            tab.addView(new TextView(parent.getContext()));
            tab.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(tab) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            LinearLayout tab = (LinearLayout) holder.itemView;
            TextView title = (TextView) tab.getChildAt(0);
            TextView subtitle = (TextView) tab.getChildAt(1);
            // The selected tab gets 18sp bold white text. Other tabs get 16sp normal text in white
            // with alpha 0xB3, about 70% opaque.
            boolean isSelected = position == selected;
            title.setText(titles.get(position));
            title.setTextSize(isSelected ? 18 : 16);
            title.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            subtitle.setText(position < subtitles.size() ? subtitles.get(position) : "");
            subtitle.setTextSize(11);
            int color = isSelected ? Color.WHITE : 0xB3FFFFFF;
            title.setTextColor(color);
            subtitle.setTextColor(color);
            tab.setSelected(isSelected);
            // Each bind sets a new listener, which replaces the one left from the item's previous
            // position.
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time rather than the bound position,
                    // and ignores the click when the adapter reports NO_POSITION.
                    int position = holder.getAdapterPosition();
                    if (viewPager != null && position != NO_POSITION) {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }
    }
}
