/*
 * Binds one ddq round's goods list to its page. initList sets the adapter and listeners once, and
 * loadData fetches the round's goods and hands them to the adapter. Scroll events keep
 * currentPosition and scrolling up to date, so updateFloatButton can redraw the floating button:
 * it shows current/total while the list moves and offers back-to-top once the list stops.
 * finishLoading gates every reply and drops those that arrive after the views are gone.
 */
package com.mibevo.shoppingguide.page.index.ddq.presenter;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.entity.BaseResult;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.index.ddq.IndexDdqNewListView;
import com.mibevo.shoppingguide.page.index.ddq.adapter.IndexDdqListAdapter;
import com.mibevo.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.mibevo.shoppingguide.util.common.LogUtil;

import io.reactivex.functions.Consumer;


/**
 * 请求一场的商品；悬浮按钮（各场共用）滚动时显示“当前/总数”，停下后显示回到顶部
 */
public class IndexDdqListPresenterImpl implements IndexDdqListPresenter {

    /**
     * Any value but LOAD_REFRESH, LOAD_FIRST included, makes loadData show the full loading
     * layout.
     */
    public static final int LOAD_REFRESH = 70001;
    public static final int LOAD_FIRST = 70004;

    private final IndexDdqNewListView view;
    private IndexDdqListAdapter adapter;
    private int currentPosition;
    /**
     * True from the start of a drag until the list settles; it picks which half of the button
     * shows.
     */
    private boolean scrolling;

    public IndexDdqListPresenterImpl(IndexDdqNewListView view) {
        this.view = view;
    }

    @Override
    public void initList() {
        // loadData uses the adapter created here, so initList must run first.
        adapter = new IndexDdqListAdapter(view.getHostActivity());
        view.getRecyclerView().setAdapter(adapter);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Dragging and settling both count as scrolling; only idle clears it.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                updateFloatButton();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll step, so the counter follows the list.
                setCurrentPosition(view.getLayoutManager().findFirstVisibleItemPosition());
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(LOAD_FIRST);
            }
        });
        // 列表下滑时先展开收起的顶部栏并暂停下拉刷新；顶部栏完全展开后恢复
        view.getAppBarLayout().addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Other offsets leave refresh as it is; the null check covers a missing swipe
                // layout.
                if (offset == 0 && view.getSwipeLayout() != null) {
                    view.getSwipeLayout().setRefreshEnabled(true);
                }
            }
        });
    }

    @Override
    public void setCurrentPosition(int position) {
        currentPosition = position;
        updateFloatButton();
    }

    private void updateFloatButton() {
        // The button shows only when there are goods and the first visible row is past 0. Example:
        // row 4 of 20 while scrolling shows "5" and "20". A total of 0 hides the button, and min
        // keeps the current count from exceeding the total.
        int total = adapter == null ? 0 : adapter.getGoodsCount();
        view.getFloatBtnRelative().setVisibility(total > 0 && currentPosition > 0 ? View.VISIBLE : View.GONE);
        view.getFloatBtnNumLayout().setVisibility(scrolling ? View.VISIBLE : View.GONE);
        view.getFloatBtnTopLayout().setVisibility(scrolling ? View.GONE : View.VISIBLE);
        ((TextView) view.getFloatBtnNumLayout().findViewById(R.id.tv_float_btn_num_current))
                .setText(String.valueOf(Math.min(currentPosition + 1, total)));
        ((TextView) view.getFloatBtnNumLayout().findViewById(R.id.tv_float_btn_num_total))
                .setText(String.valueOf(total));
        // Tapping scrolls to the top, expands the bar with animation and resets the position to 0,
        // which hides the button again.
        view.getFloatBtnTopLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getRecyclerView().scrollToPosition(0);
                view.getAppBarLayout().setExpanded(true, true);
                setCurrentPosition(0);
            }
        });
    }

    @Override
    public void loadData(int loadType) {
        if (loadType != LOAD_REFRESH) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        view.getErrorReloadLayout().setVisibility(View.GONE);
        ApiRequest.service()
                .getDdqGoods(ApiRequest.params(view.getHostActivity(), "ddq/goods", "round", view.getRoundBean().getRound()))
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<DdqNewDataBean>>() {
                    @Override
                    public void accept(BaseResult<DdqNewDataBean> result) {
                        // Called before the data is used, so both indicators clear on success and
                        // failure alike.
                        if (!finishLoading()) {
                            return;
                        }
                        // Null data shows the error layout, just as a failed request does.
                        if (result.getData() != null) {
                            adapter.setData(result.getData());
                        } else {
                            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("IndexDdqListPresenterImpl-goods-->" + throwable);
                        if (finishLoading()) {
                            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /** false once the page's views are gone (the reply came after the page was closed) */
    private boolean finishLoading() {
        if (view.getRecyclerView() == null) {
            return false;
        }
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
        return true;
    }
}
