/*
 * Contract for the brand tab presenter: set up the list once, then load brands.
 */
package com.mibevo.shoppingguide.page.brand.presenter;

/**
 * 品牌Tab页：初始化列表，加载品牌（70004 首次，70001 刷新）
 */
public interface BrandCategoryListPresenter {
    void init();

    void loadData(int loadType);
}
