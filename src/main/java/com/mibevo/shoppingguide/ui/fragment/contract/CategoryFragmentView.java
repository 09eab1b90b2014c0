package com.mibevo.shoppingguide.ui.fragment.contract;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 旧版分类商品列表的View，today 包里那份的名字：同名的取自 view.CategoryFragmentView，改了名的在这里对应过去
 */
public interface CategoryFragmentView extends com.mibevo.shoppingguide.ui.fragment.view.CategoryFragmentView {
    BetterRecyclerView getGoodsRecyclerView();

    String getCid();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getParentRelativeLayout();

    LinearLayout getParentLinearLayout();

    TextView getParentTextView();

    TextView getParentSecondTextView();

    LinearLayout getParentSecondLinearLayout();

    LinearLayout getErrorReloadLayout();

    View getParentView();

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
    default RelativeLayout getNewsRootLayout() {
        return getParentRelativeLayout();
    }

    @Override
    default LinearLayout getNewsLinearLayout() {
        return getParentLinearLayout();
    }

    @Override
    default TextView getNewsTitleView() {
        return getParentTextView();
    }

    @Override
    default TextView getNewsSubtitleView() {
        return getParentSecondTextView();
    }

    @Override
    default LinearLayout getNewsEmptyLayout() {
        return getParentSecondLinearLayout();
    }

    @Override
    default LinearLayout getErrorLayout() {
        return getErrorReloadLayout();
    }

    @Override
    default View getNewsContentView() {
        return getParentView();
    }
}
