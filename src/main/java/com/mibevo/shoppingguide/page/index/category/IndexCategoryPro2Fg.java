/*
 * A fragment shows top-level categories as a vertical tab strip beside a vertical pager of
 * sub-category pages, under a search bar whose hint comes from a hot search word. The view is
 * built in initView, which sets isViewCreated and calls lazyLoad. lazyLoad acts only when the
 * fragment is also visible: it refreshes the hint and, when the pager has no adapter yet, loads
 * categories from the network. The request runs on an io thread and delivers on the main thread,
 * with a skeleton screen shown while loading. On success it binds the tabs and pages; on failure
 * it shows an error view whose button retries. Tab and page selection are kept in step by paired
 * listeners.
 */
package com.mibevo.shoppingguide.page.index.category;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.model.db.Goods_Search_Hot_New;
import com.mibevo.shoppingguide.network.ApiFactory;
import com.mibevo.shoppingguide.page.index.category.adapter.CategoryLevel2FgAdapter;
import com.mibevo.shoppingguide.page.index.category.adapter.CategoryTabAdapter;
import com.mibevo.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.mibevo.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.mibevo.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.mibevo.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabItemView;
import com.mibevo.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;
import com.mibevo.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.mibevo.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.common.StatusBarUtil;
import com.mibevo.shoppingguide.util.intent.IntentUtil;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.ExposureUtil;
import com.mibevo.shoppingguide.util.stat.event.route.ClickEventBuilder;
import com.mibevo.shoppingguide.util.stat.event.route.RouteBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 超级分类页面
 */
public class IndexCategoryPro2Fg extends BaseChildFragment implements View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener {

    @Bind(R.id.linear_title_search_bac)
    LinearLayout                   linearSearchKeywordBac;
    @Bind(R.id.tv_search_keyword)
    TextView                       tvSearch;
    LinearLayout                   topBaseLayout;
    @Bind(R.id.linear_category_base)
    LinearLayout                   linearCategoryBase;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout                   linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView                       tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button                         btnErrorReload;

    FragmentActivity activity;
    DummyViewPager viewPager;
    VerticalTabLayout tabLayout;
    CategoryLevel2FgAdapter adapter;
    /**
     * Set by setSearchHint and passed to the search screen on a search-bar click; it is null until
     * setSearchHint first runs.
     */
    Goods_Search_Hot_New hotSearchWord;                              // 热搜词

