/*
 * Declares the goods-detail page's actions, with defaults that map the second set of names to the
 * first: loadGoodsDetail runs initPage and then loadPageData, and the other two defaults forward
 * one-to-one. loadRecommendGoods has no default and must be implemented.
 */
package com.mibevo.shoppingguide.presenter.activity.contract;

/**
 * 商品详情页的业务
 */
public interface GoodsDetailPresenter {
    void initPage();

    void loadPageData();

    void showGraphicDetails();

    void handleTitleRight();

    /** 以下为 GoodsDetailActivityCopy 用的名字：先加载详情，再加载推荐商品 */
    default void loadGoodsDetail() {
        // Page setup comes before the data load.
        initPage();
        loadPageData();
    }

    void loadRecommendGoods();

    default void toGraphicDetails() {
        showGraphicDetails();
    }

    default void onTitleRightClick() {
        handleTitleRight();
    }
}
