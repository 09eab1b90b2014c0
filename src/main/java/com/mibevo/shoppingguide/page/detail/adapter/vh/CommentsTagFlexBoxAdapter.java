/*
 * Binds each comment keyword into an item_comments_tag row as one label: the word followed by its
 * count in parentheses.
 */
package com.mibevo.shoppingguide.page.detail.adapter.vh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;

import java.util.List;

/**
 * 评论关键词标签：词与条数
 */
public class CommentsTagFlexBoxAdapter extends BaseQuickAdapter<GoodsDCommentsResponse.Keyword, BaseViewHolder> {

    public CommentsTagFlexBoxAdapter(List<GoodsDCommentsResponse.Keyword> data) {
        super(R.layout.item_comments_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDCommentsResponse.Keyword item) {
        // Example: word "quality" with count 12 shows as "quality(12)".
        helper.setText(R.id.tv_comments_tag, item.getWord() + "(" + item.getCount() + ")");
    }
}
