package com.mibevo.shoppingguide.page.rank.presenter;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_net.param.ParamsUtil;
import com.mibevo.shoppingguide.network.ApiFactory;
import com.mibevo.shoppingguide.page.rank.contract.SnapUpCategoryContract;
import com.mibevo.shoppingguide.page.rank.contract.SnapUpListContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

/**
 * 疯抢榜接口：分类（r=rank/cates）与某分类的榜单（r=rank/list&cid=）
 */
public class SnapUpApi implements SnapUpCategoryContract.CategoryApi, SnapUpListContract.SnapUpListApi {

    private static final String BASE_URL = "http://api.shopping.example/";

    @Override
    public Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> loadCategories(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "rank/cates");
        return ApiFactory.create(BASE_URL).getSnapUpCategories(ParamsUtil.buildParams(map, context));
    }

    @Override
    public Flowable<BaseResult<SnapUpListItemEntityPhp>> loadSnapUpList(Context context, String pageId) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "rank/list");
        map.put("cid", pageId);
        return ApiFactory.create(BASE_URL).getSnapUpList(ParamsUtil.buildParams(map, context));
    }
}
