/*
 * Shows a page with a title bar, a tab strip over a swipeable pager, an error and reload area, and
 * a pop-up grid for jumping to a page. inflateViews stores the pop-up and floating-button views in
 * static fields, and onCreateView binds the annotated instance fields once the base class returns
 * the view. The presenter is created in initPresenter and kept in a static field. It fills the
 * title, hot search, tabs and grid through the TodayNewsView getters. The pop-up is opened and
 * closed only through toggleDeploy, which records its state in deployState, and onDestroyView
 * clears the statics and unbinds.
 */
package com.mibevo.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.presenter.fragment.TodayNewsPresenter;
import com.mibevo.shoppingguide.ui.activity.GoodsSearchActivity;
import com.mibevo.shoppingguide.ui.fragment.view.TodayNewsView;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * ViewPager 列表展示 fragment
 */
public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TodayNewsView {

    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;

    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;

    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;

    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;

    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;

    @Bind(R.id.linear_tab)
    LinearLayout linearTab;

    @Bind(R.id.tab)
    FrameLayout tab;

    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;

    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;

    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;


    /**
     * These views are static, so they are shared by every instance and reachable from static
     * methods such as handleBackKey and toggleDeploy; each call of inflateViews overwrites them
     * with the newest view hierarchy.
     */
    private static TextView numCurrent, numTotal;
    private static LinearLayout floatBtnNum, toTopLayout;
    private static View cutLine;
    private static RelativeLayout floatBtn;
    private SmartTabLayout tabLayout;
    private static LinearLayout popLayout;
    private static View popCloseView;
    private static GridView deployGrid;
    private static ImageView deployImage;
    private static TextView chooseTypeText;
    private static LinearLayout titleNewLayout;
    /**
     * deployAnim must be non-null before toggleDeploy runs, because both of its branches call
     * reset on it first; the deploy click handler loads it before calling toggleDeploy.
     */
    private static Animation deployAnim, gridAnim, layoutAnim;
    // 0: 弹出层收起, 1: 弹出层展开
    private static int deployState;
    /**
     * Static so refreshData can reach it; it is set in initPresenter and null after onDestroyView.
     */
    private static TodayNewsPresenter presenter;


    public IndexTodayNewsFragment() {
    }

    /**
     * These static getters give other code the floating-button views without a fragment reference;
     * they return null before inflateViews and after onDestroyView.
     */
    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static View getCutLine() {
        return cutLine;
    }

    public static LinearLayout getFloatBtnNum() {
        return floatBtnNum;
    }

    public static TextView getNumCurrent() {
        return numCurrent;
    }

    public static TextView getNumTotal() {
        return numTotal;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    /**
     * Reloads the title, hot search and tabs through the shared presenter, using reloadTabs where
     * initUi uses loadTabs.
     */
    public static void refreshData() {
        presenter.loadTitle();
        presenter.loadHotSearch();
        presenter.reloadTabs();
    }

    /**
     * 切换页面
     *
     * @param pos
     */
    private void switchTab(int pos) {
        // Closes the pop-up if it is shown, then scrolls the pager to pos with smooth scrolling.
        toggleDeploy(false);
        viewPagerTodayNew.setCurrentItem(pos, true);
    }

    /**
     * 处理返回键
     *
     * @param keyCode
     * @param event
     * @return true 找到了处理者
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Starts true, so only the back key can yield false. Back with the pop-up shown closes it
        // and returns true, and back with it hidden returns false. Any other key code returns true
        // without doing anything.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popLayout.isShown()) {
                toggleDeploy(false);
            } else {
                result = false;
            }
        }
        return result;
    }

    private void setupGridListener() {
        // Runs each time the pop-up opens, so the grid contents are requested again and the
        // listener is replaced each time.
        presenter.loadDeployGrid();
        deployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the pager index, so grid items must be in
                // the same order as the pager pages.
                switchTab(position);
                floatBtn.setVisibility(View.GONE);
            }
        });
    }

    private void openSearch() {
        toggleDeploy(false);
        Intent searchIntent = new Intent(activity,
                GoodsSearchActivity.class);
        activity.startActivity(searchIntent);
    }

    public static IndexTodayNewsFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initUi() {
        // The tab layout is inflated without attaching and then added by hand, after which its
        // SmartTabLayout is looked up inside the tab frame.
        tab.addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_smart_text_tab, tab, false));
        tabLayout = (SmartTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        // Needs the presenter from initPresenter and the views from inflateViews and binding to
        // exist already, since popCloseView and the bound fields are used below.
        presenter.loadTitle();
        presenter.loadHotSearch();
        presenter.loadTabs();
        linearTitleTodaySearch.setOnClickListener(this);
        // deployState is static, so a new view could inherit 1 from an earlier instance; resetting
        // it keeps the first click an open.
        deployState = 0;
        popCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDeploy(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading the animation here guarantees deployAnim is non-null before toggleDeploy
                // resets it.
                deployAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                deployImage.setAnimation(deployAnim);
                // Values other than 0 and 1 make the click do nothing.
                if (deployState == 0) {
                    setupGridListener();
                    toggleDeploy(true);
                } else if (deployState == 1) {
                    toggleDeploy(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    /**
     * With true it rotates the arrow, shows the pop-up with the grid show animation and the type
     * label, and sets state 1. With false it acts only when the pop-up is shown, so closing an
     * already hidden pop-up does nothing.
     */
    private static void toggleDeploy(boolean state) {
        if (state) {
            deployAnim.reset();
            deployAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            deployImage.startAnimation(deployAnim);
            popLayout.setVisibility(View.VISIBLE);
            gridAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            deployGrid.startAnimation(gridAnim);

            chooseTypeText.setVisibility(View.VISIBLE);
            deployState = 1;
        } else {
            if (popLayout.isShown()) {
                deployAnim.reset();
                deployAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
                deployImage.startAnimation(deployAnim);
                gridAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                deployGrid.startAnimation(gridAnim);
                layoutAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
                // The pop-up turns GONE only when the grid dismiss animation ends, while
                // deployState drops to 0 at once, so isShown stays true during the animation.
                gridAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        chooseTypeText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Makes the close overlay clickable again once the pop-up has gone.
                        popCloseView.setClickable(true);
                        popLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                deployState = 0;
            }
        }
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its view and drives it through the TodayNewsView
        // getters.
        presenter = new TodayNewsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates and returns the root view, and the binding must follow because
        // the annotated fields are looked up inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);
        LogUtil.debug("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    public LinearLayout getTitleLogoLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public TextView getHotSearchDesc() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getTitleLogo() {
        return imageTitleTodayLogo;
    }

    @Override
    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills the inherited rootView and the static views from the fragment_index_today layout.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        popLayout = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        deployImage = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        deployGrid = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        chooseTypeText = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        popCloseView = rootView.findViewById(R.id.view_pop_close);

        numCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        numTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        titleNewLayout = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        cutLine = rootView.findViewById(R.id.view_cut_line);

    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed before the static reference is cleared. The static views are
        // set to null so they do not keep the destroyed hierarchy, and ButterKnife.unbind then
        // nulls the bound fields.
        presenter.destroy();
        presenter = null;
        numCurrent = numTotal = chooseTypeText = null;
        floatBtnNum = toTopLayout = popLayout = titleNewLayout = null;
        cutLine = popCloseView = floatBtn = null;
        deployGrid = null;
        deployImage = null;
        super.onDestroyView();
        ButterKnife.unbind(this);
        LogUtil.debug("Frag_status------->", "onDestroyView");
    }

    @Override
    public SmartTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public GridView getDeployGrid() {
        return deployGrid;
    }

    @Override
    public void onClick(View v) {
        // Only the search bar is registered with this listener; clicks from other ids fall through
        // and are ignored.
        switch (v.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("Frag_status------->", "onResume");
    }

}
