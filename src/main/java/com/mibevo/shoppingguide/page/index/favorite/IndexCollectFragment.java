/*
 * Shows the collect (favorites) page and acts as the CollectView for a CollectPresenterImpl. Setup
 * is split across overridden hooks: inflateView builds the layout and pads its top bar,
 * initPresenter creates the presenter, and initView wires listeners and asks the presenter to init
 * and then load with code 70002. Later loads use code 70001: when the fragment becomes visible, on
 * resume while shown, and on pull-to-refresh. The presenter reaches the bound views through the
 * CollectView getters, which return null once onDestroyView has unbound them.
 */
package com.mibevo.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.favorite.CollectView;
import com.mibevo.shoppingguide.page.favorite.FloatBtnScrollListener;
import com.mibevo.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.mibevo.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.mibevo.shoppingguide.page.personal.login.UserLoginActivity;
import com.mibevo.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mibevo.shoppingguide.util.common.LoginUtil;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.common.StatusBarUtil;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.ExposureUtil;

/**
 * Implements View.OnClickListener for its own clickable views, OnRefreshListener for the
 * SwipeToLoadLayout, and CollectView so the presenter built with this instance can read its views.
 */
public class IndexCollectFragment extends BaseChildFragment
        implements View.OnClickListener, OnRefreshListener, CollectView {

    /* ================== UI ================== */

    // --- top base
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;

    // --- collect manage
    @Bind(R.id.linear_collect_manage)
    LinearLayout linear_collect_manage;
    @Bind(R.id.tv_collect_manage)
    TextView tv_collect_manage;
    // invalid manage remind
    @Bind(R.id.linear_invalid_base)
    LinearLayout linear_invalid_base;
    @Bind(R.id.linear_invalid_cbx)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.checkbox_collect_invalid)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.tv_collect_invalid_remind)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.tv_collect_invalid_bracket1)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.tv_collect_invalid_num)
    TextView tv_collect_invalid_num;
    @Bind(R.id.tv_collect_invalid_bracket2)
    TextView tv_collect_invalid_bracket2;
    // all manage remind
    @Bind(R.id.linear_all_base)
    LinearLayout linear_all_base;
    @Bind(R.id.linear_all_cbx)
    LinearLayout linear_all_cbx;
    @Bind(R.id.checkbox_collect_all)
    CheckBox checkbox_collect_all;
    @Bind(R.id.tv_collect_all_remind)
    TextView tv_collect_all_remind;
    @Bind(R.id.tv_collect_all_bracket1)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.tv_collect_all_num)
    TextView tv_collect_all_num;
    @Bind(R.id.tv_collect_all_bracket2)
    TextView tv_collect_all_bracket2;
    // delete 删除
    @Bind(R.id.linear_collect_delete)
    LinearLayout linear_collect_delete;

    // --- swipe
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    // --- float num base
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

    // error
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    //-- loading
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    // 去登陆
    @Bind(R.id.linear_not_login)
    LinearLayout linear_not_login;
    @Bind(R.id.btn_to_login)
    TextView btn_to_login;

    /* ================== common ================== */
    /**
     * 适配随状态栏高度设置
     */
    private LinearLayout topBase;

    /**
     * Fragment 的标题
     */
    private String title = "Title";

    /**
     * 是否已经提示
     */
    private boolean loginPrompted = false;

    /* ================== 内部参数 ================== */

    protected io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * 收藏相关 Presenter
     */
    private CollectPresenter favoritePresenter;

    /**
     * 返回一个传递进来参数的新实例
     *
     * @param tag 存入参数的 tag
     * @return 返回一个对应实例
     */
    public static IndexCollectFragment newInstance(String tag) {
        // The tag is stored under the key "tag" in the arguments Bundle, so it survives when the
        // system re-creates the fragment.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params; the inflated root
        // is stored in the inherited rootView field.
        rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);
        // A new CompositeDisposable is made on every inflate, so each view lifetime starts with an
        // empty set.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        topBase = (LinearLayout) rootView.findViewById(R.id.index_collect_top_base);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight();
        // Only the top padding changes, by the status bar height; for example, a 24 px status bar
        // gives 24 px of padding, which keeps the top bar's content below the status bar.
        topBase.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    protected void initView() {
        // 界面初始化完成
        isPrepared = true;
        // The views must be bound before initView runs, because each of these listener calls
        // dereferences a bound field.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearLeftBack.setOnClickListener(this);
        btn_to_login.setOnClickListener(this);
        tvNetErrorGoNetSetting.setOnClickListener(this);
        linearFloatBtnToTop.setOnClickListener(this);
        // A single FloatBtnScrollListener receives all five float views and is attached to the
        // list's scrolling.
        recyclerGoodsList.addOnScrollListener(new FloatBtnScrollListener(relativeFloatBtn, linearFloatBtnNum,
                tvFloatBtnNumCurrent, tvFloatBtnNumTotal, linearFloatBtnToTop));

        // 设置 Title
        title = "";
        tvGoodsListTitle.setText(title);

        // favoritePresenter must already exist, so initPresenter has to have run before initView;
        // init is called before the first load, which uses code 70002.
        favoritePresenter.init();
        favoritePresenter.loadData(70002);

        // Runs after isPrepared has been set true, so the first-load flag clears on the first
        // initView.
        lazyLoad();
    }

    /**
     * 创建 Presenter
     */
    @Override
    public void initPresenter() {
        favoritePresenter = new CollectPresenterImpl(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * Fragment Visible
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // The isViewCreated guard stops any load or login check from running before the views
        // exist.
        if (isViewCreated) {
            // Reloads with code 70001 each time the fragment becomes visible.
            favoritePresenter.loadData(70001);

            LogUtil.info("IndexPersonalFragment-onVisible->");
            // 检查登录
            checkLogin();

            ExposureUtil.report(getContext(), "");
        }
    }

    /**
     * 检查登录，若未登录，跳转登录页面
     */
    private void checkLogin() {
        // loginPrompted becomes true on the first check whatever the login state, so the login
        // page opens at most once per fragment instance; for example, logged in on first show and
        // logged out later gives no prompt.
        if (!loginPrompted) {
            if (!LoginUtil.isLoggedIn(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                // Starts the login page from the host activity; getActivity() is non-null only
                // while the fragment is attached.
                getActivity().startActivity(intent);
                loginPrompted = true;
            } else {
                loginPrompted = true;
            }
        }
    }


    /**
     * Fragment Invisible
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isViewCreated) {
            LogUtil.info("IndexPersonalFragment-onInvisible->");
        }
    }

    /**
     * Fragment Resume
     */
    @Override
    public void onResume() {
        super.onResume();
        // A resume reloads only when the view exists and the fragment is shown, so a resumed but
        // hidden fragment does not load; onVisible covers the later show.
        if (isViewCreated && isShowing) {
            favoritePresenter.loadData(70001);
        }
        LogUtil.info("IndexPersonalFragment-onResume->");
    }

    /**
     * Fragment Pause
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.info("IndexPersonalFragment-onPause->");
    }

    @Override
    protected void lazyLoad() {
        // Only flips isFirstLoad from true to false once the view is prepared; any exception is
        // logged instead of thrown.
        try {
            if (isFirstLoad && isPrepared) {
                isFirstLoad = false;
            }
        } catch (Exception e) {
            LogUtil.error("IndexFragments-error-->" + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // The bound fields are filled from the view the base class returns, and only after
        // super.onCreateView has finished.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears every @Bind field, so the CollectView getters return null
        // until the view is created again.
        ButterKnife.unbind(this);
    }

    /**
     * 控件点击 Click 实现
     *
     * @param v 点击控件 View
     */
    @Override
    public void onClick(View v) {
        // 控件点击识别
        switch (v.getId()) {
            // Each case matches a view that initView registered with this listener; a click on any
            // other ID that reaches here does nothing.
            case R.id.linear_left_back:
                getActivity().onBackPressed();
                break;
            case R.id.btn_to_login:
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
                break;
            case R.id.tv_net_error_go_net_setting:
                NetSettingUtil.openNetSetting(getActivity());
                break;
            case R.id.linear_float_btn_to_top:
                // Jumps straight to the first item without animation and hides the float button at
                // once.
                recyclerGoodsList.scrollToPosition(0);
                relativeFloatBtn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 返回当前 Fragment 的 Activity
     */
    @Override
    public Activity getAttachedActivity() {
        // Returns null while the fragment is detached, as getActivity does.
        return getActivity();
    }

    @Override
    public LinearLayout getLinearCollectManage() {
        // These getters hand the bound views to the presenter through CollectView; each returns
        // null before binding and after onDestroyView.
        return linear_collect_manage;
    }

    @Override
    public TextView getTvCollectManage() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getLinearInvalidBase() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getLinearInvalidCbx() {
        return linear_invalid_cbx;
    }

    @Override
    public CheckBox getCheckboxCollectInvalid() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getTvCollectInvalidRemind() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getTvCollectInvalidBracket1() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getTvCollectInvalidNum() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getTvCollectInvalidBracket2() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getLinearAllBase() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getLinearAllCbx() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getCheckboxCollectAll() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getTvCollectAllRemind() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getTvCollectAllBracket1() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getTvCollectAllNum() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getTvCollectAllBracket2() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getLinearCollectDelete() {
        return linear_collect_delete;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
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
    public LinearLayout getLinearNotLogin() {
        return linear_not_login;
    }

    /**
     * Swipe to Refresh 刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with the same code 70001 as onVisible and onResume.
        favoritePresenter
                .loadData(70001);
    }
}
