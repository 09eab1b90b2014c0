/*
 * One ddq round's goods list: initList once, then loadData; setCurrentPosition feeds the floating
 * counter.
 */
package com.mibevo.shoppingguide.page.index.ddq.presenter;

/**
 * 咚咚抢某一场的商品列表
 */
public interface IndexDdqListPresenter {

    /** 列表首个可见位置，悬浮计数随之更新 */
    void setCurrentPosition(int position);

    void initList();

    /** IndexDdqListPresenterImpl.LOAD_FIRST 首次加载（显示加载中），LOAD_REFRESH 下拉刷新 */
    void loadData(int loadType);
}
