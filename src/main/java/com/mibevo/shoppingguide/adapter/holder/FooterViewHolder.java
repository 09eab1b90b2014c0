/*
 * Footer row that shows either a spinner with a loading text or, with no spinner, a no-more text,
 * chosen from the last load count.
 */
package com.mibevo.shoppingguide.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;

/**
 * 列表底部：上次加载到的条数为0时显示“没有更多了”，否则显示加载中
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {

    private final ProgressBar progressBar;
    private final TextView textView;

    public FooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_load_footer);
        textView = (TextView) itemView.findViewById(R.id.tv_load_footer);
    }

    public void bindLoadCount(int loadCount) {
        // Any count above 0 shows loading, while 0 or a negative count shows the no-more text. For
        // example, BrandListAdapter always passes 0.
        progressBar.setVisibility(loadCount > 0 ? View.VISIBLE : View.GONE);
        textView.setText(loadCount > 0 ? R.string.load_footer_loading : R.string.load_footer_no_more);
    }
}
