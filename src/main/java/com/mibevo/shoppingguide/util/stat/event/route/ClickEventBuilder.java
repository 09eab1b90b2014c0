/*
 * Holds the ten text fields of one click event, each read and written through its own getter and
 * setter with no checks, defaults or conversion. Every field therefore stays null until its setter
 * is called, and a getter returns exactly what was last set.
 */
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
    private String objectName;
    private String moduleName;
    private String moduleType;
    private String modulePlace;
    /**
     * Nothing here computes this from pageName or eventName; it holds only what setEventRoute was
     * given, so a route string built elsewhere must be set on it directly.
     */
    private String eventRoute;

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

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModulePlace() {
        return modulePlace;
    }

    public void setModulePlace(String modulePlace) {
        this.modulePlace = modulePlace;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }

    public void setEventExtra(String eventExtra) {
        this.eventExtra = eventExtra;
    }
}
