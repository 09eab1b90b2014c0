package com.mibevo.shoppingguide.presenter.fragment.contract;

/**
 * 旧版9.9活动页商品列表的业务
 */
public interface CategoryPresenter {
    /** 悬浮按钮显示的当前位置 */
    void setCurrentPosition(int position);

    /** 第一次加载，之后为下拉刷新 */
    void loadGoodsList();
}
