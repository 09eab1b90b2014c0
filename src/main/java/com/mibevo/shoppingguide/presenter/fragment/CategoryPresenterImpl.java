/*
 * Loads the goods of one category through a NineGoodsPager. The first loadGoodsList call builds
 * the pager and loads the first page, and every later call refreshes. setCurrentPosition stores
 * the float-button position and forwards it to the pager once one exists.
 */
package com.mibevo.shoppingguide.presenter.fragment;

import android.view.View;

import com.mibevo.shoppingguide.page.index.nine.presenter.NineGoodsPager;
import com.mibevo.shoppingguide.presenter.fragment.contract.CategoryPresenter;
import com.mibevo.shoppingguide.ui.fragment.view.CategoryView;

import java.util.Map;

/**
 * 旧版9.9活动页的一页：一个9.9分类的商品分页加载（当前版9.9页的商品分页）
 */
public class CategoryPresenterImpl implements CategoryPresenter {

    private final CategoryView view;
    private NineGoodsPager pager;
    private int position;

    public CategoryPresenterImpl(CategoryView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
        this.position = position;
        if (pager != null) {
            pager.showPosition(position);
        }
    }

    @Override
    public void loadGoodsList() {
        // Once the pager exists, each call is a refresh, and the code below runs only once.
        if (pager != null) {
            pager.load(NineGoodsPager.LOAD_REFRESH);
            return;
        }
        // 这个页面没有加载中视图
        pager = new NineGoodsPager(view.getActivityContext(), view.getRecyclerView(), view.getSwipeLayout(),
                new View(view.getActivityContext()), view.getErrorReloadLayout(), view.getErrorReloadButton(),
                new NineGoodsPager.Query() {
                    @Override
                    public void fill(Map<String, String> params) {
                        params.put("r", "nine/goods");
                        // No sort parameter is sent, so the list keeps the server's default order.
                        params.put("cid", view.getCategoryTag());
                    }
                });
        pager.setFloatViews(view.getFloatBtn(), view.getFloatBtnNum(), view.getFloatNumCurrent(),
                view.getFloatNumTotal(), view.getFloatBtnToTop());
        // Applies a position set before the pager existed.
        pager.showPosition(position);
        pager.load(NineGoodsPager.LOAD_FIRST);
    }
}
