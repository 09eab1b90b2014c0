/*
 * Returns a copy of the params plus app_id, set to the package name, and timestamp, overwriting
 * either key if the caller set it.
 */
package com.dtk.lib_net.param;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数：在业务参数上加公共参数
 */
public class ParamsUtil {

    public static Map<String, String> buildParams(Map<String, String> params, Context context) {
        Map<String, String> all = new HashMap<>(params);
        all.put("app_id", context.getPackageName());
        // Unix seconds, so 12345 ms gives "12".
        all.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return all;
    }
}
