/*
 * Declares the old personal page's actions, with 3000x page codes for shopping pages and 2000x
 * codes for personal pages.
 */
package com.mibevo.shoppingguide.presenter.fragment.contract;

/**
 * 旧版“个人”页的业务：页面码 3000x 为淘宝购物页，2000x 为个人页
 */
public interface PersonalPresenter {
    void loadData();

    void openShoppingPage(int page);

    void openPersonalPage(int page);

    void clearCache();

    void shareApp();

    void checkUpdate();
}
