/*
 * Groups the comments screen's view callbacks; CommentsView adds one method to BaseView that
 * receives the loaded comments response.
 */
package com.mibevo.shoppingguide.page.comments.contract;

import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BaseView;

/**
 * 商品评论列表
 */
public interface CommentsContract {

    interface CommentsView extends BaseView {
        void onCommentsLoaded(GoodsDCommentsResponse goodsDCommentsResponse);
    }
}
