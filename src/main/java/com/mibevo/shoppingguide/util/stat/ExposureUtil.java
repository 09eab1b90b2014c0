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

    public static void report(Context context, String pageName) {
        recordPage(context, pageName);
    }

    public static void reportExposure(Context context, String pageName) {
        recordPage(context, pageName);
    }

    public static void record(Context context, String pageName) {
        recordPage(context, pageName);
    }

    public static void recordPageName(Context context, String pageName) {
        recordPage(context, pageName);
    }

    public static void onPageShow(Context context, String pageName) {
        recordPage(context, pageName);
    }

    public static void trackPageView(String pageTag, String pageName) {
        LogUtil.debug("exposure page: " + pageTag + " " + pageName);
    }

    public static void recordPageInfo(Context context, String pageId, String pageName, String route, String extra) {
        LogUtil.debug("exposure page: " + pageId + " " + pageName + " " + route + " " + extra);
    }

    public static void onModuleShow(Context context, String index, String type, String name, String id) {
        LogUtil.debug("exposure module: " + index + " " + type + " " + name + " " + id);
    }

    public static void trackEvent(String pageTag, String index, String type, String name, String id) {
        LogUtil.debug("exposure event: " + pageTag + " " + index + " " + type + " " + name + " " + id);
    }
}
