/*
 * Requests the goods/questions route for one goods id and delivers the returned list to the
 * attached view on the main thread. A failed call is passed to the view's onError instead.
 */
package com.mibevo.shoppingguide.page.comments.presenter;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.mvp.BasePresenter;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.comments.bean.GoodsQuestion;
import com.mibevo.shoppingguide.page.comments.contract.QuestionListContract;

import java.util.List;


/**
 * 按淘宝商品id加载官方问答
 */
public class QuestionListPresenter extends BasePresenter<QuestionListContract.QuestionListView> {

    public void loadQuestionList(Context context, String tbId) {
        ApiRequest.service()
                .getGoodsQuestions(ApiRequest.params(context, "goods/questions", "tbId", tbId))
                .compose(ApiRequest.onMain())
                .subscribe((BaseResult<List<GoodsQuestion>> result) -> {
                    // view is null once detached, so late results are dropped. Status is not
                    // checked, so the view can receive a null list and must handle it.
                    if (view != null) view.onQuestionListLoaded(result.getData());
                }, throwable -> {
                    if (view != null) view.onError(throwable);
                });
    }
}
