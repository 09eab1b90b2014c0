/*
 * Process-wide static holder, not persisted. Reads return "-1" until a tab is set.
 */
package com.mibevo.shoppingguide.controller.tab;

/**
 * 记录首页当前选中的Tab
 */
public class TabSelectionHelper {

    private static String selectedTab = "-1";

    public static void setSelectedTab(String tag) {
        selectedTab = tag;
    }

    public static String getSelectedTab() {
        return selectedTab;
    }
}
