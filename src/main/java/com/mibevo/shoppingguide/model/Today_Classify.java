/*
 * A LitePal record holding three Strings: the id cid, a title and app_pic. The accessors store
 * values unchanged, and the id is kept as text, not as a number.
 */
package com.mibevo.shoppingguide.model;

import org.litepal.crud.DataSupport;

/**
 * 今日推荐分类列表数据结构
 */
public class Today_Classify extends DataSupport {
    private String app_pic;//分类图标
    private String cid;//分类ID
    private String title;//分类名称

    public String getApp_pic() {
        return app_pic;
    }

    public String getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public void setApp_pic(String app_pic) {
        this.app_pic = app_pic;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
