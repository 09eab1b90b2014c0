/*
 * Lets a view that supplies differently named getters serve as view.NewsArrivalFragmentView. Its
 * default methods map getRecyclerView, getLayoutManager and getErrorLayout to the renamed getters.
 * They also turn refreshNewsIndex into notifyParentFragment, which NewsArrivalPresenterImpl calls
 * on every refresh after the first load.
 */
package com.mibevo.shoppingguide.ui.fragment.contract;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

/**
 * 旧版新品推荐列表的View，today 包里那份的名字：同名的取自 view.NewsArrivalFragmentView，改了名的在这里对应过去
 */
public interface NewsArrivalFragmentView extends com.mibevo.shoppingguide.ui.fragment.view.NewsArrivalFragmentView {
    RecyclerView getNewsRecyclerView();

    LinearLayout getErrorReloadLayout();

    void notifyParentFragment();

    GridLayoutManager getGridLayoutManager();

    @Override
    default RecyclerView getRecyclerView() {
        return getNewsRecyclerView();
    }

    @Override
    default GridLayoutManager getLayoutManager() {
        return getGridLayoutManager();
    }

    @Override
    default LinearLayout getErrorLayout() {
        return getErrorReloadLayout();
    }

    @Override
    default void refreshNewsIndex() {
        notifyParentFragment();
    }
}
