/*
 * Shows a titled, pull-to-refresh goods list whose presenter drives the list, loading, error and
 * floating-button views through this class's view-interface getters. The intent supplies the tag
 * and the title, and initViews wires the listeners and title bar. loadDataIfEmpty prepares the
 * presenter and starts the first page only while the recycler has no adapter. Refresh requests
 * from the swipe layout become LOAD_REFRESH loads.
 */
package com.mibevo.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.nine.presenter.GatherGoodsPresenter;
import com.mibevo.shoppingguide.page.index.nine.presenter.GatherGoodsPresenterContract;
import com.mibevo.shoppingguide.page.index.nine.presenter.NineGoodsPager;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.titlebar.TitleBarUtil;

/**
 * 商品列表Activity
 */

public class NineGatherGoodsListActivity extends BaseActivity implements
        OnRefreshListener,
        GatherGoodsView {
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;

    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;
    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;

    /**
     * Placeholder only; initViews replaces it with the intent_title extra.
     */
    private String titleText = "Title";

    /**
     * Held as the contract interface, so only the contract's methods are called here.
     */
    private GatherGoodsPresenterContract presenter;

    /**
     * 无网络--前往设置
     */
    public void setupNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSettings(NineGatherGoodsListActivity.this);
            }
        });
    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity as its view and reads widgets through the getters
        // below.
        presenter = new GatherGoodsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void readIntentTag() {
        // The extra is prefixed with an underscore, so "home" becomes "_home"; a missing extra
        // gives "_null" because string concatenation prints null.
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void loadDataIfEmpty() {
        // An existing adapter means the list was already loaded, so later calls do nothing;
        // prepare is called before the first LOAD_FIRST request.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.prepare();
            presenter.loadData(NineGoodsPager.LOAD_FIRST);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_gather_goods_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Reads the title from the intent_title extra; the bound views must already exist, since
        // the title text and listeners are set here.
        titleText = intent.getStringExtra("intent_title");
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Passing this compiles because onClick overrides a listener method that the base class
        // supplies; taps on the back area then reach onClick.
        linearLeftBack.setOnClickListener(this);
        tvGoodsListTitle.setText(titleText);
        setupNetErrorClick();
        TitleBarUtil.setup(this , ll_title_bar , true);
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled, and it closes the screen; any other id is ignored.
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // The activity serves as its own host for the presenter.
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public TextView getTvLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public void onRefresh() {
        // A pull reloads with LOAD_REFRESH, unlike the LOAD_FIRST request in loadDataIfEmpty.
        presenter.loadData(NineGoodsPager.LOAD_REFRESH);
    }
}
