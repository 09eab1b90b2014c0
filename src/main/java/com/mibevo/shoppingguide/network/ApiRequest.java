/*
 * Request helpers. service builds an ApiService from BASE_URL, params adds route r and the common
 * params, and onMain runs work on the io scheduler and delivers on the main thread.
 */
package com.mibevo.shoppingguide.network;

import android.content.Context;

import com.dtk.lib_net.param.ParamsUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求：接口服务、按路由r拼参数、在io线程请求并回到主线程
 */
public class ApiRequest {

    public static final String BASE_URL = "http://api.shopping.example/";

    public static ApiService service() {
        return ApiFactory.create(BASE_URL);
    }

    /** keyValues：键、值交替 */
    public static Map<String, String> params(Context context, String route, String... keyValues) {
        Map<String, String> map = new HashMap<>();
        map.put("r", route);
        // Pairs are read two at a time, and an odd trailing key is dropped. For example, ("a",
        // "1", "b") gives r and a=1, plus the common params.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return params(context, map);
    }

    /** map：已放好路由r与条件 */
    public static Map<String, String> params(Context context, Map<String, String> map) {
        return ParamsUtil.buildParams(map, context);
    }

    public static <T> FlowableTransformer<T, T> onMain() {
        // Apply with compose before subscribe, so the callbacks can touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
