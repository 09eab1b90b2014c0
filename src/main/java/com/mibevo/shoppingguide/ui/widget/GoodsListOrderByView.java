/*
 * Builds one equal-width TextView for each entry of the goods_list_order_by string array and keeps
 * one of them selected at a time. A click moves the selection and passes the clicked index to the
 * listener.
 */
package com.mibevo.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;

/**
 * 商品列表排序栏：综合、最新、销量、价格（排序值为其下标）
 */
public class GoodsListOrderByView extends LinearLayout {

    public interface OnOrderChangeListener {
        void onOrderChange(int orderBy);
    }

    private int orderBy;
    private OnOrderChangeListener listener;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The number of items follows the array length. The first item starts selected, matching
        // orderBy's default of 0.
        String[] names = getResources().getStringArray(R.array.goods_list_order_by);
        for (int i = 0; i < names.length; i++) {
            // Copied into a final local so that each click listener keeps its own index.
            final int order = i;
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(getResources().getColorStateList(R.color.selector_index_tab_text));
            item.setSelected(i == 0);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(order);
                }
            });
            // Zero width with a weight of 1 splits the bar evenly among the items.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.listener = listener;
    }

    public int getOrderBy() {
        return orderBy;
    }

    private void select(int order) {
        // Clicking the item that is already selected does nothing, so the listener hears only real
        // changes.
        if (order == orderBy) {
            return;
        }
        orderBy = order;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == order);
        }
        if (listener != null) {
            listener.onOrderChange(order);
        }
    }
}
