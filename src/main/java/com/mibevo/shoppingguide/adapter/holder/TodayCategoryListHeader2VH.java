/*
 * A header row holder that carries the goods ordering controls: a RadioGroup inside a layout that
 * starts with whatever visibility the row's layout gives it. Callers reach the RadioGroup through
 * the public orderByGroup field and call showOrderLayout to reveal the controls.
 */
package com.mibevo.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder {

    private Context context;
    private Activity activity;
    private LinearLayout orderLayout;
    public RadioGroup orderByGroup;


    public TodayCategoryListHeader2VH(View view, Activity
            activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = activity.getApplicationContext();
        this.activity = activity;

        // These views are found by id directly rather than through @Bind. A missing linear_order
        // id leaves orderLayout null, and showOrderLayout would then throw.
        orderByGroup = (RadioGroup) view.findViewById(R.id.rgp_goods_list_order_by);
        orderLayout = (LinearLayout) view.findViewById(R.id.linear_order);
    }

    public void showOrderLayout() {
        orderLayout.setVisibility(View.VISIBLE);
        orderByGroup = (RadioGroup) itemView.findViewById(R.id.rgp_goods_list_order_by);
    }
}
