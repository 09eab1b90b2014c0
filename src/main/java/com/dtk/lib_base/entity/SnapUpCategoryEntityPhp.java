/*
 * Read-only category entry holding a numeric id and a display name.
 */
package com.dtk.lib_base.entity;

/**
 * 疯抢榜分类
 */
public class SnapUpCategoryEntityPhp {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
