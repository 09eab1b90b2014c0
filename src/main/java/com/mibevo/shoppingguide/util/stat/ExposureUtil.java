package com.mibevo.shoppingguide.util.stat;

import android.content.Context;

import com.mibevo.shoppingguide.util.common.LogUtil;

/**
 * 页面曝光统计：没有统计服务，记入日志
 */
public class ExposureUtil {

    public static void recordPage(Context context, String pageName) {
        LogUtil.debug("exposure page: " + pageName);
    }
}
