package com.mibevo.shoppingguide.page.comments.presenter;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_net.param.ParamsUtil;
import com.mibevo.shoppingguide.network.ApiFactory;
import com.mibevo.shoppingguide.page.comments.bean.GoodsQuestion;
import com.mibevo.shoppingguide.page.comments.contract.QuestionListContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 按淘宝商品id加载官方问答
 */
public class QuestionListPresenter extends BasePresenter<QuestionListContract.QuestionListView> {

    public void loadQuestionList(Context context, String tbId) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "goods/questions");
        map.put("tbId", tbId);
        ApiFactory.create("http://api.shopping.example/")
                .getGoodsQuestions(ParamsUtil.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResult<List<GoodsQuestion>> result) -> {
                    if (view != null) view.onQuestionListLoaded(result.getData());
                }, throwable -> {
                    if (view != null) view.onError(throwable);
                });
    }
}
