/*
 * Sets up the gathered 9.9 goods screen and hands all loading to a NineGoodsPager. prepare builds
 * a two-column grid, sets the loading text, creates the pager with a query for route nine/gather
 * filtered by the activity's intent_tag, and wires the floating buttons. loadData then forwards
 * each load type to the pager.
 */
package com.mibevo.shoppingguide.page.index.nine.presenter;

import android.support.v7.widget.GridLayoutManager;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.nine.GatherGoodsView;
import com.mibevo.shoppingguide.util.SpaceItemDecoration;

import java.util.Map;

/**
 * 9.9商品集合列表：按页面传入的 intent_tag 分页加载商品
 */
public class GatherGoodsPresenter implements GatherGoodsPresenterContract {

    private final GatherGoodsView view;
    /**
     * Null until prepare runs, so loadData must be called after prepare.
     */
    private NineGoodsPager pager;

    public GatherGoodsPresenter(GatherGoodsView view) {
        this.view = view;
    }

    @Override
    public void prepare() {
        String intentTag = view.getActivity().getIntent().getStringExtra("intent_tag");
        // A missing extra becomes an empty tag, so the request always carries a tag parameter.
        final String tag = intentTag == null ? "" : intentTag;
        view.getRecyclerView().setLayoutManager(new GridLayoutManager(view.getActivity(), 2));
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(10006, 8));
        view.getTvLoadingMessage().setText(R.string.nine_loading);
        pager = new NineGoodsPager(view.getActivity(), view.getRecyclerView(), view.getSwipeLayout(),
                view.getLinearLoading(), view.getLinearErrorReload(), view.getBtnErrorReload(),
                new NineGoodsPager.Query() {
                    @Override
                    public void fill(Map<String, String> params) {
                        params.put("r", "nine/gather");
                        params.put("tag", tag);
                    }
                });
        pager.setFloatViews(view.getRelativeFloatBtn(), view.getLinearFloatBtnNum(), view.getTvFloatBtnNumCurrent(),
                view.getTvFloatBtnNumTotal(), view.getLinearFloatBtnToTop());
    }

    @Override
    public void loadData(int loadType) {
        pager.load(loadType);
    }
}
