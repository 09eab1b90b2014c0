/*
 * Serializable and read-only, so it can ride in a Bundle, and its fields are only read through
 * getters.
 */
package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * 跳转：type 跳转类型，url 目标，title 标题
 */
public class JumpBean implements Serializable {

    private int type;
    private String url;
    private String title;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
