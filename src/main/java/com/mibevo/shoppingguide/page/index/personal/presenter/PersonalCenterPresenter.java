/*
 * The four calls that a personal-center presenter exposes to its view: start, two refreshes and
 * destroy.
 */
package com.mibevo.shoppingguide.page.index.personal.presenter;

/**
 * 个人中心：start 设置点击并首次加载；refreshUserInfo 刷新用户信息，refreshContent 刷新活动与工具；destroy 丢弃未返回的请求
 */
public interface PersonalCenterPresenter {

    void start();

    void refreshUserInfo();

    void refreshContent();

    void destroy();
}
