/*
 * Hosts the new index page as a child fragment whose presenter fills the navigation list, tab
 * strip and pager through this class's view-interface getters. inflateViews inflates the layout
 * and publishes the pull-to-refresh, coordinator and app bar views in static fields. initTabs then
 * adds the tab strip, publishes the floating-button views, ties refresh to the app bar offset and
 * starts the first load. Other classes reach these views through the static getters, but the
 * fields hold views only from those two steps until onDestroyView clears them, together with the
 * bound fields.
 */
package com.mibevo.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.mibevo.shoppingguide.page.index.nine.presenter.NineGoodsPager;
import com.mibevo.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.common.StatusBarUtil;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.ExposureUtil;
import com.dtk.lib_base.entity.IntentDataBean;

/**
 * 新首页
 *
 */
public class IndexNineNewFragment extends BaseChildFragment implements
        View.OnClickListener,
        OnRefreshListener,
        IndexNineView {

    /**
     * Filled from the layout by the matching view binder and set back to null by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * Static, so one copy is shared by every instance and is readable without a reference to the
     * fragment; null until inflateViews runs and again after onDestroyView.
     */
    public static SwipeToLoadLayout swipeToLoadLayout;
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    private IndexNinePresenter presenter;

    /**
     * The tag is stored under the argument key "tag", so it is kept with the fragment's other
     * arguments across recreation.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Target of a jump requested through onNewIntent; hasPendingJump is true only between storing
     * the URL and handing it to the presenter.
     */
    private String jumpUrl = "";
    private boolean hasPendingJump = false;

    /**
     * Last vertical offset reported by the app bar: 0 when fully expanded and negative while it
     * collapses, for example -150 after 150 pixels of collapse.
     */
    public static int scrollOffset = 0;
    /**
     * Returns the view found in initTabs, or null before that and after onDestroyView.
     */
    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearFloatBtnNum;
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;
    private static LinearLayout linearFloatBtnToTop;

    private LinearLayout topBaseLayout;
    private CustomTabLayout tabLayout;

    /**
     * Opens the system network settings from the no-network panel's link; called at the end of
     * initTabs, once the bound views exist.
     */
    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSettings(getActivity());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields. The statics are cleared by hand because they outlive
        // the instance and would otherwise keep the destroyed view tree reachable.
        ButterKnife.unbind(this);
        swipeToLoadLayout = null;
        coordinatorLayout = null;
        appBarLayout = null;
        relativeFloatBtn = null;
        linearFloatBtnNum = linearFloatBtnToTop = null;
        tvFloatBtnNumCurrent = tvFloatBtnNumTotal = null;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reports an exposure each time the base class signals that the page became visible.
        ExposureUtil.report(getContext(), "");
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        if (lazyLoaded) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets rootView, which initTabs later searches for the floating-button views, so this has
        // to run before initTabs.
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);
        topBaseLayout = (LinearLayout) rootView.findViewById(R.id.index_nine_top_base);
        int statusHeight = StatusBarUtil.getStatusBarHeight();
        // Top padding equal to the status bar height keeps the header content clear of the status
        // bar area.
        topBaseLayout.setPadding(0, statusHeight, 0, 0);
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    protected void initTabs() {
        // The tab layout is attached to indicatorBase, so the following findViewById on
        // indicatorBase can find the custom tab strip.
        indicatorBase.addView(LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_indicator_tab_nine_new, indicatorBase, false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTextSizes(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);

        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled and is switched on only by the offset listener below.
        swipeToLoadLayout.setRefreshEnabled(false);

        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Stored in the shared static before the check. An offset of 0 enables refresh,
                // and any negative value such as -80 disables it.
                scrollOffset = verticalOffset;
                /**
                 * AppBarLayout 已全部下滑展开的时候才能下拉刷新
                 */
                if (scrollOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });

        // The flag must be set before loadDataIfNeeded, which returns at once while it is false.
        viewInitialized = true;
        loadDataIfNeeded();
        bindNetSettingClick();
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its view and reaches the widgets only through
        // the getters below.
        presenter = new IndexNinePresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexNineNewFragment---onNewIntent--push--intent-->"+intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type == null || intentBean == null)
            return;
        jumpUrl = intentBean.getUrl();
        hasPendingJump = true;
        LogUtil.log("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpUrl);
        if (hasPendingJump) {
            presenter.jumpTo(jumpUrl);
            hasPendingJump = false;
        }
    }

    @Override
    protected void loadDataIfNeeded() {
        // Loads only when the page is visible and its views exist. A pager that already has an
        // adapter counts as loaded, so repeated calls do not start another first load.
        if (!visibleToUser || !viewInitialized)
            return;
        try {
            if (viewpager.getAdapter() == null) {
                presenter.loadData(NineGoodsPager.LOAD_FIRST);
            }
        } catch (Exception e) {
            LogUtil.error("IndexFragments-error-->" + e.toString());
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public android.support.v4.app.FragmentManager getChildManager() {
        return getChildFragmentManager();
    }


    @Override
    public RecyclerView getNavigationRecycler() {
        return recyclerNineNewNavigation;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }


    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh, possible only while the app bar is fully expanded, is handed to the
        // presenter.
        presenter.refresh();
    }

    /**
     * Only the key code decides: false for KEYCODE_BACK and true for every other key.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}
