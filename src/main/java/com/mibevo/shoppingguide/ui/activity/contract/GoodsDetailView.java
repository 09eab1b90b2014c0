/*
 * Maps the renamed getters onto the base GoodsDetailView: each default forwards one base getter to
 * its new name, so an implementer provides the new names and inherits the old ones. Base getters
 * with the same names still have to be implemented directly.
 */
package com.mibevo.shoppingguide.ui.activity.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 商品详情页的View，GoodsDetailActivityCopy 的名字：同名的取自 view.GoodsDetailView，改了名的在这里对应过去
 */
public interface GoodsDetailView extends com.mibevo.shoppingguide.ui.activity.view.GoodsDetailView {
    /**
     * Backs the base getRecyclerView through the default below.
     */
    RecyclerView getRecommendRecyclerView();

    /**
     * Backs the base getActivityHelper, so both names return the same disposable.
     */
    CompositeDisposable getHelper();

    LinearLayout getGraphicDetailsLayout();

    ProgressBar getTopGraphicProgress();

    ImageView getTopGoodsPic();

    ImageView getDetailDeployImage();

    LinearLayout getBottomBuyBackground();

    @Override
    default RecyclerView getRecyclerView() {
        return getRecommendRecyclerView();
    }

    @Override
    default CompositeDisposable getActivityHelper() {
        return getHelper();
    }

    @Override
    default LinearLayout getTopToGraphicDetailsLayout() {
        return getGraphicDetailsLayout();
    }

    @Override
    default ProgressBar getProgressBar() {
        return getTopGraphicProgress();
    }

    @Override
    default ImageView getTopGoodsImage() {
        return getTopGoodsPic();
    }

    @Override
    default ImageView getDeployImage() {
        return getDetailDeployImage();
    }

    @Override
    default LinearLayout getBottomBuyBacLayout() {
        return getBottomBuyBackground();
    }
}
