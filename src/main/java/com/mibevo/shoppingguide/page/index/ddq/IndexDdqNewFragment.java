/*
 * Parent page that inflates a layout with a tab indicator, a view pager, floating buttons and
 * loading and network-error views, and passes them to IndexDdqPresenterImpl through the
 * IndexDdqNewView getters. The floating-button views, the coordinator layout and the app bar are
 * held in static fields so each list page can reach them through static getters. The app bar's
 * vertical offset is mirrored into the static scrollOffset, which list pages read while handling
 * touches. The presenter loads only after setupAppBar has run, while the fragment is visible, and
 * while the pager still has no adapter; onDestroyView clears the static view references.
 */
package com.mibevo.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.mibevo.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.mibevo.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.ExposureUtil;

public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqNewView {
    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    /**
     * Static so list pages can reach these views; each initViews overwrites them with the newest
     * hierarchy and onDestroyView nulls them, so the getters return null outside that window.
     */
    private static LinearLayout floatBtnNumLayout, floatBtnTopLayout;
    private static RelativeLayout floatBtnRelative;
    private static TextView floatBtnNumCurrent, floatBtnNumTotal;
    private IndexDdqPresenter presenter;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    /**
     * Public static fields that list pages read directly; IndexDdqNewListFragment calls
     * setExpanded on appBarLayout from its touch listener.
     */
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    /**
     * Latest app bar offset: 0 when fully expanded and negative while collapsed, e.g. -120 after
     * 120 pixels of collapse. While it is below 0, list pages expand the bar instead of allowing a
     * refresh.
     */
    public static int scrollOffset = 0;

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static RelativeLayout getFloatBtnRelative() {
        return floatBtnRelative;
    }

    public static LinearLayout getFloatBtnTopLayout() {
        return floatBtnTopLayout;
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True for every key code except KEYCODE_BACK; the event argument is ignored.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return !(keyCode == KeyEvent.KEYCODE_BACK);
    }


    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call overwrites the static views below, so they refer to the most recently inflated
        // layout; an id missing from the layout leaves the matching field null.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new, container, false);
        floatBtnRelative = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    protected void setupAppBar() {
        // remember the app bar offset so the list pages can expand it on downward swipes
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrollOffset = verticalOffset;
            }
        });
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
        // The flag is set before loadDataIfReady because that method does nothing while it is
        // false.
        isViewReady = true;
        loadDataIfReady();
    }

    @Override
    public void createPresenter() {
        // The presenter receives this fragment as its view and reaches widgets through the
        // IndexDdqNewView getters.
        presenter = new IndexDdqPresenterImpl(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // Records a page view under the fragment's tag each time it becomes visible.
        ExposureUtil.trackPageView(getTag(), "");
    }

    @Override
    protected void onHidden() {
        super.onHidden();
        if (hidden) {
        }
    }

    @Override
    protected void loadDataIfReady() {
        // Loads only when the fragment is visible to the user and setupAppBar has set isViewReady.
        if (visibleToUser && isViewReady) {
            try {
                // An existing adapter means the pages are already built, so becoming visible again
                // does not reload; a null pager also skips loading.
                if (viewpager != null && viewpager.getAdapter() == null) {
                    presenter.loadData();
                }
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The static references are cleared so class fields do not keep the destroyed hierarchy
        // alive; list pages that call the static getters after this get null.
        floatBtnNumLayout = floatBtnTopLayout = null;
        floatBtnRelative = null;
        floatBtnNumCurrent = floatBtnNumTotal = null;
        coordinatorLayout = null;
        appBarLayout = null;
    }


    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getChildManager() {
        // Returns the child manager, so fragments added with it belong to this fragment rather
        // than to the activity.
        return getChildFragmentManager();
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public RelativeLayout getRelativeTabBac() {
        return relativeTabBac;
    }

    @Override
    public RecyclerIndicatorView getRecIndicator() {
        return recIndicator;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }
}
