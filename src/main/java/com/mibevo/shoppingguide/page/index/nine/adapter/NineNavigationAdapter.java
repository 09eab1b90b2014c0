/*
 * Lists the 9.9 page's top navigation entries, each an icon loaded by Glide plus a title, and
 * passes the tapped entry's jump data to JumpUtil to open its target. setEntries swaps in a new
 * list and redraws everything.
 */
package com.mibevo.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.nine.bean.NineIndexBean;
import com.mibevo.shoppingguide.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 9.9页顶部导航：图标与标题，点击按入口的跳转数据打开页面
 */
public class NineNavigationAdapter extends RecyclerView.Adapter<NineNavigationAdapter.NavigationVH> {

    private final Activity activity;
    /**
     * Starts as an empty list so getItemCount returns 0 before any entries arrive.
     */
    private List<NineIndexBean.Navigation> entries = new ArrayList<>();

    public NineNavigationAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setEntries(List<NineIndexBean.Navigation> entries) {
        // Keeps the caller's list itself, not a copy, so that list must not change without
        // notifying again. A null list makes getItemCount throw.
        this.entries = entries;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public NavigationVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationVH(LayoutInflater.from(activity).inflate(R.layout.item_nine_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(NavigationVH holder, int position) {
        final NineIndexBean.Navigation entry = entries.get(position);
        holder.title.setText(entry.getTitle());
        // The placeholder icon is shown while the image loads.
        Glide.with(activity).load(entry.getImage()).placeholder(R.drawable.icon_placeholder).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jump(activity, entry.getJump());
            }
        });
    }

    /**
     * The holder finds the icon and title views once, so binding does not search the layout again.
     */
    static class NavigationVH extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        NavigationVH(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_nine_navigation_image);
            title = (TextView) itemView.findViewById(R.id.item_nine_navigation_title);
        }
    }
}
