package com.mibevo.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.model.db.Goods_Search_Hot_New;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.page.index.home.IndexHomeView;
import com.mibevo.shoppingguide.page.index.home.adapter.HomeColumnAdapter;
import com.mibevo.shoppingguide.page.index.home.bean.HomeColumn;
import com.mibevo.shoppingguide.page.index.home.bean.HomeEntryBean;
import com.mibevo.shoppingguide.page.point.bean.SignInfo;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.util.JumpUtil;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.common.LoginUtil;
import com.mibevo.shoppingguide.util.intent.IntentUtil;
import com.mibevo.shoppingguide.util.stat.event.route.RouteBuilder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 首页Presenter：栏目、热搜词、签到状态、未读消息红点、悬浮广告与攻略入口
 */
public class IndexHomePresenter {

    /** 热搜词，首页加载后填充，超级分类读取 */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();

    /**
     * hotSearchList is static, and each successful load clears and refills that same list
     * instance.
     */
    private final IndexHomeView view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private List<HomeColumn> columns = new ArrayList<>();
    private HomeColumnAdapter adapter;
    /**
     * Stays an empty object if no word is assigned, and is then passed to search as is.
     */
    private Goods_Search_Hot_New hotWord = new Goods_Search_Hot_New();
    /**
     * Set when a push asks for a column before the columns have loaded.
     */
    private String pendingColumn;

    public IndexHomePresenter(IndexHomeView view) {
        this.view = view;
    }

    private Activity activity() {
        return view.getHostActivity();
    }

