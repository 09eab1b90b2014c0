/*
 * Hosts the brand page, which has a title bar, a tab strip above a swipeable pager, and loading
 * and network-error panels. Lifecycle hooks from the base class build the tab strip, set up click
 * handling and ask a presenter to load data. The presenter then reaches each view through the
 * BrandActivityView getters at the bottom. On Lollipop and later the top area is stretched by the
 * status bar height.
 */
package com.mibevo.shoppingguide.page.brand;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.brand.presenter.BrandActivityPresenter;
import com.mibevo.shoppingguide.page.brand.presenter.BrandActivityPresenterImpl;
import com.mibevo.shoppingguide.ui.activity.base.BaseFgActivity;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.mibevo.shoppingguide.util.common.StatusBarUtil;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.ExposureUtil;
import com.mibevo.shoppingguide.util.titlebar.TitleBarUtil;

public class BrandActivity extends BaseFgActivity implements BrandActivityView {


    @Bind(R.id.ll_title_bar)
    LinearLayout llTitleBar;

    private String title = "Title";

    @Bind(R.id.tab)
    FrameLayout tab;
    /**
     * Inflated in initView, so this field and getTabLayout stay null until then.
     */
    private CustomTabLayout tabLayout;

    /**
     * Looked up by hand in onCreate, like the floating button views, rather than bound by
     * annotation.
     */
    public HackyViewPager viewPager;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    private BrandActivityPresenter presenter;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_top_bar)
    ImageView img_top_bar;
    @Bind(R.id.linear_brand_top_base)
    LinearLayout linear_brand_top_base;

    /**
     * The settings link on the error panel opens the network settings screen; this is wired from
     * initView.
     */
    public void initNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(BrandActivity.this);
            }
        });
    }

    //    悬浮按钮
    private TextView currentNumText, totalNumText;
    private LinearLayout numLayout, toTopLayout;
    private RelativeLayout floatButtonLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    public void initPresenter() {
        // Must run before initView, which calls loadData on this presenter.
        presenter = new BrandActivityPresenterImpl(this);
    }

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        currentNumText = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) findViewById(R.id.tv_float_btn_num_total);
        numLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatButtonLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        // Uses llTitleBar right after super.onCreate, so the annotated fields must already be
        // bound by then.
        TitleBarUtil.initTitleBar(this, llTitleBar, true);
        // Worked example: with a 24 px status bar, a 150 px top area becomes 174 px, and the top
        // bar image grows by the same 24 px. Both heights must be fixed pixel sizes, and both
        // parents must be RelativeLayouts, or the casts fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int barHeight = StatusBarUtil.getStatusBarHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linear_brand_top_base.getLayoutParams();
            params.height += barHeight;
            linear_brand_top_base.setLayoutParams(params);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) img_top_bar.getLayoutParams();
            params1.height += barHeight;
            img_top_bar.setLayoutParams(params1);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The tab layout is inflated with attachToRoot false and then added by hand, so it gets
        // layout params generated for the FrameLayout parent.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.layout_indicator_custom_tab_snap_up,
                tab, false));
        tabLayout = (CustomTabLayout) tab
                .findViewById(R.id.custom_smart_text_tab);
        tabLayout.setSizes(15.0F, 15.0F);
        // getStringExtra yields null when the extra is missing.
        title = intent.getStringExtra("intent_title");

        presenter.loadData();

        // The activity itself is the listener, and onClick below routes this id to closePage.
        linear_left_back.setOnClickListener(this);
        initNetErrorClick();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this page records again.
        ExposureUtil.record(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // Only the back area is handled, so any other view id reaching here does nothing.
        switch (view.getId()) {
            case R.id.linear_left_back:
                closePage();
                break;
            default:
                break;

        }
    }

    public void closePage() {
        finish();
    }

    @Override
    public BaseFgActivity getBaseActivity() {
        return BrandActivity.this;
    }

    /**
     * The getters below are how the presenter drives the page; getTabLayout returns null before
     * initView has run.
     */
    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public TextView getTitleView() {
        return tv_title;
    }

    @Override
    public ImageView getTopBarImage() {
        return img_top_bar;
    }
}
