/*
 * Each create call builds a new Retrofit with Gson conversion and an RxJava 2 call adapter, so
 * ApiService methods can return reactive types.
 */
package com.mibevo.shoppingguide.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建接口服务；系统属性 api.base.url 设置时替换传入的地址
 */
public class ApiFactory {

    public static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /** 实际请求的地址：设置了 api.base.url 时为它 */
    public static String baseUrl(String baseUrl) {
        // System.getProperty returns the argument when the property is unset. An override must end
        // with "/" for Retrofit to accept it.
        return System.getProperty("api.base.url", baseUrl);
    }
}
