package com.mibevo.shoppingguide.network;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.mibevo.shoppingguide.model.GoodsDetailBean;
import com.mibevo.shoppingguide.model.GoodsNormalBean;
import com.mibevo.shoppingguide.model.RushBuyRoundBean;
import com.mibevo.shoppingguide.page.comments.bean.GoodsQuestion;
import com.mibevo.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.mibevo.shoppingguide.page.index.ddq.bean.DdqNewDataBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 接口：路由由参数 r 指定
 */
public interface ApiService {

    @GET("./")
    Flowable<ResponseCategoryProNew> getCategoryList(@QueryMap Map<String, String> params);

    @GET("./")
    Flowable<BaseResult<GoodsDetailBean>> getGoodsDetail(@QueryMap Map<String, String> params);

    @GET("./")
    Flowable<BaseResult<List<GoodsNormalBean>>> getRecommendGoods(@QueryMap Map<String, String> params);

    /** 咚咚抢场次：r=ddq/rounds */
    @GET("./")
    Flowable<BaseResult<List<RushBuyRoundBean>>> getDdqRounds(@QueryMap Map<String, String> params);

    /** 咚咚抢某场商品：r=ddq/goods，round */
    @GET("./")
    Flowable<BaseResult<DdqNewDataBean>> getDdqGoods(@QueryMap Map<String, String> params);

    @GET("./")
    Flowable<BaseResult<GoodsDCommentsResponse>> getGoodsComments(@QueryMap Map<String, String> params);

    @GET("./")
    Flowable<BaseResult<List<GoodsQuestion>>> getGoodsQuestions(@QueryMap Map<String, String> params);
}
