/*
 * Contract the brand page calls to fetch its config and tabs.
 */
package com.mibevo.shoppingguide.page.brand.presenter;

/**
 * 品牌页：加载顶部配置与Tab
 */
public interface BrandActivityPresenter {
    void loadData();
}
