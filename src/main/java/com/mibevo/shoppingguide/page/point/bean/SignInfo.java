/*
 * Holds the daily sign-in state: whether today is already signed, plus a reminder text.
 */
package com.mibevo.shoppingguide.page.point.bean;

/**
 * 签到状态：今日是否已签到，提示语
 */
public class SignInfo {

    private boolean signed;
    private String remind;

    public boolean isSigned() {
        return signed;
    }

    public String getRemind() {
        return remind;
    }
}
