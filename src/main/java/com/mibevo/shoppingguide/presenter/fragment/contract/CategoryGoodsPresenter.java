/*
 * Presenter contract for a category goods list, implemented by CategoryGoodsPresenterImpl.
 */
package com.mibevo.shoppingguide.presenter.fragment.contract;

/**
 * 旧版分类商品列表的业务
 */
public interface CategoryGoodsPresenter {
    /** 悬浮按钮显示的当前位置 */
    void setPage(int position);

    void clearData();

    void showLoading();

    /** @param loadType NineGoodsPager.LOAD_FIRST 首次加载，LOAD_REFRESH 下拉刷新 */
    void loadData(int loadType);

    void resetList();

    void resetPage();
}
