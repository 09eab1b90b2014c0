package com.mibevo.shoppingguide.util.stat.event.route;

/**
 * 点击事件
 */
public class ClickEventBuilder {
    private String eventType;
    private String eventName;
    private String pageName;
    private String eventParam;
    private String eventExtra;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getEventParam() {
        return eventParam;
    }

    public void setEventParam(String eventParam) {
        this.eventParam = eventParam;
    }

    public String getEventExtra() {
        return eventExtra;
    }
}
