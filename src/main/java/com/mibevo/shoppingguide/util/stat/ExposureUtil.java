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

    public static void reportExposure(Context context, String pageName) {
        LogUtil.debug("exposure page: " + pageName);
    }

    public static void report(Context context, String pageName) {
        LogUtil.debug("exposure page: " + pageName);
    }

    public static void record(Context context, String pageName) {
        LogUtil.debug("exposure page: " + pageName);
    }

    public static void onPageShow(Context context, String pageName) {
        LogUtil.debug("exposure page: " + pageName);
    }

    public static void recordPageName(Context context, String pageName) {
        LogUtil.debug("exposure page: " + pageName);
    }

    public static void recordPageInfo(Context context, String pageIndex, String pageId, String pageName, String id) {
        LogUtil.debug("exposure page: " + pageName + " " + pageIndex + " " + pageId + " " + id);
    }

    public static void onModuleShow(Context context, String index, String moduleId, String name, String id) {
        LogUtil.debug("exposure module: " + name + " " + index + " " + moduleId + " " + id);
    }

    public static void trackPageView(String tag, String pageName) {
        LogUtil.debug("exposure page: " + tag + " " + pageName);
    }

    public static void trackEvent(String event, String page, String module, String name, String id) {
        LogUtil.debug("event: " + event + " " + page + " " + module + " " + name + " " + id);
    }
}
