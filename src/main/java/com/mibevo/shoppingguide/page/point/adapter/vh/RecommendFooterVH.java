/*
 * A RecyclerView footer row that shows a closing reminder text under the recommendation list. The
 * constructor binds the views, and updateFooterVisibility then shows the footer only when the list
 * has items.
 */
package com.mibevo.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

import java.util.List;

/**
 * 描述：推荐列表结尾footer布局
 */
public class RecommendFooterVH extends RecyclerView.ViewHolder {
    private Activity activity;
    private Context context;
    @Bind(R.id.linear_footer_remind_base)
    LinearLayout linear_footer_remind_base;
    @Bind(R.id.tv_footer_remind)
    TextView tv_footer_remind;

    public RecommendFooterVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity=activity;
        // activity must not be null, because its application context is read here.
        context=this.activity.getApplicationContext();
    }

    /**
     * 更新结尾footer(加载更多底部结束布局)显示状态
     */
    public void updateFooterVisibility(List<?> list,String remind) {
        // list must not be null. INVISIBLE rather than GONE hides the footer for an empty list but
        // keeps its space in the row.
        if (list.size() == 0) {
            linear_footer_remind_base.setVisibility(View.INVISIBLE);
        }else {
            linear_footer_remind_base.setVisibility(View.VISIBLE);
        }
        // The text is set in both cases, so it is already current when the footer later becomes
        // visible.
        tv_footer_remind.setText(remind);
    }
}
