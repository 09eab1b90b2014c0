/*
 * Fills a grid of personal-center tool entries, each showing a title and a Glide-loaded icon, and
 * opens the entry's jump data through JumpUtil when tapped.
 */
package com.mibevo.shoppingguide.page.index.personal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.personal.bean.PersonalEntryBean;
import com.mibevo.shoppingguide.util.JumpUtil;

import java.util.List;

/**
 * 个人中心工具格子：图标与标题，点击按其跳转打开
 */
public class PersonalGridAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Held as given, not copied, so the caller's list decides what is shown. A null list makes
     * getCount throw.
     */
    private final List<PersonalEntryBean> entries;

    public PersonalGridAdapter(Activity activity, List<PersonalEntryBean> entries) {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public PersonalEntryBean getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids are not stable when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused and then fully rebound below: the title, icon and click
        // listener are all set again, so none of the previous entry's values remain.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_personal_grid, parent, false);
        final PersonalEntryBean entry = entries.get(position);
        ((TextView) view.findViewById(R.id.tv_personal_grid_title)).setText(entry.getTitle());
        Glide.with(activity).load(entry.getIcon()).placeholder(R.drawable.icon_placeholder)
                .into((ImageView) view.findViewById(R.id.img_personal_grid_icon));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jump(activity, entry.getJump());
            }
        });
        return view;
    }
}
