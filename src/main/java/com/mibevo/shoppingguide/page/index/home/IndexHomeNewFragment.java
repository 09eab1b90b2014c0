/*
 * Home tab screen: a top bar with search, sign-in and messages, a tab strip over a ViewPager of
 * category pages, a category pop-up grid, floating shortcut buttons and a floating ad. In
 * onCreateView the view from super is bound with ButterKnife and the float base gets its margin;
 * onCreateContentView finds most views into static fields; initViews starts the presenter loads
 * and wires the listeners. The presenter reaches the views back through the IndexHomeView getters.
 * initPresenter must have run before initViews or refreshData, since both use presenter without a
 * null check. Static fields let the static pop-up and back-key methods, and other classes through
 * the static getters, reach whichever layout was inflated last.
 */
package com.mibevo.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.controller.tab.TabSelectionHelper;
import com.mibevo.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.mibevo.shoppingguide.page.personal.login.UserLoginActivity;
import com.mibevo.shoppingguide.page.personal.msg.MessageActivity;
import com.mibevo.shoppingguide.page.point.SignInActivity;
import com.mibevo.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.ui.widget.MyGridView;
import com.mibevo.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.common.LoginUtil;
import com.mibevo.shoppingguide.util.common.StatusBarUtil;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.ExposureUtil;
import com.mibevo.shoppingguide.util.stat.event.route.ClickEventBuilder;
import com.mibevo.shoppingguide.util.stat.event.route.RouteBuilder;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_view.imageview.SuperDraweeView;

