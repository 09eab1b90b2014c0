/*
 * Shows one product's detail page and hands data loading and button actions to a presenter, acting
 * as the view side of a presenter-view pair. The presenter is built with this activity and reaches
 * the bound widgets, the launch Intent and the shared CompositeDisposable through the getter
 * methods. initViews wires the recommendation grid, the scroll-driven title bar and back-to-top
 * button, and three click targets, then asks the presenter to set up and load the page. exit tears
 * down the web view, subscriptions and view bindings before finishing.
 */
package com.mibevo.shoppingguide.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.presenter.activity.contract.GoodsDetailPresenter;
import com.mibevo.shoppingguide.presenter.activity.GoodsDetailPresenterImpl;
import com.mibevo.shoppingguide.ui.activity.view.GoodsDetailView;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;
import com.mibevo.shoppingguide.ui.widget.NotifyingScrollView;
import com.mibevo.shoppingguide.util.BackToTopHelper;
import com.mibevo.shoppingguide.util.SpaceItemDecoration;
import com.mibevo.shoppingguide.util.TitleBarAnimator;
import com.zhy.view.flowlayout.TagFlowLayout;

import im.delight.android.webview.AdvancedWebView;
import io.reactivex.disposables.CompositeDisposable;

public class GoodsDetailActivity extends BaseActivity implements GoodsDetailView {
    /**
     * The view fields are package-private because the generated GoodsDetailActivity$$ViewBinder,
     * in the same package, assigns them directly; making them private would break that binder.
     */
    @Bind(R.id.tv_title_goods_name)
    TextView tvTitleGoodsName;
    @Bind(R.id.linear_title_bac)
    LinearLayout linearTitleBac;
    @Bind(R.id.view_title_cut_line)
    View viewTitleCutLine;
    @Bind(R.id.view_title_left_bac)
    View viewTitleLeftBac;
    @Bind(R.id.linear_title_left)
    LinearLayout linearTitleLeft;
    @Bind(R.id.image_title_left)
    ImageView imageTitleLeft;
    @Bind(R.id.view_title_right_bac)
    View viewTitleRightBac;
    @Bind(R.id.linear_title_right)
    LinearLayout linearTitleRight;
    @Bind(R.id.image_title_right)
    ImageView imageTitleRight;
    @Bind(R.id.image_top_goods_pic)
    ImageView imageTopGoodsPic;
    @Bind(R.id.tv_top_sales_volume)
    TextView tvTopSalesVolume;
    @Bind(R.id.tv_top_goods_name)
    TextView tvTopGoodsName;
    @Bind(R.id.tv_top_editor)
    TextView tvTopEditor;
    @Bind(R.id.linear_top_to_graphic_details)
    LinearLayout linearTopToGraphicDetails;
    @Bind(R.id.tv_top_goods_price)
    TextView tvTopGoodsPrice;
    @Bind(R.id.tv_top_goods_coupon)
    TextView tvTopGoodsCoupon;
    @Bind(R.id.flowlayout_top_goods_tag)
    TagFlowLayout flowlayoutTopGoodsTag;
    @Bind(R.id.img_today_deploy)
    ImageView imgDetailDeploy;
    @Bind(R.id.goods_detail_recommend)
    LinearLayout goodsDetailRecommend;
    @Bind(R.id.recycler_view_recommend)
    RecyclerView recyclerViewRecommend;
    @Bind(R.id.linear_bottom_to_buy_coupon)
    LinearLayout linearBottomToBuyCoupon;
    @Bind(R.id.tv_bottom_buy_coupon)
    TextView tvBottomBuyCoupon;
    @Bind(R.id.scrollView_goods_detail)
    NotifyingScrollView scrollViewGoodsDetail;
    @Bind(R.id.goods_detail_webview)
    AdvancedWebView goodsDetailWebview;
    @Bind(R.id.image_loading)
    ImageView imageLoading;
    @Bind(R.id.linear_bottom_to_buy_bac)
    LinearLayout linearBottomToBuyBac;
    @Bind(R.id.progress_top_graphic_details)
    ProgressBar progressTopGraphicDetails;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;
    /**
     * P层，处理业务逻辑
     */
    private GoodsDetailPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    /**
     * Layout resource whose views the binder looks up, so every ID bound above must exist in it or
     * binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public String getIntentKey() {
        return "intent_detail_base";
    }

    /**
     * Must run before initViews, which calls presenter.initPage and presenter.loadPageData and
     * would otherwise hit a null presenter.
     */
    @Override
    public void initPresenter() {
        presenter = new GoodsDetailPresenterImpl(this);
    }


