/*
 * One page of the round pager, showing the goods list for a single RushBuyRoundBean taken from its
 * arguments. Loading, refreshing and the empty, error and loading states are delegated to
 * IndexDdqListPresenterImpl through the IndexDdqNewListView getters. The floating-button,
 * coordinator and app bar getters forward to the parent page's static fields, so they work only
 * while that parent's view exists. A touch listener on the swipe layout coordinates
 * pull-to-refresh with the parent's collapsing app bar through IndexDdqNewFragment.scrollOffset.
 * The first load runs once the list is set up and the page is visible; later calls only update the
 * presenter's current position.
 */
package com.mibevo.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.model.RushBuyRoundBean;
import com.mibevo.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenter;
import com.mibevo.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenterImpl;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.ExposureUtil;
import com.mibevo.shoppingguide.util.SpaceItemDecoration;

public class IndexDdqNewListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, IndexDdqNewListView {
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    private LinearLayoutManager layoutManager;
    private IndexDdqListPresenter presenter;
    private String roundShow;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;


    private int pageIndex;

    /**
     * Shared by all pages: set to 1 by whichever page is shown and to 0 by whichever is hidden, so
     * it reflects the most recent show or hide across pages.
     */
    public static int pageVisible = 0;
    /**
     * Raw coordinates of the previous touch event, so each move is measured from the last event
     * rather than from the initial press.
     */
    int touchLastX = 0, touchLastY = 0;

    private RushBuyRoundBean roundBean = new RushBuyRoundBean();

    /**
     * The round travels as a Serializable under page_obj; the page index is reported to tracking
     * as pageIndex + 1.
     */
    public static IndexDdqNewListFragment newInstance(RushBuyRoundBean roundBean, int pageIndex) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", roundBean);
        args.putSerializable("page_index", pageIndex);
        IndexDdqNewListFragment fragment = new IndexDdqNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
    }

    private int pageCount = 0;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.createView(inflater, container, savedInstanceState);
        // Binds the annotated fields against the view returned by the base class, which must
        // contain every id the binder requires.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageHide() {
        super.onPageHide();
        pageVisible = 0;

    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        pageVisible = 1;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new_list, container, false);
        // The arguments must carry page_obj and page_index as set by newInstance; a missing
        // page_obj leaves roundBean null, and the getRound_show call then throws a
        // NullPointerException.
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        roundShow = roundBean.getRound_show();
        pageIndex = getArguments().getInt("page_index");
    }

    @Override
    protected void setupList() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), SpaceItemDecoration.TYPE_VERTICAL, 15));
        // The flag is set before loadData, which does nothing while it is false; the refresh
        // listener is attached only after this first load request.
        isListReady = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
        // on a downward swipe, expand the collapsed app bar first and only allow pull-to-refresh once it is fully open
        mSwipeToLoadLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates keep the deltas independent of any movement of the view
                // during the gesture.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchLastX = x;
                        touchLastY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int offsetX = x - touchLastX;
                        int offsetY = y - touchLastY;
                        touchLastX = x;
                        touchLastY = y;
                        // Only downward moves matter. Example: the previous y is 400 and the
                        // current y is 412, giving 12. If scrollOffset is -80 the bar is partly
                        // collapsed, so it is expanded with animation and refresh is disabled for
                        // this move. Once scrollOffset reads 0, the next downward move re-enables
                        // refresh.
                        if (offsetY > 0) {
                            if (IndexDdqNewFragment.scrollOffset < 0) {
                                IndexDdqNewFragment.appBarLayout.setExpanded(true, true);
                                mSwipeToLoadLayout.setRefreshEnabled(false);
                            } else {
                                mSwipeToLoadLayout.setRefreshEnabled(true);
                            }
                        }
                        LogUtil.debug("IndexDdqNewListFragment--mSwipeToLoadLayout-offsetY-->" + offsetY);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returning false leaves the event unconsumed, so the swipe layout still handles
                // scrolling and refresh itself.
                return false;
            }
        });
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // Tracking waits for the view to be ready; the round fields are read again from the
        // arguments if roundBean is null.
        if (isViewReady) {
            if (roundBean == null) {
                roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
                roundShow = roundBean.getRound_show();
                pageIndex = getArguments().getInt("page_index");
            }
            // A null roundShow is concatenated as the text "null".
            ExposureUtil.trackPageView(getTag(), "" + roundShow);
            // The page number is sent one-based, e.g. pageIndex 0 becomes "1".
            ExposureUtil.trackEvent(getTag(), "" + (pageIndex + 1), "", roundShow, "" + roundShow);

        }
    }

    @Override
    protected void onLoadReady() {
        super.onLoadReady();
        if (isViewReady && roundBean.getRound_show() != null) {

        }
    }

    @Override
    protected void loadData() {
        // Runs only when the page is visible and setupList has set isListReady.
        if (visibleToUser && isListReady) {
            presenter.setCurrentPosition(1);
            // No adapter means nothing has loaded yet, so the presenter builds the list and starts
            // the first load. With an adapter already present, only the current position is
            // updated and nothing reloads.
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.initList();
                    presenter.loadData(IndexDdqListPresenterImpl.LOAD_FIRST);
                }

            } else {
                // findFirstVisibleItemPosition returns -1 when no item is laid out, and that value
                // is passed on as is.
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    public void createPresenter() {
        presenter = new IndexDdqListPresenterImpl(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onRefresh() {
        // Called by the swipe layout on pull-to-refresh; reloads through the same presenter in
        // refresh mode.
        presenter.loadData(IndexDdqListPresenterImpl.LOAD_REFRESH);
    }

    @Override
    public void onItemClick(int position) {

    }


    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRoundBean() {
        return roundBean;
    }

    /**
     * This page supplies no title, subtitle or hint; all three getters return null.
     */
    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getSubtitleText() {
        return null;
    }

    @Override
    public String getHintText() {
        return null;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyView() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatBtnRelative() {
        // Forwards to the parent's static field, which is null before the parent's initViews and
        // after its onDestroyView; the getters below behave the same way.
        return IndexDdqNewFragment.getFloatBtnRelative();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexDdqNewFragment.getFloatBtnNumLayout();
    }

    @Override
    public LinearLayout getFloatBtnTopLayout() {
        return IndexDdqNewFragment.getFloatBtnTopLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return IndexDdqNewFragment.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return IndexDdqNewFragment.getAppBarLayout();
    }

}
