/*
 * Shows newly recommended goods in a two-column grid with pull-to-refresh and an error panel with
 * a reload button. A NewsArrivalPresenterImpl drives the loading and reaches the views through the
 * NewsArrivalFragmentView getters. The floating buttons, the cut line and the index refresh come
 * from static members of IndexTodayNewsFragment. onCreateView binds the fields after the base
 * class inflates the layout, initView prepares the grid and triggers loadData, and loadData
 * fetches only when the fragment is both visible and prepared.
 */
package com.mibevo.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.presenter.fragment.NewsArrivalPresenterImpl;
import com.mibevo.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.mibevo.shoppingguide.ui.fragment.view.NewsArrivalFragmentView;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.mibevo.shoppingguide.util.SpaceItemDecoration;

/**
 * 亲~有新推荐页面
 */

public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener,

        AdapterView.OnItemClickListener, com.aspsine.swipetoloadlayout.OnRefreshListener, NewsArrivalFragmentView {

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private GridLayoutManager gridLayoutManager;
    private NewsArrivalPresenter presenter;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * The first fetch goes through refreshData when no adapter is attached yet. Once an adapter
     * exists nothing is fetched, and the page is set to the grid's first visible item position,
     * overriding the setPage(1) above.
     */
    @Override
    protected void loadData() {
        if (isVisibleToUser && isViewPrepared) {
            presenter.setPage(1);
            //表示第一次创建adapter
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.refreshData();
            } else {
                //表示曾经加载过Adapter
                presenter.setPage(gridLayoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    /**
     * isViewPrepared must be set before the loadData call, or the guard in loadData skips the
     * first fetch. The refresh listener is registered only after that call, so pull-to-refresh is
     * not wired up while the first load starts.
     */
    @Override
    protected void initView() {

        //对控件继续初始化
        recyclerNewsArrival.setHasFixedSize(true);
        //布局样式
        gridLayoutManager = new GridLayoutManager(getContext(), 2);

        recyclerNewsArrival.setLayoutManager(gridLayoutManager);
        //设置间距
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));

        //数据加载标志为true
        isViewPrepared = true;
        //加载数据
        loadData();

        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void initPresenter() {
        //Mvp相关控制
        presenter = new NewsArrivalPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * Returns the view held statically by IndexTodayNewsFragment, the same one
     * TodayCategoryFragment returns, so both presenters act on a single floating button.
     */
    @Override
    public RelativeLayout getFloatBtn() {
        return IndexTodayNewsFragment.getFloatBtn();
    }

    @Override
    public LinearLayout getFloatBtnNum() {
        return IndexTodayNewsFragment.getFloatBtnNum();
    }

    @Override
    public TextView getFloatNumCurrent() {
        return IndexTodayNewsFragment.getNumCurrent();
    }

    @Override
    public TextView getFloatNumTotal() {
        return IndexTodayNewsFragment.getNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTop() {
        return IndexTodayNewsFragment.getToTopLayout();
    }

    @Override
    public View getCutLine() {
        return  IndexTodayNewsFragment.getCutLine();

    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the content view; binding then fills the @Bind fields, and
        // nothing may read them before this line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields stay set while super runs and are nulled afterwards, so every view getter
        // returns null once the view is destroyed.
        ButterKnife.unbind(this);
    }


    //下拉刷新
    @Override
    public void onRefresh() {
        // A pull-down uses the same refreshData path as the first load, not a separate refresh
        // mode as on the category page.
        presenter.refreshData();
    }

    @Override
    public void refreshNewsIndex() {
        // Forwards the presenter's request to IndexTodayNewsFragment's static refreshData, so it
        // acts on whatever that class holds statically.
        IndexTodayNewsFragment.refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stores tag under the "tag" argument key. A fragment built with the default constructor
     * carries no arguments at all.
     */
    public static TodayNewsArrivalFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
