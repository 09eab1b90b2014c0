/*
 * Logs click events to the debug log and builds slash-separated route strings. recordEvent,
 * trackEvent and report forward their arguments unchanged to recordClick, and none of them reads
 * the Context. build and buildStatKey return buildRoute's result.
 */
package com.mibevo.shoppingguide.util.stat.event.route;

import android.content.Context;

import com.mibevo.shoppingguide.util.common.LogUtil;

/**
 * 点击统计与来源路径：没有统计服务，记入日志
 */
public class RouteBuilder {

    public static void recordClick(Context context, String type, String name, String page,
                                   String param, String extra) {
        LogUtil.debug("click: " + type + "/" + name + "/" + page + "/" + param + "/" + extra);
    }

    public static void recordEvent(Context context, String type, String name, String page,
                                   String param, String extra) {
        recordClick(context, type, name, page, param, extra);
    }

    public static void trackEvent(Context context, String type, String name, String page,
                                  String param, String extra) {
        recordClick(context, type, name, page, param, extra);
    }

    public static void report(Context context, String type, String name, String page,
                              String param, String extra) {
        recordClick(context, type, name, page, param, extra);
    }

    public static String buildRoute(boolean fromStart, String pageName, String eventName) {
        // fromStart only adds a leading slash: buildRoute(true, "home", "tap") gives /home/tap,
        // and buildRoute(false, "home", "tap") gives home/tap; a null name appears as the text
        // null.
        return (fromStart ? "/" : "") + pageName + "/" + eventName;
    }

    public static String build(boolean fromStart, String pageName, String eventName) {
        return buildRoute(fromStart, pageName, eventName);
    }

    public static String buildStatKey(boolean fromStart, String pageName, String eventName) {
        return buildRoute(fromStart, pageName, eventName);
    }
}
