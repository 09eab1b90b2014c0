/*
 * Shows the snap-up ranking as category tabs over a swipeable pager with one list page per
 * category. On creation it binds the views, then asks SnapUpCategoryPresenter for the categories.
 * The presenter calls back into showLoading, hideLoading, showCategories or onError, which switch
 * between the loading layout, the error layout and the pager. From the error layout, reload
 * re-runs the same request and the settings button opens network settings. The stat getters give
 * the page id, name, module and route, and a list id that depends on the current pager position.
 */
package com.mibevo.shoppingguide.page.rank;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.mibevo.shoppingguide.adapter.BaseFragmentAdapter;
import com.mibevo.shoppingguide.page.rank.contract.SnapUpCategoryContract;
import com.mibevo.shoppingguide.page.rank.presenter.SnapUpCategoryPresenter;
import com.mibevo.shoppingguide.ui.activity.base.BaseFgActivity;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.event.route.RouteBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 疯抢榜：分类Tab，每个分类一页榜单（SnapUpListFragment）
 */
public class SnapUpActivity extends BaseFgActivity implements SnapUpCategoryContract.CategoryView {

    /**
     * Extra key for an optional page title; a missing or empty value keeps the title from the
     * layout.
     */
    public static final String INTENT_TITLE = "intent_title";

    private SnapUpCategoryPresenter presenter;
    private CustomTabLayout tabLayout;
    private HackyViewPager viewPager;
    private View loadingLayout;
    private View errorLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_snap_up;
    }

    @Override
    public void initPresenter() {
        // Created and attached in initPresenter, which the base class calls before initView, so
        // the presenter already has its view when initView starts the first load.
        presenter = new SnapUpCategoryPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String title = intent.getStringExtra(INTENT_TITLE);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        FrameLayout tab = (FrameLayout) findViewById(R.id.tab);
        // Inflates the tab strip with attachToRoot false and then adds it itself, so the tab
        // layout must be looked up inside this frame rather than the whole activity.
        tab.addView(LayoutInflater.from(this).inflate(R.layout.layout_indicator_custom_tab_snap_up, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        // Two text sizes for the tab strip, 15 and 14, passed straight to CustomTabLayout.
        tabLayout.setSizes(15.0F, 14.0F);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        loadingLayout = findViewById(R.id.linear_loading);
        errorLayout = findViewById(R.id.linear_net_error_reload);
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.btn_net_error_reload).setOnClickListener(this);
        findViewById(R.id.tv_net_error_go_net_setting).setOnClickListener(this);
        // Must stay the last step, because the presenter immediately calls showLoading, which uses
        // errorLayout and loadingLayout assigned above.
        presenter.loadCategories(getApplicationContext());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
            case R.id.btn_net_error_reload:
                // Retry runs the same request as the first load; showLoading hides the error
                // layout again before the request goes out.
                presenter.loadCategories(getApplicationContext());
                break;
            case R.id.tv_net_error_go_net_setting:
                NetSettingUtil.openNetSetting(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCategories(List<SnapUpCategoryEntityPhp> categories) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            titles.add(categories.get(i).getName());
            // Each page gets the category id, its name, its tab index i and this page's stat name,
            // so the third category gets index 2.
            fragments.add(SnapUpListFragment.newInstance(categories.get(i).getId(), categories.get(i).getName(), i,
                    getStatPageName()));
        }
        // Uses the support fragment manager, because the pages are support fragments.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setFragments(titles, fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void showLoading(String msg) {
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Detaches before the base teardown; the presenter's callbacks skip their work when they
        // find no view.
        presenter.detachView();
        super.onDestroy();
    }

    public String getStatPageId() {
        return "snap_up";
    }

    public String getStatPageName() {
        return "疯抢榜";
    }

    public String getStatModuleName() {
        return "榜单";
    }

    public String getStatRoute() {
        // Route built from the page name, with true as the first argument and an empty third
        // argument.
        return RouteBuilder.buildRoute(true, getStatPageName(), "");
    }

    public String getStatListId() {
        // Appends the current pager index to the page id, so the third tab gives "snap_up_2".
        return getStatPageId() + "_" + viewPager.getCurrentItem();
    }
}
