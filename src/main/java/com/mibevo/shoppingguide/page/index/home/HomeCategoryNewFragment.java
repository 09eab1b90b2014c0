/*
 * Shows one category's goods as a two-column grid with pull-to-refresh, and gets its floating
 * controls from static getters of IndexHomeNewFragment. newInstance stores the arguments.
 * initEvents reads them, sets up the grid, sets isPrepared and calls loadDataIfVisible. The
 * IHomeCategoryPresenter created in initPresenter builds and loads the list, and reaches the views
 * through the getters of IHomeCategoryView. The first load happens only when the page is visible,
 * prepared and the list has no adapter. Each call to onVisible records route and exposure
 * statistics.
 */
package com.mibevo.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.home.presenter.IHomeCategoryPresenter;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.widget.GoodsListOrderByView;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.ExposureUtil;
import com.mibevo.shoppingguide.util.stat.event.route.RouteBuilder;
import com.mibevo.shoppingguide.util.SpaceItemDecoration;

public class HomeCategoryNewFragment extends BaseFragment implements
        OnRefreshListener, OnItemClickListener, com.mibevo.shoppingguide.page.index.home.IHomeCategoryView {


    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.content_layout)
    FrameLayout contentLayout;
    IndexHomeNewFragment indexHomeFragment = new IndexHomeNewFragment();
    //分类ID
    private String
            categoryId = "";
    private String categoryName = "";

    private GridLayoutManager layoutManager;

    /**
     * Statistics report pageIndex + 1, so a page_index of 0 is logged as "1".
     */
    private int pageIndex = 1;
    private String fromStat = "";
    /**
     * Built by RouteBuilder from fromStat and pageIndex + 1, and read by the presenter through
     * getPageStatCode.
     */
    private String pageStatCode = "";
    private IHomeCategoryPresenter presenter;

    /**
     * Every value except page_index is stored as a string. A position of 5 becomes "5", and a null
     * where becomes "null" through the + "" concatenation.
     */
    public static HomeCategoryNewFragment newInstance(String where, int position, int pagePosition, String fromStat) {
        Bundle args = new Bundle();
        args.putString("page_name", where + "");
        args.putString("page_id", position + "");
        args.putInt("page_index", pagePosition);
        args.putString("page_from_stat", fromStat);
        HomeCategoryNewFragment fragment = new HomeCategoryNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the system network settings from the net-error panel. It needs tvNetErrorGoNetSetting
     * to be bound already, which is why initEvents calls it last.
     */
    public void initNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }


    @Override
    protected void loadDataIfVisible() {
        // Nothing loads until the page is visible and initEvents has set isPrepared.
        if (isUserVisible && isPrepared) {
            // The position is first reset to 1, and the else branch replaces it with the grid's
            // first visible item.
            presenter.setScrollPosition(1);
            // A missing adapter marks the first visible load. The presenter builds the list and
            // its listeners, then requests goods with code 70002, unlike the 70001 that onRefresh
            // passes.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.initListView();
                presenter.initListEvents();
                // 请求第一页列表
                presenter.loadGoodsList(70002);
            } else {
                // On a return visit the existing list is kept, and only the current first visible
                // position is handed to the presenter.
                presenter.setScrollPosition(layoutManager.findFirstVisibleItemPosition());
            }

        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // After initEvents, categoryId holds either the argument value or the empty string, so
        // this branch refills the fields only if it is null.
        if (categoryId == null) {
            categoryName = getArguments().getString("page_name");
            categoryId = getArguments().getString("page_id");
            pageIndex = getArguments().getInt("page_index", 1);
            fromStat = getArguments().getString("page_from_stat", "");
            pageStatCode = RouteBuilder.buildRoute(false, fromStat, (pageIndex + 1) + "");
        }
        // Logged on every onVisible call, using the same pageIndex + 1 page number as
        // pageStatCode.
        RouteBuilder.recordEvent(getHostActivity().getApplicationContext(), "click", (pageIndex + 1) + "", fromStat, "normal", null);
        ExposureUtil.recordPageName(getContext(), categoryName);
        ExposureUtil.recordPageInfo(getContext(), pageIndex + "", "", categoryName, categoryId);
    }

    @Override
    protected void onPageReady() {
        super.onPageReady();
        if (isLoaded) {
        }
    }

    @Override
    protected void onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container. The view fields are bound later, in
        // onCreateView, to the view the super call returns.
        rootView = inflater.inflate(R.layout.fragment_home_category, container, false);
    }

    @Override
    protected void initEvents() {
        // Empty or missing arguments keep the previous values, so categoryId and categoryName fall
        // back to the empty string and page_index falls back to 1.
        String categoryStr = getArguments().getString("page_id");
        if (!TextUtils.isEmpty(categoryStr)) {
            categoryId = categoryStr;
        }
        String name = getArguments().getString("page_name");
        if (!TextUtils.isEmpty(name)) {
            categoryName = name;
        }
        pageIndex = getArguments().getInt("page_index", 1);
        LogUtil.log("IndexTodayCategoryFragment-initEvents--categoryID-->" + categoryId);
        LogUtil.log("IndexTodayCategoryFragment-initEvents--categoryName-->" + categoryName);
        fromStat = getArguments().getString("page_from_stat", "");
        pageStatCode = RouteBuilder.buildRoute(false, fromStat, (pageIndex + 1) + "");
        recyclerGoodsList.setHasFixedSize(true);

        // This same manager is returned by getLayoutManager and read by loadDataIfVisible for the
        // first visible item.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getActivity().getApplicationContext(),
                                                                     10024, 0);
        recyclerGoodsList.addItemDecoration(itemDecoration);

        // isPrepared must be set before loadDataIfVisible runs, or that call skips the first load
        // even when the page is already visible.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        isPrepared = true;
        loadDataIfVisible();
        initNetErrorListener();
    }

    @Override
    public void initPresenter() {
        // loadDataIfVisible and onRefresh use presenter without a null check, so it must exist
        // before either runs.
        presenter = new com.mibevo.shoppingguide.page.index.home.presenter.HomeCategoryPresenter(this);
    }



    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getPageStatCode() {
        return pageStatCode;
    }

    @Override
    public View getSnapTop() {
        // The snap views and float controls belong to IndexHomeNewFragment's static state, not to
        // this fragment's layout.
        return IndexHomeNewFragment.getSnapTop();
    }

    @Override
    public View getSnapBottom() {
        return IndexHomeNewFragment.getSnapBottom();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public LinearLayout getDragFloatView() {
        return IndexHomeNewFragment.getDragFloatView();
    }

    @Override
    public RelativeLayout getFloatBtn() {
        return IndexHomeNewFragment.getFloatBtn();
    }

    @Override
    public LinearLayout getFloatBtnNum() {
        return IndexHomeNewFragment.getFloatBtnNum();
    }

    @Override
    public TextView getFloatNumCurrent() {
        return IndexHomeNewFragment.getFloatNumCurrent();
    }

    @Override
    public TextView getFloatNumTotal() {
        return IndexHomeNewFragment.getFloatNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTop() {
        return IndexHomeNewFragment.getFloatBtnToTop();
    }

    @Override
    public LinearLayout getNetErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks the presenter for goods with code 70001, unlike the 70002 used on
        // the first load.
        presenter.loadGoodsList(70001);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Fills the @Bind fields through HomeCategoryNewFragment$$ViewBinder. initEvents
        // dereferences these fields, so they must be bound before it runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the seven view fields through the view binder's unbind, so they stay null until
        // the next onCreateView.
        ButterKnife.unbind(this);
    }
}