public class IndexHomeNewFragment extends BaseChildFragment
        implements View.OnClickListener,
        IndexHomeView {
    /**
     * Set to false in onDestroyView and not set anywhere else in this class.
     */
    public static boolean homeVisible = false;
    public static HackyViewPager viewPager;
    /**
     * Holds the last argument passed to showCategoryPop, so it becomes false even when closing
     * finds no visible pop-up.
     */
    public static boolean categoryPopShown = false;
    private VisibilityListener visibilityListener;
    private LinearLayout topBase;
    private IndexHomePresenter presenter;
    private static ImageView categoryPickPic;
    private static int categoryPopState;  // 0：未展开   1：已展开
    private static LinearLayout categoryPopBase;
    private static MyGridView categoryGrid;
    @Bind(R.id.gf_index_home_sign_pic)
    GifView gf_index_home_sign_pic;
    @Bind(R.id.relative_index_home_sign_base)
    RelativeLayout relative_index_home_sign_base;
    @Bind(R.id.v_index_home_msg_point)
    View v_index_home_msg_point;
    @Bind(R.id.linear_index_home_search_base)
    LinearLayout linear_index_home_search_base;
    @Bind(R.id.linear_index_home_msg_base)
    LinearLayout linear_index_home_msg_base;
    @Bind(R.id.tv_index_home_search_recommend)
    TextView tv_index_home_search_recommend;
    @Bind(R.id.tv_index_home_not_sign_remind)
    TextView tv_index_home_not_sign_remind;
    @Bind(R.id.linear_index_home_not_sign_base)
    LinearLayout linear_index_home_not_sign_base;
    @Bind(R.id.img_index_home_not_sign_pic)
    ImageView img_index_home_not_sign_pic;
    @Bind(R.id.linear_index_home_sign_base)
    LinearLayout linear_index_home_sign_base;
    @Bind(R.id.index_home_strategy_base)
    LinearLayout index_home_strategy_base;
    @Bind(R.id.linear_index_home_strategy_btn)
    LinearLayout linear_index_home_strategy_btn;
    @Bind(R.id.linear_index_home_category_pick_open)
    LinearLayout linear_index_home_category_pick_open;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    private CustomTabLayout customTab;
    @Bind(R.id.frame_index_home_tab_base)
    FrameLayout frame_index_home_tab_base;
    @Bind(R.id.linear_index_home_pick_fixation_base)
    LinearLayout linear_index_home_pick_fixation_base;
    @Bind(R.id.v_p_holder)
    View v_p_holder;
    /**
     * Views 3 and 4 are shown and hidden together with norBg1 and norBg2 by setNorBg1Alpha and
     * setNorBg2Alpha; 1 and 2 are only found here and returned by the static getters.
     */
    public static LinearLayout pickFixationBase1;
    public static LinearLayout pickFixationBase2;
    public static LinearLayout pickFixationBase3;
    public static LinearLayout pickFixationBase4;
    @Bind(R.id.tv_index_home_pick_fixation)
    TextView tv_index_home_pick_fixation;
    @Bind(R.id.tv_index_home_pick_fixation1)
    TextView tv_index_home_pick_fixation1;
    @Bind(R.id.tv_index_home_pick_fixation2)
    TextView tv_index_home_pick_fixation2;
    private static View categoryPopClose;
    public static LinearLayout floatBase;
    private static Animation animation;
    private static TextView floatNumCurrent;
    private static TextView floatNumTotal;
    private static LinearLayout floatBtnNum;
    private static LinearLayout floatBtnToTop;
    private static RelativeLayout floatBtn;
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;
    @Bind(R.id.image_float_index_ad)
    SuperDraweeView imageFloatContent;
    private static View snapTop;
    private static View snapBottom;
    private static LinearLayout strategyBase;
    private static LinearLayout categoryPickRemind;
    static LinearLayout dragFloatView;
    /**
     * Static background layers found in onCreateContentView; norBg1 and norBg2 start hidden and
     * are switched by page selection and by the category pop-up.
     */
    public static View bannerBg;
    public static View norBg;
    public static View norBg1;
    public static View norBg2;

    public static View getBannerBg() {
        return bannerBg;
    }

    public static View getNorBg() {
        return norBg;
    }

    public static View getPickFixationBase1() {
        return pickFixationBase1;
    }

    public static View getPickFixationBase2() {
        return pickFixationBase2;
    }

    /**
     * The tag goes into the arguments under the key "tag"; nothing in this class reads it back.
     */
    public static IndexHomeNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeNewFragment fragment = new IndexHomeNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static View getSnapTop() {
        return snapTop;
    }

    public static View getSnapBottom() {
        return snapBottom;
    }

    public static View getStrategyBase() {
        return strategyBase;
    }

    public static LinearLayout getDragFloatView() {
        return dragFloatView;
    }

    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static LinearLayout getFloatBtnNum() {
        return floatBtnNum;
    }

    public static TextView getFloatNumCurrent() {
        return floatNumCurrent;
    }

    public static TextView getFloatNumTotal() {
        return floatNumTotal;
    }

    public static LinearLayout getFloatBtnToTop() {
        return floatBtnToTop;
    }

    /**
     * 刷新数据（对外）
     * <p>
     * 刷新签到信息
     */
    public void refreshData() {
        // Throws if initPresenter has not run yet, because presenter is used without a null check.
        presenter.loadSignInfo();
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Returns true when the back key was used to close the category pop-up, and false for a back
     * key while the pop-up is hidden. Needs categoryPopBase to exist, so it can only be called
     * after onCreateContentView.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean backed = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (categoryPopBase.isShown()) {
                // 关闭浮层
                showCategoryPop(false);
            } else {
                backed = false;
            }
        }
        return backed;
    }

    /**
     * Opening shows the norBg2 overlay, swaps the icon to its close form, animates the grid in,
     * and hides both floating views. Closing always resets the icon. The rest of closing runs only
     * if categoryPopBase.isShown(), which needs the view and all its ancestors to be visible. The
     * pop base stays visible until the dismiss animation ends, so the grid can animate out.
     * Loading the animation uses the inherited activity, which must be static because this method
     * is static.
     */
    private static void showCategoryPop(boolean isShow) {
        categoryPopShown = isShow;
        if (isShow) {
            setNorBg2Alpha(1.0f);
            categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_close);
            categoryPopBase.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            categoryGrid.startAnimation(animation);

            categoryPickRemind.setVisibility(View.VISIBLE);
            // categoryPopState drives the open/close toggle in initViews; 1 means open.
            categoryPopState = 1;
            // 隐藏悬浮按钮
            floatBtn.setVisibility(View.INVISIBLE);
            dragFloatView.setVisibility(View.GONE);
        } else {
            categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_btn);
            if (categoryPopBase.isShown()) {
                setNorBg2Alpha(0.0f);
                dragFloatView.setVisibility(View.VISIBLE);
                animation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                categoryGrid.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        categoryPickRemind.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        categoryPopClose.setClickable(true);
                        categoryPopBase.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // Reset only on this branch, so closing a pop-up that is not on screen leaves the
                // state as it was.
                categoryPopState = 0;
            }
        }
    }

    /**
     * 设置背景透明度1
     */
    private static void setNorBg1Alpha(float alpha) {
        // Only exactly 1.0 or 0.0 changes visibility; a value such as 0.5 only sets alpha, so a
        // GONE view stays hidden. Any exception, for example from views that are still null before
        // onCreateContentView, is ignored.
        try {
            if (alpha == 1.0f) {
                norBg1.setVisibility(View.VISIBLE);
                pickFixationBase3.setVisibility(View.VISIBLE);
            } else if (alpha == 0.0f) {
                norBg1.setVisibility(View.GONE);
                pickFixationBase3.setVisibility(View.GONE);
            }
            norBg1.setAlpha(alpha);
            pickFixationBase3.setAlpha(alpha);
        } catch (Exception e) {

        }

    }

    /**
     * 设置背景透明度2
     */
    private static void setNorBg2Alpha(float alpha) {
        // Same rules as setNorBg1Alpha, applied to norBg2 and pickFixationBase4; showCategoryPop
        // calls it with 1.0 when the pop-up opens and 0.0 when it closes.
        try {
            if (alpha == 1.0f) {
                norBg2.setVisibility(View.VISIBLE);
                pickFixationBase4.setVisibility(View.VISIBLE);
            } else if (alpha == 0.0f) {
                norBg2.setVisibility(View.GONE);
                pickFixationBase4.setVisibility(View.GONE);
            }
            norBg2.setAlpha(alpha);
            pickFixationBase4.setAlpha(alpha);
        } catch (Exception e) {

        }

    }

    @Override
    protected void onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills the static view fields; later static calls and the presenter getters use whichever
        // views this inflation produced.
        rootView = inflater.inflate(R.layout.fragment_index_home_new, container, false);
        topBase = (LinearLayout) rootView.findViewById(R.id.index_home_new_top_base);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight();
        // Top padding equal to the status bar height keeps the top bar below the status bar.
        topBase.setPadding(0, statusBarHeight, 0, 0);
        bannerBg = rootView.findViewById(R.id.v_home_all_bac_banner);
        norBg = rootView.findViewById(R.id.v_home_all_bac_nor);
        norBg1 = rootView.findViewById(R.id.v_home_all_bac_nor1);
        norBg2 = rootView.findViewById(R.id.v_home_all_bac_nor2);
        pickFixationBase1 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base1);
        pickFixationBase2 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base2);
        pickFixationBase3 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base3);
        pickFixationBase4 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base4);
        // Both extra background layers start GONE with alpha 0; page selection and the pop-up turn
        // them on later.
        setNorBg1Alpha(0.0f);
        setNorBg2Alpha(0.0f);
        snapTop = rootView.findViewById(R.id.index_home_line_snap_top);
        snapBottom = rootView.findViewById(R.id.index_home_line_snap_bottom);
        strategyBase = (LinearLayout) rootView.findViewById(R.id.index_home_strategy_base);
        categoryPopBase = (LinearLayout) rootView.findViewById(R.id.index_home_category_pop_base);
        categoryGrid = (MyGridView) rootView.findViewById(R.id.index_home_grid_pop_category);
        categoryPopClose = rootView.findViewById(R.id.index_home_v_pop_close);
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);
        categoryPickRemind = (LinearLayout) rootView.findViewById(R.id.linear_index_home_category_pick_remind);
        categoryPickPic = (ImageView) rootView.findViewById(R.id.img_index_home_category_pick_pic);
        // 浮层快捷按钮
        floatNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        dragFloatView = (LinearLayout) rootView.findViewById(R.id.drag_float_view_index_ad);
    }

    @Override
    protected void initViews() {
        // The tab strip layout is added into the frame first, so the following findViewById on the
        // frame can find the CustomTabLayout.
        frame_index_home_tab_base.addView(
                LayoutInflater.from(getActivity())
                        .inflate(R.layout.layout_index_home_indicator_tab,
                                frame_index_home_tab_base, false));
        customTab = (CustomTabLayout) frame_index_home_tab_base.findViewById(R.id.index_home_custom_tab);
        customTab.setTabTextSizes(14f, 14f);
        // The negative 28 dp offset is converted to pixels before being passed to the tab layout.
        int scrollOffset = -StatusBarUtil.dpToPx(28);
        customTab.setScrollOffset(scrollOffset);
        // 签到
        presenter.loadSignInfo();
        // 设置搜索框推荐数据
        presenter.loadSearchRecommend();
        // 品类浮层
        presenter.loadCategoryData();
        // 初始化广告浮层
        presenter.initFloatAd();

        linear_index_home_search_base.setOnClickListener(this);
        relative_index_home_sign_base.setOnClickListener(this);
        linear_index_home_msg_base.setOnClickListener(this);
        // 初始化品类浮层
        categoryPickPic.setBackgroundResource(R.drawable.icon_index_home_category_btn);
        // The pop-up starts closed, so the first tap on the open button takes the state 0 path.
        categoryPopState = 0;
        // Both the close view and the pop-up background dismiss the pop-up.
        categoryPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryPop(false);
            }
        });
        categoryPopBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryPop(false);
            }
        });
        linear_index_home_category_pick_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On each opening the grid data and item listener are set again through
                // initCategoryPop before the pop-up is shown.
                if (categoryPopState == 0) {
                    initCategoryPop();
                    showCategoryPop(true);
                } else if (categoryPopState == 1) {
                    // 关闭动画
                    showCategoryPop(false);
                    viewPager.setFocusable(false);
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gets plain white text on the fixed tab label and hides norBg1 with
                // pickFixationBase3; every other page uses color_white_70 and shows them at full
                // alpha.
                if (position == 0) {
                    // 栏目在第一个的时候变白
                    tv_index_home_pick_fixation.setTextColor(getActivity().getResources().getColor(R.color.color_white));
                    setNorBg1Alpha(0.0f);
                } else {
                    tv_index_home_pick_fixation.setTextColor(getActivity().getResources().getColor(R.color.color_white_70));
                    setNorBg1Alpha(1.0f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        linear_index_home_pick_fixation_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the tab strip back to its start and moves to page 0; selectTab also
                // closes the pop-up.
                customTab.scrollTo(0, 0);
                selectTab(0);
            }
        });
        gf_index_home_sign_pic.setGifResource(R.drawable.icon_index_home_sign_gif);

        bindNetErrorListener();
    }