    /** 签到状态：已签到显示签到动图，未签到（或未登录）显示提示语 */
    public void loadSignInfo() {
        disposables.add(ApiRequest.service()
                .getSignInfo(ApiRequest.params(activity(), "point/sign_info", "user", LoginUtil.getUserName(activity())))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    SignInfo info = result.getData();
                    // Missing info counts as not signed. The reminder text is only updated when
                    // info is present.
                    boolean signed = info != null && info.isSigned();
                    view.getSignBase().setVisibility(signed ? View.VISIBLE : View.GONE);
                    view.getNotSignBase().setVisibility(signed ? View.GONE : View.VISIBLE);
                    if (info != null) {
                        ((TextView) view.getNotSignBase().findViewById(R.id.tv_index_home_not_sign_remind))
                                .setText(info.getRemind());
                    }
                }, error -> LogUtil.error("IndexHomePresenter-loadSignInfo-->" + error)));
    }

    /** 热搜词：填 hotSearchList，指定的词显示在搜索框 */
    public void loadSearchRecommend() {
        disposables.add(ApiRequest.service()
                .getHotWords(ApiRequest.params(activity(), "search/hot_words"))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    List<Goods_Search_Hot_New> words = result.getData() != null ? result.getData()
                            : new ArrayList<Goods_Search_Hot_New>();
                    hotSearchList.clear();
                    hotSearchList.addAll(words);
                    // If several words are assigned, the last one wins.
                    for (Goods_Search_Hot_New word : words) {
                        if (word.getAssign() == 1) {
                            hotWord = word;
                            view.getSearchRecommendText().setText(word.getName());
                        }
                    }
                }, error -> LogUtil.error("IndexHomePresenter-loadSearchRecommend-->" + error)));
    }

    public void toSearch() {
        IntentUtil.startSearch(activity(), "intent_search_from_normal_start",
                RouteBuilder.buildRoute(false, "首页", "搜索"), hotWord);
    }

    /** 栏目：建栏目页与栏目Tab；失败显示错误页，可重新加载 */
    public void loadCategoryData() {
        final LinearLayout error = view.getErrorReloadBase();
        // Hide the error page before the request; only a failure shows it again.
        error.setVisibility(View.GONE);
        disposables.add(ApiRequest.service()
                .getHomeColumns(ApiRequest.params(activity(), "home/columns"))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    columns = result.getData() != null ? result.getData() : new ArrayList<HomeColumn>();
                    // The child fragment manager is used because the column pages live inside this
                    // fragment.
                    adapter = new HomeColumnAdapter(view.getFragment().getChildFragmentManager(), columns);
                    // 栏目页都留着：网页栏目只载入一次，各栏目的列表位置不丢
                    view.getViewPager().setOffscreenPageLimit(Math.max(1, columns.size() - 1));
                    view.getViewPager().setAdapter(adapter);
                    view.getTabLayout().setViewPager(view.getViewPager());
                    // A column requested by a push before the load finished is opened now.
                    if (pendingColumn != null) {
                        openCategory(pendingColumn);
                    }
                }, throwable -> {
                    LogUtil.error("IndexHomePresenter-loadCategoryData-->" + throwable);
                    error.setVisibility(View.VISIBLE);
                    // Reload reruns all four home loads, not only the columns.
                    error.findViewById(R.id.btn_net_error_reload).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadSignInfo();
                            loadSearchRecommend();
                            loadCategoryData();
                            initFloatAd();
                        }
                    });
                }));
    }

    /** 栏目浮层：各栏目名，当前栏目标红 */
    public void setCategoryGridData() {
        List<String> names = new ArrayList<>();
        for (HomeColumn column : columns) {
            names.add(column.getName());
        }
        view.getCategoryGrid().setAdapter(new ArrayAdapter<String>(activity(), R.layout.item_home_category_pop, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                // The column currently shown in the pager is highlighted in the theme color.
                item.setTextColor(activity().getResources().getColor(position == view.getViewPager().getCurrentItem()
                        ? R.color.color_theme : R.color.color_text_normal));
                return item;
            }
        });
    }

    /** 推送打开栏目：value 为栏目ID或网页栏目的地址；栏目未载入时载入后再打开 */
    public void openCategory(String value) {
        // Only the latest request is kept, and it is cleared once columns exist. The value matches
        // a column id as text or a web column URL. The first match wins; with no match the page
        // does not change.
        pendingColumn = adapter == null ? value : null;
        for (int i = 0; adapter != null && i < columns.size(); i++) {
            if (String.valueOf(columns.get(i).getId()).equals(value) || columns.get(i).getUrl() != null
                    && columns.get(i).getUrl().equals(value)) {
                view.getViewPager().setCurrentItem(i, false);
                return;
            }
        }
    }

    public BaseFragment getTabFragment(int position) {
        // Call only after the columns have loaded; before that the adapter is null.
        return adapter.getItem(position);
    }

    /** 悬浮广告与攻略入口：服务器给了才显示，点击按其跳转；广告可关闭 */
    public void initFloatAd() {
        // Both are hidden first, so they stay hidden if the server returns nothing or the request
        // fails.
        view.getFloatBase().setVisibility(View.GONE);
        view.getStrategyBaseLayout().setVisibility(View.GONE);
        disposables.add(ApiRequest.service()
                .getHomeEntry(ApiRequest.params(activity(), "home/float_ad"))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    final HomeEntryBean ad = result.getData();
                    if (ad == null) {
                        return;
                    }
                    view.getFloatBase().setVisibility(View.VISIBLE);
                    Glide.with(activity()).load(ad.getImage()).placeholder(R.drawable.icon_placeholder)
                            .into(view.getFloatContentImage());
                    view.getFloatContentImage().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil.jump(activity(), ad.getJump());
                        }
                    });
                    view.getFloatCloseBase().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing only hides the ad until the next initFloatAd.
                            view.getFloatBase().setVisibility(View.GONE);
                        }
                    });
                }, error -> LogUtil.error("IndexHomePresenter-initFloatAd-->" + error)));
        disposables.add(ApiRequest.service()
                .getHomeEntry(ApiRequest.params(activity(), "home/strategy"))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    final HomeEntryBean strategy = result.getData();
                    if (strategy == null) {
                        return;
                    }
                    view.getStrategyBaseLayout().setVisibility(View.VISIBLE);
                    ((TextView) view.getStrategyBtn().findViewById(R.id.tv_index_home_strategy)).setText(strategy.getTitle());
                    view.getStrategyBtn().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil.jump(activity(), strategy.getJump());
                        }
                    });
                }, error -> LogUtil.error("IndexHomePresenter-strategy-->" + error)));
    }

    /** 首页显示时：刷新签到状态与未读消息红点 */
    public void refreshOnVisible() {
        loadSignInfo();
        // When not logged in, the dot is hidden and no request is made.
        if (!LoginUtil.isLoggedIn(activity())) {
            view.getMsgPointView().setVisibility(View.GONE);
            return;
        }
        disposables.add(ApiRequest.service()
                .getUnreadCount(ApiRequest.params(activity(), "msg/unread", "user", LoginUtil.getUserName(activity())))
                .compose(ApiRequest.onMain())
                .subscribe(result -> view.getMsgPointView().setVisibility(
                        result.getData() != null && result.getData() > 0 ? View.VISIBLE : View.GONE),
                        error -> LogUtil.error("IndexHomePresenter-refreshOnVisible-->" + error)));
    }

    /** 首页显示时限时抢购倒计时继续走，不显示时停下 */
    public void resumeOnVisible() {
        // Only an IndexActivity host runs the flash-sale timer.
        if (activity() instanceof IndexActivity) {
            ((IndexActivity) activity()).startTimer();
        }
    }

    public void pauseOnInvisible() {
        if (activity() instanceof IndexActivity) {
            ((IndexActivity) activity()).stopTimer();
        }
    }

    public void destroy() {
        // clear disposes the running requests but leaves the composite usable for later loads.
        disposables.clear();
    }
}
