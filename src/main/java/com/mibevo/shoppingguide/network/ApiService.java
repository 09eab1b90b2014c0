/*
 * Declares the backend calls as a Retrofit interface. Every method sends a GET to the base URL
 * itself ("./"), and the route and all its arguments travel only in the query map, so the method
 * called decides only how the reply is parsed. The route placed in params must therefore match the
 * method's reply type. Replies are wrapped in BaseResult, except getCategoryList, whose
 * ResponseCategoryProNew already extends it. Each call returns a Flowable, and the request is made
 * when that Flowable is subscribed.
 */
package com.mibevo.shoppingguide.network;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.mibevo.shoppingguide.model.GoodsDetailBean;
import com.mibevo.shoppingguide.model.GoodsNormalBean;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.mibevo.shoppingguide.page.brand.bean.BrandListItemData;
import com.mibevo.shoppingguide.page.brand.bean.BrandPageBean;
import com.mibevo.shoppingguide.model.RushBuyRoundBean;
import com.mibevo.shoppingguide.model.db.Goods_Search_Hot_New;
import com.mibevo.shoppingguide.page.comments.bean.GoodsQuestion;
import com.mibevo.shoppingguide.page.favorite.bean.CollectGoodsBean;
import com.mibevo.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.mibevo.shoppingguide.page.index.home.bean.HomeColumn;
import com.mibevo.shoppingguide.page.index.home.bean.HomeEntryBean;
import com.mibevo.shoppingguide.page.index.home.bean.HomePickModules;
import com.mibevo.shoppingguide.page.personal.msg.MessageBean;
import com.mibevo.shoppingguide.page.point.bean.SignInfo;
import com.mibevo.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.mibevo.shoppingguide.page.index.nine.bean.NineGoodsListBean;
import com.mibevo.shoppingguide.page.index.nine.bean.NineIndexBean;
import com.mibevo.shoppingguide.page.index.personal.bean.PersonalConfigBean;
import com.mibevo.shoppingguide.page.index.personal.bean.PersonalUserBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 接口：路由由参数 r 指定
 */
public interface ApiService {

    /**
     * Reply is a BaseResult carrying a list of level-one categories. As with every method here,
     * Retrofit rejects a null key or value in the map.
     */
    @GET("./")
    Flowable<ResponseCategoryProNew> getCategoryList(@QueryMap Map<String, String> params);

    /** r=home/columns */
    @GET("./")
    Flowable<BaseResult<List<HomeColumn>>> getHomeColumns(@QueryMap Map<String, String> params);

    /** r=search/hot_words */
    @GET("./")
    Flowable<BaseResult<List<Goods_Search_Hot_New>>> getHotWords(@QueryMap Map<String, String> params);

    /** r=home/float_ad 或 home/strategy，没有时 data 为空 */
    @GET("./")
    Flowable<BaseResult<HomeEntryBean>> getHomeEntry(@QueryMap Map<String, String> params);

    /** r=home/pick */
    @GET("./")
    Flowable<BaseResult<HomePickModules>> getPickModules(@QueryMap Map<String, String> params);

    /** r=goods/list：cid、sort、page、page_size、push_id */
    @GET("./")
    Flowable<BaseResult<List<GoodsNormalBean>>> getGoodsList(@QueryMap Map<String, String> params);

    /** r=point/sign_info 或 point/sign（签到），user */
    @GET("./")
    Flowable<BaseResult<SignInfo>> getSignInfo(@QueryMap Map<String, String> params);

    /** r=msg/unread，user：未读消息数 */
    @GET("./")
    Flowable<BaseResult<Integer>> getUnreadCount(@QueryMap Map<String, String> params);

    /** r=msg/list，user：消息（读后记为已读） */
    @GET("./")
    Flowable<BaseResult<List<MessageBean>>> getMessages(@QueryMap Map<String, String> params);

    /**
     * One goods item's detail, parsed into GoodsDetailBean.
     */
    @GET("./")
    Flowable<BaseResult<GoodsDetailBean>> getGoodsDetail(@QueryMap Map<String, String> params);

    /**
     * Parsed into the same GoodsNormalBean list as getGoodsList.
     */
    @GET("./")
    Flowable<BaseResult<List<GoodsNormalBean>>> getRecommendGoods(@QueryMap Map<String, String> params);

    /** r=collect/list：用户 user 的收藏 */
    @GET("./")
    Flowable<BaseResult<List<CollectGoodsBean>>> getCollectList(@QueryMap Map<String, String> params);

    /** r=collect/delete：删除用户 user 收藏中的 ids（逗号分隔），答复删除后的收藏 */
    @GET("./")
    Flowable<BaseResult<List<CollectGoodsBean>>> deleteCollect(@QueryMap Map<String, String> params);

    /** r=user/info：用户 user 的信息 */
    @GET("./")
    Flowable<BaseResult<PersonalUserBean>> getUserInfo(@QueryMap Map<String, String> params);

    /** r=personal/config：个人中心的入口跳转、活动图与工具 */
    @GET("./")
    Flowable<BaseResult<PersonalConfigBean>> getPersonalConfig(@QueryMap Map<String, String> params);

    /** 咚咚抢场次：r=ddq/rounds */
    @GET("./")
    Flowable<BaseResult<List<RushBuyRoundBean>>> getDdqRounds(@QueryMap Map<String, String> params);

    /** 咚咚抢某场商品：r=ddq/goods，round */
    @GET("./")
    Flowable<BaseResult<DdqNewDataBean>> getDdqGoods(@QueryMap Map<String, String> params);

    /**
     * A whole brand page as one BrandPageBean.
     */
    @GET("./")
    Flowable<BaseResult<BrandPageBean>> getBrandPage(@QueryMap Map<String, String> params);

    /**
     * Brand rows as a list of BrandListItemData.
     */
    @GET("./")
    Flowable<BaseResult<List<BrandListItemData>>> getBrandList(@QueryMap Map<String, String> params);

    /**
     * Snap-up categories, one SnapUpCategoryEntityPhp per element.
     */
    @GET("./")
    Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> getSnapUpCategories(@QueryMap Map<String, String> params);

    /**
     * One snap-up list with banner, deadline, server time and goods, all in a single object.
     */
    @GET("./")
    Flowable<BaseResult<SnapUpListItemEntityPhp>> getSnapUpList(@QueryMap Map<String, String> params);

    /**
     * Comments for goods as one GoodsDCommentsResponse object, not a list.
     */
    @GET("./")
    Flowable<BaseResult<GoodsDCommentsResponse>> getGoodsComments(@QueryMap Map<String, String> params);

    /**
     * Question list; each GoodsQuestion carries the question and answer text.
     */
    @GET("./")
    Flowable<BaseResult<List<GoodsQuestion>>> getGoodsQuestions(@QueryMap Map<String, String> params);

    /**
     * Index data of the nine section as one NineIndexBean.
     */
    @GET("./")
    Flowable<BaseResult<NineIndexBean>> getNineIndex(@QueryMap Map<String, String> params);

    /**
     * Goods of the nine section as one NineGoodsListBean, not a list.
     */
    @GET("./")
    Flowable<BaseResult<NineGoodsListBean>> getNineGoods(@QueryMap Map<String, String> params);
}
