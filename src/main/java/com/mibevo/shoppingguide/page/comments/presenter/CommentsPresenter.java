/*
 * Requests the goods/comments route for one goods id and delivers the response data to the
 * attached view on the main thread. A failed call is passed to the view's onError instead.
 */
package com.mibevo.shoppingguide.page.comments.presenter;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BasePresenter;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.comments.contract.CommentsContract;



/**
 * 按淘宝商品id加载评论关键词与评论
 */
public class CommentsPresenter extends BasePresenter<CommentsContract.CommentsView> {

    public void loadComments(Context context, String tbId) {
        ApiRequest.service()
                .getGoodsComments(ApiRequest.params(context, "goods/comments", "tbId", tbId))
                .compose(ApiRequest.onMain())
                .subscribe((BaseResult<GoodsDCommentsResponse> result) -> {
                    // view is null once detached, so late results are dropped. Status is not
                    // checked, so the view gets getData() as is, possibly null.
                    if (view != null) view.onCommentsLoaded(result.getData());
                }, throwable -> {
                    if (view != null) view.onError(throwable);
                });
    }
}
