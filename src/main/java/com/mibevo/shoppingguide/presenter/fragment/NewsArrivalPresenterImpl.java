/*
 * Loads goods of all categories sorted by "latest" through a NineGoodsPager. The first refreshData
 * call builds the pager and loads the first page. Later calls refresh the list and call
 * refreshNewsIndex on the view. refresh is only another entry to refreshData, and setPage stores
 * the float-button position and forwards it once the pager exists.
 */
package com.mibevo.shoppingguide.presenter.fragment;

import android.view.View;

import com.mibevo.shoppingguide.page.index.nine.presenter.NineGoodsPager;
import com.mibevo.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.mibevo.shoppingguide.ui.fragment.view.NewsArrivalFragmentView;

import java.util.Map;

/**
 * 旧版新品推荐：所有分类的商品按上新时间排，分页加载（当前版9.9页的商品分页）；下拉刷新时父页的标题与热搜也刷新
 */
public class NewsArrivalPresenterImpl implements NewsArrivalPresenter {

    private final NewsArrivalFragmentView view;
    private NineGoodsPager pager;
    private int position;

    public NewsArrivalPresenterImpl(NewsArrivalFragmentView view) {
        this.view = view;
    }

    @Override
    public void setPage(int position) {
        this.position = position;
        if (pager != null) {
            pager.showPosition(position);
        }
    }

    @Override
    public void refreshData() {
        // refreshNewsIndex runs only on these later refreshes, not on the first load.
        if (pager != null) {
            pager.load(NineGoodsPager.LOAD_REFRESH);
            view.refreshNewsIndex();
            return;
        }
        // 这个页面没有加载中视图
        pager = new NineGoodsPager(view.getHostActivity(), view.getRecyclerView(), view.getSwipeToLoadLayout(),
                new View(view.getHostActivity()), view.getErrorLayout(), view.getErrorReloadButton(),
                new NineGoodsPager.Query() {
                    @Override
                    public void fill(Map<String, String> params) {
                        params.put("r", "nine/goods");
                        // No cid is sent, and the sort is fixed at "latest".
                        params.put("sort", "latest");
                    }
                });
        pager.setFloatViews(view.getFloatBtn(), view.getFloatBtnNum(), view.getFloatNumCurrent(),
                view.getFloatNumTotal(), view.getFloatBtnToTop());
        pager.showPosition(position);
        pager.load(NineGoodsPager.LOAD_FIRST);
    }

    @Override
    public void refresh() {
        // Does the same work as refreshData, including creating the pager on the first call.
        refreshData();
    }
}
