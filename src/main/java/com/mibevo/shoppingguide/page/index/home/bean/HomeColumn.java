/*
 * One home column with id, display name, type and url. type is compared against the three
 * constants; url is read only for web columns, and id only for pick and category columns.
 */
package com.mibevo.shoppingguide.page.index.home.bean;

/**
 * 首页栏目：type 为 pick（精选）、category（分类，id 为分类ID）或 web（网页，url 为地址）
 */
public class HomeColumn {

    public static final String TYPE_PICK = "pick";
    public static final String TYPE_CATEGORY = "category";
    public static final String TYPE_WEB = "web";

    private int id;
    private String name;
    private String type;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
