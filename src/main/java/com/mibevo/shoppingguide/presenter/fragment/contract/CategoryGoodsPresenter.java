package com.mibevo.shoppingguide.presenter.fragment.contract;

/**
 * 旧版分类商品列表的业务
 */
public interface CategoryGoodsPresenter {
    /** 悬浮按钮显示的当前位置 */
    void setPage(int position);

    void clearData();

    void showLoading();

    /** @param loadType 70002 首次加载，70001 下拉刷新 */
    void loadData(int loadType);

    void resetList();

    void resetPage();
}
