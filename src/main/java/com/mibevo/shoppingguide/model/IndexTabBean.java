/*
 * Holds the settings for one tab: its text, a normal and a checked icon, a normal and a checked
 * text color, the icon width and height, and a show_new flag. The colors are kept as Strings, so
 * they must be converted before they can be applied to a view. The icon width and height are ints
 * that stay 0 when never set. It does not extend DataSupport, and its accessors do no checks.
 */
package com.mibevo.shoppingguide.model;

/**
 * 首页菜单网络数据类型
 */
public class IndexTabBean {
    private String tab_text;
    private String tab_icon_normal;
    private String tab_icon_checked;
    private String text_color_normal;
    private String text_color_checked;
    private int icon_width;
    private int icon_height;
    /**
     * isShow_new uses the boolean getter form, unlike the int flags on the goods types, which are
     * compared to numbers.
     */
    private boolean show_new;

    public int getIcon_height() {
        return icon_height;
    }

    public int getIcon_width() {
        return icon_width;
    }

    public String getTab_icon_checked() {
        return tab_icon_checked;
    }

    public String getTab_icon_normal() {
        return tab_icon_normal;
    }

    public String getTab_text() {
        return tab_text;
    }

    public String getText_color_checked() {
        return text_color_checked;
    }

    public String getText_color_normal() {
        return text_color_normal;
    }

    public boolean isShow_new() {
        return show_new;
    }


    public void setIcon_height(int icon_height) {
        this.icon_height = icon_height;
    }

    public void setIcon_width(int icon_width) {
        this.icon_width = icon_width;
    }

    public void setShow_new(boolean show_new) {
        this.show_new = show_new;
    }

    public void setTab_icon_checked(String tab_icon_checked) {
        this.tab_icon_checked = tab_icon_checked;
    }

    public void setTab_icon_normal(String tab_icon_normal) {
        this.tab_icon_normal = tab_icon_normal;
    }

    public void setTab_text(String tab_text) {
        this.tab_text = tab_text;
    }

    public void setText_color_checked(String text_color_checked) {
        this.text_color_checked = text_color_checked;
    }

    public void setText_color_normal(String text_color_normal) {
        this.text_color_normal = text_color_normal;
    }
}
