/*
 * One configured personal-center item, used for the banner and the grid entries: a title, an icon
 * or image address, and jump data.
 */
package com.mibevo.shoppingguide.page.index.personal.bean;

import com.dtk.lib_base.entity.JumpBean;

/**
 * 个人中心的一项配置（活动图、工具格子）：标题、图标/图片、跳转
 */
public class PersonalEntryBean {

    private String title;
    private String icon;
    private JumpBean jump;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public JumpBean getJump() {
        return jump;
    }
}
