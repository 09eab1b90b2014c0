package com.mibevo.shoppingguide.page.favorite.presenter;

/**
 * 收藏页：init 设置列表与管理栏，loadData(70002 首次 / 70001 刷新) 加载收藏
 */
public interface CollectPresenter {

    void init();

    void loadData(int type);
}
