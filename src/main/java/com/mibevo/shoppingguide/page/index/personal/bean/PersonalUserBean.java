/*
 * User data for the personal center: nickname, avatar, sign-in state, streak, points, and two
 * monthly estimates kept as strings.
 */
package com.mibevo.shoppingguide.page.index.personal.bean;

/**
 * 用户信息：昵称、头像、今日是否签到与连续签到天数、积分、本月与上月预估收入
 */
public class PersonalUserBean {

    private String nickname;
    private String avatar;
    private int signed;
    private int sign_days;
    private int points;
    private String estimate_this_month;
    private String estimate_last_month;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isSigned() {
        // Only 1 counts as signed; 0 or any other number reads as not signed.
        return signed == 1;
    }

    public int getSign_days() {
        return sign_days;
    }

    public int getPoints() {
        return points;
    }

    public String getEstimate_this_month() {
        return estimate_this_month;
    }

    public String getEstimate_last_month() {
        return estimate_last_month;
    }
}
