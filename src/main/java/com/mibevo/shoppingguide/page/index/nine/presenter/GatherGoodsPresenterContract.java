package com.mibevo.shoppingguide.page.index.nine.presenter;

/**
 * 9.9商品集合列表
 */
public interface GatherGoodsPresenterContract {

    /** 列表布局与分页加载 */
    void prepare();

    /** @param loadType NineGoodsPager.LOAD_FIRST 首次加载，LOAD_REFRESH 下拉刷新 */
    void loadData(int loadType);
}
