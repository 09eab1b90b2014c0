/*
 * Read-only and Serializable, so a round can be passed in a Bundle. is_current is an int flag, not
 * a boolean, and defaults to 0.
 */
package com.mibevo.shoppingguide.model;

import java.io.Serializable;

/**
 * 咚咚抢场次：round 场次（请求该场商品用），round_show 显示的时间，status 状态文字，is_current 1为当前场
 */
public class RushBuyRoundBean implements Serializable {
    private String round;
    private String round_show;
    private String status;
    private int is_current;

    public String getRound() {
        return round;
    }

    public String getRound_show() {
        return round_show;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_current() {
        return is_current;
    }
}
