/*
 * Declares setup and page loading for a home web column.
 */
package com.mibevo.shoppingguide.page.index.home.presenter;

/**
 * 首页网页栏目
 */
public interface WebColumnPresenter {

    void init();

    void loadPage();
}
