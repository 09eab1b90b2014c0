/*
 * LitePal model via DataSupport, so its fields map to a table. It has getters only.
 */
package com.mibevo.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * 热搜词
 */
public class Goods_Search_Hot_New extends DataSupport {
    private String name;  // 热搜词
    private int assign;   // 1:指定为搜索框显示的词

    public String getName() {
        return name;
    }

    public int getAssign() {
        return assign;
    }
}