    /**
     * Every field used here is a bound view, so this must run after ButterKnife has bound the
     * layout.
     */
    @Override
    @SuppressLint("NewApi")
    public void initViews(Bundle savedInstanceState) {
        // Two-column grid whose layout manager reports that it cannot scroll vertically, so the
        // recommendation list never scrolls vertically on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewRecommend.setLayoutManager(layoutManager);
        recyclerViewRecommend.addItemDecoration(new SpaceItemDecoration(10007, 8));
        // On every scroll change, the title bar and back-to-top button are updated from the new
        // and previous vertical offsets; the horizontal offsets l and oldl are ignored.
        scrollViewGoodsDetail.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int scrollY, int oldl, int oldScrollY) {
                TitleBarAnimator.animate(scrollY, oldScrollY, linearTitleBac, viewTitleCutLine, tvTitleGoodsName, viewTitleLeftBac, viewTitleRightBac, imageTitleLeft, imageTitleRight);
                BackToTopHelper.update(scrollY, oldScrollY, linearFloatBtnToTop, scrollViewGoodsDetail);
            }
        });
        // Runs the title animation once with both offsets at 0, so the title bar gets its
        // top-of-page state before the first scroll event.
        TitleBarAnimator.animate(0, 0, linearTitleBac, viewTitleCutLine, tvTitleGoodsName, viewTitleLeftBac, viewTitleRightBac, imageTitleLeft, imageTitleRight);
        // The activity is the click listener for these three layouts, and onClick tells them apart
        // by view ID.
        linearTitleLeft.setOnClickListener(this);
        linearTitleRight.setOnClickListener(this);
        linearTopToGraphicDetails.setOnClickListener(this);
        presenter.initPage();
        presenter.loadPageData();
    }

    @Override
    public void initExtras() {
    }

    @Override
    public void onClick(View v) {
        // IDs other than the three listed fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.linear_title_left:
                exit();
                break;
            case R.id.linear_title_right:
                onRightTitleClick();
                break;
            case R.id.linear_top_to_graphic_details:
                presenter.showGraphicDetails();
                break;
        }
    }


    /**
     * The getters below give the presenter direct access to the bound widgets and inherited state;
     * each view getter returns null once ButterKnife.unbind has run in exit.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public TextView getTopSalesVolume() {
        return tvTopSalesVolume;
    }

    @Override
    public TagFlowLayout getTopGoodsTag() {
        return flowlayoutTopGoodsTag;
    }

    @Override
    public TextView getTopGoodsName() {
        return tvTopGoodsName;
    }

    @Override
    public TextView getTopEditor() {
        return tvTopEditor;
    }

    @Override
    public TextView getTopGoodsPrice() {
        return tvTopGoodsPrice;
    }

    @Override
    public TextView getTopGoodsCoupon() {
        return tvTopGoodsCoupon;
    }

    @Override
    public AdvancedWebView getGoodsDetailWebview() {
        return goodsDetailWebview;
    }


    @Override
    public RecyclerView getRecyclerView() {
        return recyclerViewRecommend;
    }

    @Override
    public ImageView getDeployImage() {
        return imgDetailDeploy;
    }

    /**
     * Returns the inherited CompositeDisposable, letting the presenter register subscriptions that
     * exit later clears.
     */
    @Override
    public CompositeDisposable getActivityHelper() {
        return activityHelper;
    }

    @Override
    public Intent getLaunchIntent() {
        return launchIntent;
    }

    @Override
    public LinearLayout getBottomBuyCouponLayout() {
        return linearBottomToBuyCoupon;
    }

    @Override
    public LinearLayout getBottomBuyBacLayout() {
        return linearBottomToBuyBac;
    }

    @Override
    public TextView getBottomBuyCouponText() {
        return tvBottomBuyCoupon;
    }

    @Override
    public TextView getTitleGoodsName() {
        return tvTitleGoodsName;
    }

    @Override
    public LinearLayout getTitleRightLayout() {
        return linearTitleRight;
    }

    @Override
    public LinearLayout getTopToGraphicDetailsLayout() {
        return linearTopToGraphicDetails;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressTopGraphicDetails;
    }

    /**
     * Teardown order matters. The web view is destroyed while the field still holds it, then the
     * CompositeDisposable disposes every subscription added to it while staying usable. Only after
     * that does unbind null the view fields, before finish closes the activity.
     */
    public void exit() {
        goodsDetailWebview.destroy();
        activityHelper.clear();
        ButterKnife.unbind(this);
        finish();
    }


    private void onRightTitleClick() {
        presenter.handleTitleRight();
    }

    @Override
    public ImageView getTopGoodsImage() {
        return imageTopGoodsPic;
    }

    @Override
    public ImageView getLoadingImage() {
        return imageLoading;
    }
}