    // 骨架屏
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
    /**
     * Holds the category request subscription; onDestroyView clears it so a late response is not
     * delivered after the views are released.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Returns false only for KEYCODE_BACK and true for any other key; the event argument is not
     * read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return true;
        else {
            return false;
        }
    }

    /**
     * Attaches an empty argument Bundle; no arguments are read in this class.
     */
    public static IndexCategoryPro2Fg newInstance() {
        Bundle bundle = new Bundle();
        IndexCategoryPro2Fg fragment = new IndexCategoryPro2Fg();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 点击跳转网络设置
     */
    public void setupNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        // Inflates without attaching to the container and stores the result in the inherited
        // rootView.
        rootView = inflater.inflate(R.layout.fragment_index_category_pro2, container,
                false);
        topBaseLayout =
                (LinearLayout) rootView.findViewById(R.id.index_category_top_base);
        int mStatusHeight = StatusBarUtil.getStatusBarHeight();
        // Pads the top bar by the status bar height so its content sits below the status bar.
        topBaseLayout.setPadding(0, mStatusHeight, 0, 0);        // 顶部留出状态栏高度
        tabLayout =
                (VerticalTabLayout) rootView.findViewById(R.id.tab_layout_category_level1);
        viewPager =
                (DummyViewPager) rootView.findViewById(R.id.vertical_viewpager_category_level1);
        viewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        activity = getActivity();
        // The flag must be set before lazyLoad, because lazyLoad does nothing unless both the view
        // and the visibility flags are true.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    protected void initListener() {
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 埋点
                ClickEventBuilder clickEventBuilder = new ClickEventBuilder();
                clickEventBuilder.setEventType("click");
                clickEventBuilder.setEventName("超级分类搜索");
                clickEventBuilder.setPageName("超级分类");
                clickEventBuilder.setEventParam("normal");
                // Records the click first, then builds the search route from the same page and
                // event names that were recorded.
                RouteBuilder.recordClick(activity.getApplicationContext(),
                        clickEventBuilder.getEventType(), clickEventBuilder.getEventName(),
                        clickEventBuilder.getPageName(), clickEventBuilder.getEventParam(),
                        clickEventBuilder.getEventExtra());
                // 跳转
                String searchUrl = RouteBuilder.buildRoute(false,
                        clickEventBuilder.getPageName(), clickEventBuilder.getEventName());
                IntentUtil.startSearch(activity,
                        "intent_search_from_normal_start", searchUrl, hotSearchWord);
            }
        });

        setupTabListeners();

        setupNetErrorListener();
    }

    @Override
    public void initData() {

    }

    @Override public void onNewIntent(Intent intent) {

    }

    /**
     * 读取热搜词，进行显示替换
     */
    private void setSearchHint() {
        if (tvSearch != null) {
            // Reads the shared hot-search list held on IndexHomePresenter. The loop keeps the last
            // entry whose assign value is 1. For example, with entries A(0), B(1), C(1), C is
            // chosen. If no entry matches, a new empty object is kept instead.
            List<Goods_Search_Hot_New> hotSearchList =
                    ( IndexHomePresenter.hotSearchList);
            LogUtil.debug("IndexCategoryPro2Fg-hotSearchList-->" + hotSearchList.size());
            hotSearchWord = new Goods_Search_Hot_New();// 热搜词
            // 指定热搜词
            for (Goods_Search_Hot_New gshn : hotSearchList) {
                if (gshn.getAssign() == 1) {
                    hotSearchWord = gshn;
                }
            }
            String word = hotSearchWord.getName();
            // TextUtils.isEmpty treats null and "" alike, so an unnamed word falls back to the
            // default hint.
            if (!TextUtils.isEmpty(word)) {
                tvSearch.setText(word);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }

    /**
     * Tab和VP相互关联
     */
    private void setupTabListeners() {
        // Selecting a tab moves the pager, and settling on a page selects the matching tab, so
        // either control can drive the other.
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(VerticalTabItemView tab, int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(VerticalTabItemView tab, int position) {
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                          int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 请求分类数据，联动Tab和VP的内容
     */
    private void loadCategories() {
        // 显示骨架屏
        showSkeleton();
        // The content stays hidden while the skeleton shows and is made visible again only in the
        // success callback.
        linearCategoryBase.setVisibility(View.INVISIBLE);

        // 初始化对象
        adapter =
                new CategoryLevel2FgAdapter(activity.getSupportFragmentManager(), new ArrayList<>(), viewPager,
                        "超级分类");
        viewPager.setAdapter(adapter);

        // 设置页边距和边距背景
        viewPager.setPageMargin(StatusBarUtil.dp2px(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources()
                .getColor(R.color.color_white)));


        // Hides any earlier error view before the retry starts.
        linearErrorReload.setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        // The map holds only the route parameter; ParamsUtil builds the final request parameters
        // from it and the activity.
        map.put("r", "list/cates");
        disposables.add(ApiFactory
                .create("http://api.shopping.example/")
                .getCategoryList(com.dtk.lib_net.param.ParamsUtil.buildParams(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCategoryProNew>() {
            @Override
            public void accept(ResponseCategoryProNew responseCategoryPro) {
                LogUtil.debug("IndexCategoryProFragment--call---->" +
                        responseCategoryPro.getStatus());
                // On a non-null response, the skeleton is hidden and the content shown, then the
                // same list feeds both the tab strip and the pager adapter.
                if (responseCategoryPro != null) {

                    List<CategoryLevel1> categories = responseCategoryPro.getData();

                    hideSkeleton();
                    linearCategoryBase.setVisibility(View.VISIBLE);

                    bindCategories(categories);
                    updateSubCategories(categories);
                } else {
                    showErrorView();                // 显示error,等待刷新
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Any request error leads to the error view, where the reload button retries the
                // load.
                showErrorView();
                LogUtil.debug("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                LogUtil.error(
                        "IndexCategoryProFragment_call---HTTP_ERROR->" +
                                throwable
                                        .toString());
                throwable.printStackTrace();
            }
        }));

    }

    /**
     * The layout split depends on icons. If any category has a non-empty image, the tab strip gets
     * weight 0.3 and the pager 0.7; otherwise they get 0.25 and 0.75. Both widths are 0, so the
     * weights alone divide the row. For example, three categories with one image give a 30/70
     * split. Each tab is then set to 45dp tall.
     */
    public void bindCategories(List<CategoryLevel1> categories) {
        // 根据是否有图标重设比例
        boolean hasImage = false;
        for (CategoryLevel1 x : categories) {
            if (!TextUtils.isEmpty(x.getImage())) {
                hasImage = true;
                break;
            }
        }

        // 重设左右比例
        if (hasImage) {
            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout
                    .LayoutParams.MATCH_PARENT, ( 0.3f)));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout
                    .LayoutParams.MATCH_PARENT, ( 0.7f)));
        } else {
            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout
                    .LayoutParams.MATCH_PARENT,
                    ( 0.25f)));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout
                    .LayoutParams.MATCH_PARENT, ( 0.75f)));
        }
        tabLayout.setTabHeight(StatusBarUtil.dp2px(45.0));

        CategoryTabAdapter tabAdapter = new CategoryTabAdapter(activity, categories);
        tabLayout.setTabAdapter(tabAdapter);
    }

    public void updateSubCategories(List<CategoryLevel1> categories) {
        // The adapter is created in loadCategories; before that first load, this call does
        // nothing.
        if (adapter != null) {
            adapter.setData(categories);
        }
    }

    private void showErrorView() {
        // The null check skips the error view once the bound fields have been cleared by unbind.
        // The reload listener is set again on every call, and each click starts a full new load.
        if (linearErrorReload != null) {
            hideSkeleton();
            linearErrorReload.setVisibility(View.VISIBLE);
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadCategories();
                }
            });
        }
    }

    private void showSkeleton() {
        // Hides any skeleton already showing before binding a new one, so repeated loads do not
        // leave an old one visible.
        hideSkeleton();
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(linearCategoryBase)
                .load(R.layout.view_layout_skeleton_tab_category)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }


    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isViewCreated) {
            setSearchHint();
            try {
                // The search hint is refreshed on every visible call, but categories load only
                // while the pager has no adapter. Exceptions from that step are logged and not
                // rethrown.
                if (viewPager.getAdapter() == null) {
                    loadCategories();
                }
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The subscription is cleared before unbinding, so no pending callback reaches the views
        // that unbind sets to null.
        disposables.clear();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // 埋点
        ExposureUtil.recordPage(getContext(), "超级分类");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isDataLoaded) {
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
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh always reloads, replacing the adapter with a new empty one until the
        // response arrives.
        loadCategories();

    }

}
