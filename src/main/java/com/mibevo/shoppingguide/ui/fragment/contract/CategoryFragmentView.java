/*
 * Lets a view that supplies differently named getters serve as view.CategoryFragmentView. Its
 * default methods route getRecyclerView, getCategoryId, getLayoutManager and getErrorLayout to
 * getGoodsRecyclerView, getCid, getGridLayoutManager and getErrorReloadLayout. Every other parent
 * method still has to be implemented directly.
 */
package com.mibevo.shoppingguide.ui.fragment.contract;

import android.support.v7.widget.GridLayoutManager;
import android.widget.LinearLayout;

import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 旧版分类商品列表的View，today 包里那份的名字：同名的取自 view.CategoryFragmentView，改了名的在这里对应过去
 */
public interface CategoryFragmentView extends com.mibevo.shoppingguide.ui.fragment.view.CategoryFragmentView {
    BetterRecyclerView getGoodsRecyclerView();

    String getCid();

    GridLayoutManager getGridLayoutManager();

    LinearLayout getErrorReloadLayout();

    @Override
    default BetterRecyclerView getRecyclerView() {
        return getGoodsRecyclerView();
    }

    @Override
    default String getCategoryId() {
        return getCid();
    }

    @Override
    default GridLayoutManager getLayoutManager() {
        return getGridLayoutManager();
    }

    @Override
    default LinearLayout getErrorLayout() {
        return getErrorReloadLayout();
    }
}
