package com.mibevo.shoppingguide.page.index.nine.presenter;

/**
 * 9.9商品集合列表
 */
public interface GatherGoodsPresenterContract {

    /** 列表布局与分页加载 */
    void prepare();

    /** @param loadType 70002 首次加载，70001 下拉刷新 */
    void loadData(int loadType);
}
