package com.mibevo.shoppingguide.presenter.activity.contract;

/**
 * 商品详情页的业务
 */
public interface GoodsDetailPresenter {
    void initPage();

    void loadPageData();

    void showGraphicDetails();

    void handleTitleRight();
}
