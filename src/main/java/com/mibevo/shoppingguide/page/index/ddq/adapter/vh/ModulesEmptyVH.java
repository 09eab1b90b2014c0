/*
 * Holds the empty placeholder row of a RecyclerView list. The constructor has ButterKnife fill
 * frame_empty_base from the item view, then keeps the passed Activity and its application context.
 */
package com.mibevo.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

/**
 * 模块列表-空 view holder。
 */
public class ModulesEmptyVH extends RecyclerView.ViewHolder {
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;

    // --- common
    private Activity activity;
    private Context context;

    /**
     * activity must be non-null, because its application context is read straight away.
     */
    public ModulesEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();
    }
}
