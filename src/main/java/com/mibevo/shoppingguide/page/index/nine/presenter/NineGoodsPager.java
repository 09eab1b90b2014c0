/*
 * Loads a paged goods list into a NineGoodsListAdapter that it creates and attaches to the
 * recycler. load is called by the owner, by the scroll listener when the last item shows, and by
 * the reload button. These paths share page, total and loading: a successful response sets page
 * and total, and both callbacks clear loading and hide the indicators. The optional floating views
 * show a position counter while scrolling and a back-to-top button when idle.
 */
package com.mibevo.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.entity.BaseResult;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.index.nine.adapter.NineGoodsListAdapter;
import com.mibevo.shoppingguide.page.index.nine.bean.NineGoodsListBean;
import com.mibevo.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 9.9商品列表的分页加载：首次加载、下拉刷新、滑到底部加载下一页；
 * 悬浮按钮滑动时显示"当前位置/总数"，停下时显示回到顶部
 */
public class NineGoodsPager {

    public static final int LOAD_REFRESH = 70001;
    public static final int LOAD_FIRST = 70002;
    public static final int LOAD_MORE = 70003;
    /**
     * Ten items are requested per page. It is a string because the request parameters form a
     * string map.
     */
    private static final String PAGE_SIZE = "10";

    /** 请求参数：路由与筛选条件 */
    public interface Query {
        void fill(Map<String, String> params);
    }

    private final Activity activity;
    private final RecyclerView recycler;
    private final SwipeToLoadLayout swipeLayout;
    private final View loadingView;
    private final View errorView;
    private final Query query;
    private final NineGoodsListAdapter adapter;

    private View floatBtn;
    private View floatNum;
    private TextView floatCurrent;
    private TextView floatTotal;
    private View floatToTop;

    private int page;
    private int total;
    private boolean loading;
    private Disposable request;

    /** 排序按钮对应的排序参数：最新、销量、价格，其余为综合 */
    public static String sortOf(int checkedId) {
        return checkedId == R.id.rbt_order_by_latest ? "latest"
                : checkedId == R.id.rbt_order_by_sell ? "sell"
                : checkedId == R.id.rbt_order_by_price ? "price" : "average";
    }

    public NineGoodsPager(Activity activity, RecyclerView recycler, SwipeToLoadLayout swipeLayout, View loadingView,
                          View errorView, View reloadButton, Query query) {
        this.activity = activity;
        this.recycler = recycler;
        this.swipeLayout = swipeLayout;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.query = query;
        adapter = new NineGoodsListAdapter(activity);
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int last = manager.findLastVisibleItemPosition();
                // On an empty list the last position is -1 and the item count minus one is also
                // -1, so this fires, but load ignores LOAD_MORE while page is 0.
                if (last >= adapter.getItemCount() - 1) {
                    load(LOAD_MORE);
                }
                // dy is 0 on layout passes that are not scrolls, and those leave the button alone.
                if (floatBtn != null && dy != 0) {
                    floatBtn.setVisibility(manager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
                    // Adding 1 turns the zero-based index into a count: with items 0 to 7 on
                    // screen, it shows 8.
                    showPosition(last + 1);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (floatBtn != null) {
                    boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
                    // The counter shows while the list scrolls, and it is swapped for the
                    // back-to-top button once the list stops.
                    floatNum.setVisibility(idle ? View.GONE : View.VISIBLE);
                    floatToTop.setVisibility(idle ? View.VISIBLE : View.GONE);
                }
            }
        });
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(LOAD_FIRST);
            }
        });
    }

    /** 悬浮按钮：位置数、总数与回到顶部 */
    public void setFloatViews(View floatBtn, View floatNum, TextView floatCurrent, TextView floatTotal,
                              View floatToTop) {
        this.floatBtn = floatBtn;
        this.floatNum = floatNum;
        this.floatCurrent = floatCurrent;
        this.floatTotal = floatTotal;
        this.floatToTop = floatToTop;
    }

    /** 悬浮按钮显示本列表的位置与总数，回到顶部作用于本列表 */
    public void showPosition(int position) {
        if (floatBtn == null) {
            return;
        }
        floatCurrent.setText(String.valueOf(position));
        floatTotal.setText(String.valueOf(total));
        // The listener is replaced on every call. It jumps without animation to the first item and
        // hides the button.
        floatToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycler.scrollToPosition(0);
                floatBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * @param loadType LOAD_FIRST 显示加载中；LOAD_REFRESH 下拉刷新；都从第一页重新加载。LOAD_MORE 加载下一页
     */
    public void load(final int loadType) {
        // More is skipped while a request runs, before the first page has loaded, or once the
        // adapter holds total items. With total 25 and 10 per page, pages 2 and 3 load and the
        // list stops at 25.
        if (loadType == LOAD_MORE && (loading || page == 0 || adapter.getItemCount() >= total)) {
            return;
        }
        // A first load or a refresh cancels any request still running, so a late old response
        // cannot overwrite the new first page.
        if (request != null) {
            request.dispose();
        }
        loading = true;
        // LOAD_MORE asks for page + 1; both other types restart at page 1.
        final int nextPage = loadType == LOAD_MORE ? page + 1 : 1;
        errorView.setVisibility(View.GONE);
        if (loadType == LOAD_FIRST) {
            loadingView.setVisibility(View.VISIBLE);
        }
        Map<String, String> params = new HashMap<>();
        query.fill(params);
        params.put("page", String.valueOf(nextPage));
        params.put("page_size", PAGE_SIZE);
        request = ApiRequest.service()
                .getNineGoods(ApiRequest.params(activity, params))
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<NineGoodsListBean>>() {
                    @Override
                    public void accept(BaseResult<NineGoodsListBean> result) {
                        finish();
                        NineGoodsListBean data = result.getData();
                        // page advances only on success, so a failed LOAD_MORE retries the same
                        // page on the next scroll to the end.
                        page = nextPage;
                        total = data.getTotal();
                        // Page 1 replaces the list and scrolls to the top, which is how a refresh
                        // drops the old items. Later pages are appended.
                        if (nextPage == 1) {
                            adapter.setGoods(data.getList());
                            recycler.scrollToPosition(0);
                        } else {
                            adapter.addGoods(data.getList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        finish();
                        // The error block shows only when nothing is listed. If items are already
                        // shown, a failure keeps them and only logs.
                        if (adapter.getItemCount() == 0) {
                            errorView.setVisibility(View.VISIBLE);
                        }
                        LogUtil.error("NineGoods---HTTP_ERROR->" + throwable.getMessage());
                    }
                });
    }

    /**
     * Called first by both callbacks, so loading is reset and neither the loading view nor the
     * refresh indicator stays on.
     */
    private void finish() {
        loading = false;
        loadingView.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
    }
}
