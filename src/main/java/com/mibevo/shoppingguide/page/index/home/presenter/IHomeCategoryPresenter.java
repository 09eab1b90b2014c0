/*
 * Home category column presenter covering list setup, list events, goods loading and the floating
 * button's position.
 */
package com.mibevo.shoppingguide.page.index.home.presenter;

/**
 * 首页分类栏目
 */
public interface IHomeCategoryPresenter {

    /** 悬浮按钮显示的位置 */
    void setScrollPosition(int position);

    void initListView();

    void initListEvents();

    /** 70002 首次加载，70001 下拉刷新 */
    void loadGoodsList(int type);
}
