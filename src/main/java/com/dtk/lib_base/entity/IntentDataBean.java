package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * 页面间传递的跳转数据（推送等）：type 跳转类型，url 目标，eventRoute 来源路径
 */
public class IntentDataBean implements Serializable {

    private int type;
    private String url;
    private String eventRoute;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }
}
