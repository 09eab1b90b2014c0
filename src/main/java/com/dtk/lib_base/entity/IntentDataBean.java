/*
 * Serializable, so it can travel in an Intent or a Bundle. Unlike JumpBean it has setters, and it
 * carries an eventRoute alongside type and url.
 */
package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * 推送等传入的跳转：type 跳转类型，url 目标
 */
public class IntentDataBean implements Serializable {

    private int type;
    private String url;
    private String eventRoute;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }
}
