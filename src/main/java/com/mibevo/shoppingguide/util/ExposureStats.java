/*
 * Both methods only write debug log lines through LogUtil; nothing is sent or stored.
 */
package com.mibevo.shoppingguide.util;

import android.support.v7.widget.RecyclerView;

import com.mibevo.shoppingguide.util.common.LogUtil;

/**
 * 列表曝光统计：没有统计服务，记入日志
 */
public class ExposureStats {

    /** 从第一个可见项起，按步长记下屏幕上可见的商品位置 */
    public static void reportItemExposure(int firstVisible, String loadedCount, int step, String pageId,
                                          String pageName, String moduleName, String route,
                                          RecyclerView recyclerView) {
        // The range ends at the first visible index plus the larger of the child count and step,
        // capped at the loaded count. Example: first 4, 6 children, step 10 and 50 loaded gives
        // 14. loadedCount has to parse as an int, or parseInt throws.
        int last = Math.min(firstVisible + Math.max(recyclerView.getChildCount(), step),
                Integer.parseInt(loadedCount));
        LogUtil.debug("exposure items " + firstVisible + "-" + last + ": " + pageId + "/" + pageName + "/"
                + moduleName + "/" + route);
    }

    public static void reportListExposure(int index, String listId, String route) {
        LogUtil.debug("exposure list " + index + ": " + listId + "/" + route);
    }
}
