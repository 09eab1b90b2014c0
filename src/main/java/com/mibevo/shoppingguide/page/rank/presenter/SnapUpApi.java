/*
 * Builds the two snap-up requests: the category list, and one category's ranking list with the
 * category id sent as cid. Each method returns an unsubscribed Flowable from ApiRequest's service,
 * with parameters built from the context and the route name. Nothing is sent until a presenter
 * subscribes.
 */
package com.mibevo.shoppingguide.page.rank.presenter;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.rank.contract.SnapUpCategoryContract;
import com.mibevo.shoppingguide.page.rank.contract.SnapUpListContract;

import java.util.List;

import io.reactivex.Flowable;

/**
 * 疯抢榜接口：分类（r=rank/cates）与某分类的榜单（r=rank/list&cid=）
 */
public class SnapUpApi implements SnapUpCategoryContract.CategoryApi, SnapUpListContract.SnapUpListApi {

    @Override
    public Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> loadCategories(Context context) {
        // Only the route name is added to the common parameters.
        return ApiRequest.service()
                .getSnapUpCategories(ApiRequest.params(context, "rank/cates"));
    }

    @Override
    public Flowable<BaseResult<SnapUpListItemEntityPhp>> loadSnapUpList(Context context, String pageId) {
        // The pageId given by the caller is sent as the cid parameter.
        return ApiRequest.service()
                .getSnapUpList(ApiRequest.params(context, "rank/list", "cid", pageId));
    }
}
