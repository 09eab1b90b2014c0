/*
 * One message with a title and content, filled from outside since only getters exist.
 */
package com.mibevo.shoppingguide.page.personal.msg;

/**
 * 消息
 */
public class MessageBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