// ------------------------------生命周期方法---------------------------------------

    /**
     * 绑定网络错误
     */
    public void bindNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开网络设置
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    /**
     * Reports exposure with an empty string, then refreshes and resumes the presenter with any
     * exception ignored, then tells the listener the fragment became visible.
     */
    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // 曝光埋点
        ExposureUtil.reportExposure(getContext(), "");

        try {
            presenter.refreshOnVisible();
            presenter.resumeOnVisible();
        } catch (Exception e) {

        }
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        try {
            presenter.pauseOnInvisible();
        } catch (Exception e) {

        }
        if (logEnabled) {
            LogUtil.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds to the view returned by super, so the @Bind fields are null until this
        // runs.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mView);
        floatBase = (LinearLayout) mView.findViewById(R.id.linear_float_base);
        // The float base gets a 10 dp right margin. If it has no layout params, wrap_content
        // params are created. Params without margins are wrapped in MarginLayoutParams, which
        // keeps their width and height.
        ViewGroup.LayoutParams params = floatBase.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup.MarginLayoutParams layoutParams;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) params;
            layoutParams.rightMargin = StatusBarUtil.dpToPx(10);
        } else {
            layoutParams = new ViewGroup.MarginLayoutParams(params);
            layoutParams.setMargins(0, 0, StatusBarUtil.dpToPx(10), 0);
        }
        floatBase.setLayoutParams(layoutParams);
        return mView;
    }

    /**
     * The presenter is destroyed before the views are unbound. The selected tab is reset to "-1"
     * and homeVisible to false.
     */
    @Override
    public void onDestroyView() {
        presenter.destroy();
        super.onDestroyView();
        ButterKnife.unbind(this);
        TabSelectionHelper.setSelectedTab("-1");
        homeVisible = false;
    }

    @Override
    public void initPresenter() {
        presenter = new IndexHomePresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexHomeNewFragment---onNewIntent--push--intent-->" + intent);
        String intentFromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexHomeNewFragment--onNewIntent-push-intent_from_type-->" + intentFromType);
        if (intentFromType == null || intentBean == null) {
            return;
        }
        int type = intentBean.getType();
        switch (type) {
            case 6:
                String url = intentBean.getUrl();
                showCategoryPop(false);
                presenter.openCategory(url);
                break;
            case 13:
                viewPager.setCurrentItem(0, false);
                presenter.getTabFragment(0).onNewIntent(intent);
                break;
        }
    }

    @Override
    protected void onLazyInit() {

    }

