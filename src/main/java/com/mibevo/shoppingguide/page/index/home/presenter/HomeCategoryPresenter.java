/*
 * Shows one category's goods in a grid, sorted by the order bar and loaded four at a time.
 * initListView creates the adapter, and initListEvents wires sorting, retry and scrolling, which
 * all feed loadPage. Successful responses update page and hasMore, and those fields decide when
 * scrolling near the end loads the next page. initListView must run before any scroll event
 * arrives, because onListScrolled dereferences adapter. The floating button is shared by
 * setScrollPosition and the scroll listener.
 */
package com.mibevo.shoppingguide.page.index.home.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.index.home.IHomeCategoryView;
import com.mibevo.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.mibevo.shoppingguide.page.index.home.adapter.HomeGoodsAdapter;
import com.mibevo.shoppingguide.ui.widget.GoodsListOrderByView;
import com.mibevo.shoppingguide.util.common.LogUtil;


/**
 * 首页分类栏目：该分类的商品，按排序栏排序，分页加载（滚到底部加载下一页），失败显示错误页
 */
public class HomeCategoryPresenter implements IHomeCategoryPresenter {

    /**
     * Page size for each goods request; HomePickPresenter reads it too, so changing it changes
     * paging in both lists.
     */
    static final int PAGE_SIZE = 4;

    private final IHomeCategoryView view;
    private HomeGoodsAdapter adapter;
    private HomeFloatButton floatButton;
    /**
     * page is the last page that loaded successfully, loading blocks a second page request while
     * one is in flight, and hasMore is the adapter's verdict on whether another page exists.
     */
    private int page;
    private boolean loading;
    private boolean hasMore;

    public HomeCategoryPresenter(IHomeCategoryView view) {
        this.view = view;
    }

    /**
     * Built on first use and then reused, so attach and update always act on the same instance.
     */
    private HomeFloatButton floatButton() {
        if (floatButton == null) {
            floatButton = new HomeFloatButton(view.getFloatBtn(), view.getFloatBtnNum(),
                    view.getFloatNumCurrent(), view.getFloatNumTotal(), view.getFloatBtnToTop());
        }
        return floatButton;
    }

    /** 栏目显示时：悬浮按钮交给本列表，显示悬浮广告 */
    @Override
    public void setScrollPosition(int position) {
        floatButton().attach(view.getRecyclerView());
        // Before initListView creates the adapter the goods count is reported as 0.
        floatButton().update(view.getRecyclerView(), position, adapter != null ? adapter.getGoodsCount() : 0, false,
                IndexHomeNewFragment.categoryPopShown);
        if (view.getDragFloatView() != null && !IndexHomeNewFragment.categoryPopShown) {
            view.getDragFloatView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListView() {
        adapter = new HomeGoodsAdapter(view.getHostActivity(), null);
        final GridLayoutManager manager = view.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer row takes the full span count; every other item takes one cell.
                return adapter.getItemViewType(position) == HomeGoodsAdapter.TYPE_FOOTER ? manager.getSpanCount() : 1;
            }
        });
        view.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void initListEvents() {
        view.getOrderView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(int orderBy) {
                view.getRecyclerView().scrollToPosition(0);
                // The argument is only logged; any order change reloads from page 1 using the
                // order view's current sort.
                loadGoodsList(70002);
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGoodsList(70002);
            }
        });
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The scroll state is read here because onScrolled also fires for programmatic
                // scrolls while the list is idle.
                onListScrolled(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                onListScrolled(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    private void onListScrolled(boolean scrolling) {
        int last = HomeFloatButton.lastVisible(view.getRecyclerView());
        floatButton().update(view.getRecyclerView(), last + 1, adapter.getGoodsCount(), scrolling,
                IndexHomeNewFragment.categoryPopShown);
        // Prefetch: with 9 items (8 goods plus footer), reaching index 7 requests page + 1, unless
        // a request is pending or the last page said there is no more.
        if (hasMore && !loading && last >= adapter.getItemCount() - 2) {
            loadPage(page + 1);
        }
    }

    @Override
    public void loadGoodsList(int type) {
        LogUtil.log("HomeCategoryPresenter-loadGoodsList-->" + type);
        // Any earlier error page is hidden before page 1 is requested again.
        view.getNetErrorLayout().setVisibility(View.GONE);
        loadPage(1);
    }

    private void loadPage(final int target) {
        loading = true;
        ApiRequest.service()
                .getGoodsList(ApiRequest.params(view.getHostActivity(), "goods/list", "cid", view.getCategoryId(),
                        "sort", String.valueOf(view.getOrderView().getOrderBy()), "page", String.valueOf(target),
                        "page_size", String.valueOf(PAGE_SIZE)))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    // page only advances on success, so a failed next page is requested again on
                    // the next scroll near the end.
                    page = target;
                    hasMore = adapter.showPage(result.getData(), target, PAGE_SIZE);
                }, error -> {
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    LogUtil.error("HomeCategoryPresenter-loadPage-->" + error);
                    // Only a failed first page shows the error page; a later page failure keeps
                    // the goods already shown.
                    if (target == 1) {
                        view.getNetErrorLayout().setVisibility(View.VISIBLE);
                    }
                });
    }
}
