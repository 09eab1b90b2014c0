/*
 * Lists the views and context that the goods-detail logic needs from its screen: the activity, the
 * launch intent, a disposable for subscriptions, and the widgets for the top section, the detail
 * WebView, the recommendations, the bottom buy bar and the title bar.
 */
package com.mibevo.shoppingguide.ui.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagFlowLayout;

import im.delight.android.webview.AdvancedWebView;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 商品详情页的View
 */
public interface GoodsDetailView {
    Activity getActivity();

    TextView getTopSalesVolume();

    TagFlowLayout getTopGoodsTag();

    TextView getTopGoodsName();

    TextView getTopEditor();

    TextView getTopGoodsPrice();

    TextView getTopGoodsCoupon();

    AdvancedWebView getGoodsDetailWebview();

    RecyclerView getRecyclerView();

    ImageView getDeployImage();

    /**
     * Where the detail logic adds its subscriptions, tied to the activity's lifetime.
     */
    CompositeDisposable getActivityHelper();

    /**
     * The intent the screen was opened with, from which the detail logic reads its input.
     */
    Intent getLaunchIntent();

    LinearLayout getBottomBuyCouponLayout();

    LinearLayout getBottomBuyBacLayout();

    TextView getBottomBuyCouponText();

    TextView getTitleGoodsName();

    LinearLayout getTitleRightLayout();

    LinearLayout getTopToGraphicDetailsLayout();

    ProgressBar getProgressBar();

    ImageView getTopGoodsImage();

    ImageView getLoadingImage();
}
