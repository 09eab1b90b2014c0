package com.mibevo.shoppingguide.presenter.fragment.contract;

/**
 * 9.9分类商品页
 */
public interface NineNineListPresenter {

    /** 悬浮按钮显示的浏览位置 */
    void setCurrentPosition(int position);

    /** 列表的分页加载与排序按钮 */
    void initData();

    /** @param loadType NineGoodsPager.LOAD_FIRST 首次加载，LOAD_REFRESH 下拉刷新 */
    void loadGoodsList(int loadType);
}
