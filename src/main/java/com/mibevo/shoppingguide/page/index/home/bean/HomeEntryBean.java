/*
 * An entry shared by home banners, navigation, floating ads and guides: title, image URL,
 * background color as a string and a JumpBean target.
 */
package com.mibevo.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;

/**
 * 首页入口（轮播图、导航、悬浮广告、攻略）：标题、图片、背景色与跳转
 */
public class HomeEntryBean {

    private String title;
    private String image;
    private String color;
    private JumpBean jump;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getColor() {
        return color;
    }

    public JumpBean getJump() {
        return jump;
    }
}
