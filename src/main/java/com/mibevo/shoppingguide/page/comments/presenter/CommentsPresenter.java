package com.mibevo.shoppingguide.page.comments.presenter;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_net.param.ParamsUtil;
import com.mibevo.shoppingguide.network.ApiFactory;
import com.mibevo.shoppingguide.page.comments.contract.CommentsContract;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 按淘宝商品id加载评论关键词与评论
 */
public class CommentsPresenter extends BasePresenter<CommentsContract.CommentsView> {

    public void loadComments(Context context, String tbId) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "goods/comments");
        map.put("tbId", tbId);
        ApiFactory.create("http://api.shopping.example/")
                .getGoodsComments(ParamsUtil.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResult<GoodsDCommentsResponse> result) -> {
                    if (view != null) view.onCommentsLoaded(result.getData());
                }, throwable -> {
                    if (view != null) view.onError(throwable);
                });
    }
}
