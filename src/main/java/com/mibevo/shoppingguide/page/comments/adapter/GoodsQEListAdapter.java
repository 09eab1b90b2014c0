/*
 * Binds each GoodsQuestion into an item_goods_question row that shows the question and its answer.
 * The row container is registered as a child click target, so taps reach the owner's
 * item-child-click listener.
 */
package com.mibevo.shoppingguide.page.comments.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.comments.bean.GoodsQuestion;

import java.util.List;

/**
 * 官方问答列表：点击一条查看回答详情
 */
public class GoodsQEListAdapter extends BaseQuickAdapter<GoodsQuestion, BaseViewHolder> {

    public GoodsQEListAdapter(List<GoodsQuestion> data) {
        super(R.layout.item_goods_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsQuestion item) {
        // Only the view id is registered here; what a tap does is decided by whoever sets the
        // adapter's child click listener.
        helper.setText(R.id.tv_question, item.getQuestion())
                .setText(R.id.tv_answer, item.getAnswer())
                .addOnClickListener(R.id.linear_question_item);
    }
}
