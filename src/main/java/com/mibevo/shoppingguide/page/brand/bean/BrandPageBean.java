/*
 * Read-only brand page response holding the background config and the tabs. The presenter treats
 * null tabs as none and passes each tab's id, name, param1, param2 and index to a list fragment.
 */
package com.mibevo.shoppingguide.page.brand.bean;

import java.util.List;

/**
 * 品牌页：顶部背景配置与Tab
 */
public class BrandPageBean {

    private BrandBGConfigBean config;
    private List<Tab> tabs;

    public BrandBGConfigBean getConfig() {
        return config;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public static class Tab {
        private int id;
        private String name;
        private String param1;
        private String param2;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParam1() {
            return param1;
        }

        public String getParam2() {
            return param2;
        }
    }
}
