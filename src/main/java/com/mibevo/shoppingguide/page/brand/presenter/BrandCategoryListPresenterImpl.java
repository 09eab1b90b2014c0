/*
 * Drives one brand tab's list. init builds a BrandListAdapter from the view's activity, page URL
 * and stat page id, attaches it to the recycler and wires the error button to reload. loadData
 * requests the brand/list route for the view's page id, always page 1, and handles the result on
 * the main thread. A response with status 1 and non-null data replaces the adapter's brands; any
 * other status, or a failed call, goes to showError. init must run before loadData, because both
 * callbacks and showError use the adapter it creates.
 */
package com.mibevo.shoppingguide.page.brand.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dtk.lib_base.entity.BaseResult;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.brand.BrandCategoryListView;
import com.mibevo.shoppingguide.page.brand.adapter.BrandListAdapter;
import com.mibevo.shoppingguide.page.brand.bean.BrandListItemData;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 品牌Tab页：背景图为列表头，下面是该Tab的品牌及其热推商品；下拉刷新重新加载；页面已销毁时丢弃结果
 */
public class BrandCategoryListPresenterImpl implements BrandCategoryListPresenter {

    /**
     * Supplies every widget and id the presenter touches; the presenter keeps no widgets of its
     * own.
     */
    private final BrandCategoryListView view;
    /**
     * Created in init; stays null until then.
     */
    private BrandListAdapter adapter;

    public BrandCategoryListPresenterImpl(BrandCategoryListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        Activity activity = view.getHostActivity();
        adapter = new BrandListAdapter(activity, view.getPageUrl(), view.getStatPageId());
        view.getRecyclerList().setLayoutManager(new LinearLayoutManager(activity));
        view.getRecyclerList().setAdapter(adapter);
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button reloads with type 70002.
                loadData(70002);
            }
        });
    }

    @Override
    public void loadData(int loadType) {
        // Hidden before each request so a retry starts without the error page; the callbacks show
        // it again only if the new load fails with an empty list.
        view.getErrorLayout().setVisibility(View.GONE);
        ApiRequest.service()
                .getBrandList(ApiRequest.params(view.getHostActivity(), "brand/list", "cid", String.valueOf(view.getPageId()), "page", "1"))
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<List<BrandListItemData>>>() {
                    @Override
                    public void accept(BaseResult<List<BrandListItemData>> result) {
                        // A null swipe layout is taken as the page being gone, so the result is
                        // dropped before any view is touched.
                        if (view.getSwipeLayout() == null) {
                            return;
                        }
                        view.getSwipeLayout().setRefreshing(false);
                        // Status 1 with data replaces the list; anything else keeps whatever
                        // brands are already shown.
                        if (result.getStatus() == 1 && result.getData() != null) {
                            adapter.setBrands(result.getData());
                        } else {
                            showError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (view.getSwipeLayout() == null) {
                            return;
                        }
                        view.getSwipeLayout().setRefreshing(false);
                        showError();
                    }
                });
    }

    /** 已有品牌时保留列表，否则显示出错页 */
    private void showError() {
        if (adapter.getBrandCount() == 0) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
        }
    }
}
