package com.mibevo.shoppingguide.network;

import com.mibevo.shoppingguide.page.index.category.bean.ResponseCategoryProNew;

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
}
