/*
 * Data for the 9.9 page: a list of top navigation entries, each with a title, image and jump data,
 * and a list of category tabs, each with an id and a display name. Only getters exist, so
 * instances are filled from outside the class.
 */
package com.mibevo.shoppingguide.page.index.nine.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

/**
 * 9.9页：顶部导航入口与分类Tab
 */
public class NineIndexBean {

    private List<Navigation> navigation;
    private List<Tab> tabs;

    public List<Navigation> getNavigation() {
        return navigation;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    /** 导航入口：图标、标题与跳转 */
    public static class Navigation {
        private String title;
        private String image;
        private JumpBean jump;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public JumpBean getJump() {
            return jump;
        }
    }

    /** 分类Tab：id为请求商品的分类，name为Tab文字 */
    public static class Tab {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