// ------------------------------分类浮层方法---------------------------------------

    private void selectTab(int position) {
        // 关闭品类浮层
        showCategoryPop(false);
        viewPager.setCurrentItem(position, true);
    }

    /**
     * The grid position is used directly as the page index, so the grid items and the ViewPager
     * pages must be in the same order; cell 3 opens page 3.
     */
    private void initCategoryPop() {

        presenter.setCategoryGridData();

        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTab(position);
                floatBtn.setVisibility(View.INVISIBLE);
            }
        });
    }
// ------------------------------按钮点击监听---------------------------------------

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 搜索
            case R.id.linear_index_home_search_base:
                onSearchClick();
                break;
            // 签到
            case R.id.relative_index_home_sign_base:
                onSignClick();
                break;
            // 消息
            case R.id.linear_index_home_msg_base:
                onMessageClick();
                break;
        }
    }

    /**
     * 搜索按钮点击
     */
    private void onSearchClick() {
        // 关闭品类浮层
        showCategoryPop(false);
        // 搜索按钮点击
        presenter.toSearch();
    }

    /**
     * 消息按钮点击
     */
    private void onMessageClick() {
        // 关闭品类浮层
        showCategoryPop(false);
        // 点击事件路由
        ClickEventBuilder clickEventBuilder = new ClickEventBuilder();
        clickEventBuilder.setEventType("click");
        // 2.来源栏目（objectname）
        clickEventBuilder.setObjectName("");
        // 3.模块名称（moname）
        clickEventBuilder.setModuleName("");
        // 4.模块类型(momodulename)
        clickEventBuilder.setModuleType("normal");
        RouteBuilder.report(getActivity().getApplicationContext(), clickEventBuilder.getEventType(), clickEventBuilder.getObjectName(),
                clickEventBuilder.getModuleName(), clickEventBuilder.getModuleType(), clickEventBuilder.getModulePlace());
        String eventRoute = RouteBuilder.buildRoute(false,
                clickEventBuilder.getModuleName(), clickEventBuilder.getObjectName());

        if (LoginUtil.isLoggedIn(getContext())) {
            Intent intent = new Intent(getContext(), MessageActivity.class);
            IntentDataBean bean = new IntentDataBean();
            bean.setEventRoute(eventRoute);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", bean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 签到按钮点击
     */
    private void onSignClick() {
        // 关闭品类浮层
        showCategoryPop(false);
        // 点击事件路由
        ClickEventBuilder clickEventBuilder = new ClickEventBuilder();
        clickEventBuilder.setEventType("click");
        // 2.来源栏目（objectname）
        clickEventBuilder.setObjectName("");
        // 3.模块名称（moname）
        clickEventBuilder.setModuleName("");
        // 4.模块类型(momodulename)
        clickEventBuilder.setModuleType("normal");
        RouteBuilder.report(getActivity().getApplicationContext(), clickEventBuilder.getEventType(), clickEventBuilder.getObjectName(),
                clickEventBuilder.getModuleName(), clickEventBuilder.getModuleType(), clickEventBuilder.getModulePlace());
        RouteBuilder.buildRoute(false,
                clickEventBuilder.getModuleName(), clickEventBuilder.getObjectName());

        if (LoginUtil.isLoggedIn(getContext())) {
            Intent intent = new Intent(getContext(), SignInActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * The getters below give the presenter the bound views. They return null once onDestroyView
     * has unbound ButterKnife, except for the static ones.
     */
    @Override
    public TextView getSearchRecommendText() {
        return tv_index_home_search_recommend;
    }

    @Override
    public RelativeLayout getSignBaseRelative() {
        return relative_index_home_sign_base;
    }

    @Override
    public LinearLayout getNotSignBase() {
        return linear_index_home_not_sign_base;
    }

    @Override
    public LinearLayout getSignBase() {
        return linear_index_home_sign_base;
    }

    @Override
    public View getPlaceholderView() {
        return v_p_holder;
    }

    @Override
    public View getMsgPointView() {
        return v_index_home_msg_point;
    }

    /**
     * Returns the static strategyBase found in onCreateContentView, not the ButterKnife field
     * bound to the same id.
     */
    @Override
    public LinearLayout getStrategyBaseLayout() {
        return strategyBase;
    }

    @Override
    public LinearLayout getStrategyBtn() {
        return linear_index_home_strategy_btn;
    }

    /**
     * Returns the inherited activity reference, the same one used as context in the static pop-up
     * method.
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return customTab;
    }

    @Override
    public MyGridView getCategoryGrid() {
        return categoryGrid;
    }

    @Override
    public LinearLayout getErrorReloadBase() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getFloatBase() {
        return floatBase;
    }

    @Override
    public LinearLayout getFloatCloseBase() {
        return linearFloatClose;
    }

    @Override
    public SuperDraweeView getFloatContentImage() {
        return imageFloatContent;
    }
}
