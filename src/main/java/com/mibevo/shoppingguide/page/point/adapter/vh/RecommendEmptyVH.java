/*
 * A RecyclerView row that either shows an empty-list reminder image and text or shrinks to nothing
 * when the list has items. The constructor binds the annotated views, so updateEmptyState can be
 * called right after construction to switch between the two states.
 */
package com.mibevo.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

import java.util.List;

/**
 * 描述：推荐商品列表空布局ViewHolder
 */
public class RecommendEmptyVH extends RecyclerView.ViewHolder {
    private Activity activity;
    private Context context;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relative_empty_base;
    @Bind(R.id.img_empty_reminder)
    ImageView img_empty_reminder;
    @Bind(R.id.tv_empty_reminder)
    TextView tv_empty_reminder;

    public RecommendEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // activity must not be null, since its application context is read here.
        context = this.activity.getApplicationContext();

    }

    /**
     * 更新空布局状态
     */
    public void updateEmptyState(List<?> list, String reminder) {
        // list must not be null. An empty list makes this row fill the RecyclerView in both
        // directions, so the reminder takes the whole visible area.
        if (list.size() == 0) {
            relative_empty_base.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT
            );
            itemView.setLayoutParams(lp);
            tv_empty_reminder.setText(reminder);
        } else {
            // A zero height keeps the row in the adapter while it takes no space, together with
            // hiding the inner layout below.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,//宽度为match parent
                    0);
            itemView.setLayoutParams(lp);
            relative_empty_base.setVisibility(View.GONE);
        }
    }
}
