/*
 * Loads the 9.9 page's navigation entries and category tabs from nine/index and binds them. Tabs
 * are built once, one list fragment per tab, while navigation is rebound on each success. refresh
 * reloads navigation and asks the current tab's fragment to refresh. jumpTo matches a push url
 * against the loaded navigation; if navigation has not arrived yet, the url waits in
 * pendingJumpUrl until loadData succeeds.
 */
package com.mibevo.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.dtk.lib_base.entity.BaseResult;
import com.mibevo.shoppingguide.adapter.BaseFragmentAdapter;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.index.nine.IndexNineView;
import com.mibevo.shoppingguide.page.index.nine.adapter.NineNavigationAdapter;
import com.mibevo.shoppingguide.page.index.nine.bean.NineIndexBean;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;
import com.mibevo.shoppingguide.ui.fragment.NineNineListFragment;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.util.JumpUtil;
import com.mibevo.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 9.9页：加载顶部导航入口与分类Tab，每个分类一页商品；下拉刷新导航与当前页商品；推送按url跳转
 */
public class IndexNinePresenter {

    /**
     * Number of columns in the navigation grid.
     */
    private static final int NAVIGATION_COLUMNS = 5;

    private final IndexNineView view;
    private NineNavigationAdapter navigationAdapter;
    private BaseFragmentAdapter pagerAdapter;
    private List<NineIndexBean.Navigation> navigation;
    /**
     * Push url received before navigation loaded; only the latest one is kept.
     */
    private String pendingJumpUrl;

    public IndexNinePresenter(IndexNineView view) {
        this.view = view;
    }

    /** @param loadType NineGoodsPager.LOAD_FIRST 首次加载（显示加载中），LOAD_REFRESH 下拉刷新 */
    public void loadData(int loadType) {
        view.getErrorLayout().setVisibility(View.GONE);
        // The retry button reloads with LOAD_FIRST so the loading layout shows again.
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(NineGoodsPager.LOAD_FIRST);
            }
        });
        if (loadType == NineGoodsPager.LOAD_FIRST) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        ApiRequest.service()
                .getNineIndex(ApiRequest.params(view.getHostActivity(), "nine/index"))
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<NineIndexBean>>() {
                    @Override
                    public void accept(BaseResult<NineIndexBean> result) {
                        // A null pager means the view is gone; the result is dropped and any
                        // pending url stays queued.
                        if (view.getViewPager() == null) {
                            return;             // 页面的View已解绑
                        }
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeLayout().setRefreshing(false);
                        bindNavigation(result.getData().getNavigation());
                        // Tabs are built only while the pager has no adapter; refreshes keep the
                        // existing pages even if the server's tabs change.
                        if (view.getViewPager().getAdapter() == null) {
                            bindTabs(result.getData().getTabs());
                        }
                        if (pendingJumpUrl != null) {
                            // The pending url is cleared before jumping, so jumpTo can queue it
                            // again if navigation is still null.
                            String url = pendingJumpUrl;
                            pendingJumpUrl = null;
                            jumpTo(url);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (view.getViewPager() == null) {
                            return;
                        }
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeLayout().setRefreshing(false);
                        // The error page appears only when no tabs exist yet; a failed refresh
                        // keeps what is already shown.
                        if (view.getViewPager().getAdapter() == null) {
                            view.getErrorLayout().setVisibility(View.VISIBLE);
                        }
                        LogUtil.error("IndexNine---HTTP_ERROR->" + throwable.getMessage());
                    }
                });
    }

    /** 下拉刷新：重新加载导航，当前分类页重新加载商品 */
    public void refresh() {
        loadData(NineGoodsPager.LOAD_REFRESH);
        if (pagerAdapter != null) {
            Fragment page = pagerAdapter.getItem(view.getViewPager().getCurrentItem());
            // The current page is only refreshed when it is a 9.9 list fragment that is attached.
            if (page instanceof NineNineListFragment && page.isAdded()) {
                ((NineNineListFragment) page).onRefresh();
            }
        }
    }

    /** 推送：打开url相同的导航入口的跳转，网页地址打开网页；导航未加载时加载后再跳 */
    public void jumpTo(String url) {
        // navigation stays null until the first successful load, so early pushes are deferred.
        if (navigation == null) {
            pendingJumpUrl = url;
            return;
        }
        for (NineIndexBean.Navigation entry : navigation) {
            // The first entry whose jump url equals the push url exactly is used.
            if (entry.getJump() != null && url.equals(entry.getJump().getUrl())) {
                JumpUtil.jump(view.getHostActivity(), entry.getJump());
                return;
            }
        }
        // This prefix also matches https urls; anything else with no matching entry is only
        // logged.
        if (url.startsWith("http")) {
            Intent intent = new Intent(view.getHostActivity(), WebViewActivity.class);
            intent.putExtra(WebViewActivity.INTENT_URL, url);
            view.getHostActivity().startActivity(intent);
        } else {
            LogUtil.error("IndexNine---no jump for url->" + url);
        }
    }

    private void bindNavigation(List<NineIndexBean.Navigation> entries) {
        Activity activity = view.getHostActivity();
        navigation = entries;
        // The adapter and its five-column layout manager are set once; later loads only replace
        // the entries.
        if (navigationAdapter == null) {
            navigationAdapter = new NineNavigationAdapter(activity);
            view.getNavigationRecycler().setLayoutManager(new GridLayoutManager(activity, NAVIGATION_COLUMNS));
            view.getNavigationRecycler().setAdapter(navigationAdapter);
        }
        navigationAdapter.setEntries(entries);
    }

    private void bindTabs(List<NineIndexBean.Tab> tabs) {
        List<String> titles = new ArrayList<>();
        List<BaseFragment> pages = new ArrayList<>();
        for (NineIndexBean.Tab tab : tabs) {
            titles.add(tab.getName());
            pages.add(NineNineListFragment.newInstance(tab.getId()));
        }
        // Uses the view's child fragment manager for the tab pages.
        pagerAdapter = new BaseFragmentAdapter(view.getChildManager(), view.getHostActivity());
        pagerAdapter.setFragments(titles, pages);
        view.getViewPager().setAdapter(pagerAdapter);
        view.getTabLayout().setViewPager(view.getViewPager());
    }
}
