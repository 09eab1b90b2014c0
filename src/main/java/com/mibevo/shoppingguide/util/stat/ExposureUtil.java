/*
 * Page, module and event exposures go only to the debug log. No method reads its Context argument.
 * Six methods take a context and a page name, and each of them ends in recordPage, so they all log
 * the same line. The other four join their arguments with slashes into one log message.
 */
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

    public static void record(Context context, String pageName) {
        recordPage(context, pageName);
    }

    public static void report(Context context, String pageName) {
        recordPage(context, pageName);
    }

    public static void reportExposure(Context context, String pageName) {
        recordPage(context, pageName);
    }

    public static void recordPageName(Context context, String pageName) {
        recordPage(context, pageName);
    }

    public static void onPageShow(Context context, String pageName) {
        recordPage(context, pageName);
    }

    public static void trackPageView(String pageName, String extra) {
        LogUtil.debug("exposure page: " + pageName + "/" + extra);
    }

    public static void recordPageInfo(Context context, String pageName, String pageId, String param,
                                      String extra) {
        // Null arguments are not checked, and concatenation writes them as the text null; for
        // example, recordPageInfo(c, "home", null, "a", "b") logs exposure page: home/null/a/b.
        LogUtil.debug("exposure page: " + pageName + "/" + pageId + "/" + param + "/" + extra);
    }

    public static void onModuleShow(Context context, String index, String pageName, String moduleName,
                                    String moduleId) {
        LogUtil.debug("exposure module: " + index + "/" + pageName + "/" + moduleName + "/" + moduleId);
    }

    public static void trackEvent(String pageName, String index, String param, String name, String extra) {
        LogUtil.debug("exposure event: " + pageName + "/" + index + "/" + param + "/" + name + "/" + extra);
    }
}
