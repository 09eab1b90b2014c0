/*
 * Shows one category's goods in a two-column pull-to-refresh grid and hands the list, the swipe
 * layout, the error-reload views and the host's floating buttons to a CategoryPresenter that does
 * the loading. The category tag comes in through newInstance's arguments and is read while the
 * layout is inflated, and view fields are bound after the base class builds the view and released
 * in onDestroyView. Loading is lazy: lazyLoad acts only once the fragment is both visible and
 * prepared, and it fetches only while the list has no adapter yet.
 */
package com.mibevo.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.presenter.fragment.CategoryPresenterImpl;
import com.mibevo.shoppingguide.presenter.fragment.contract.CategoryPresenter;
import com.mibevo.shoppingguide.ui.activity.NineNieActivity;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.fragment.view.CategoryView;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.mibevo.shoppingguide.util.SpaceItemDecoration;

public class CategoryFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener,
        CategoryView {

    private CategoryPresenter presenter;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    private GridLayoutManager layoutManager;
    private String categoryTag = "";
    /**
     * Stores the tag under the key categoryTag, which onInflateView reads back, so onInflateView
     * expects these arguments to be present.
     */
    public static CategoryFragment newInstance(String categoryTag) {
        Bundle args = new Bundle();
        args.putString("categoryTag",categoryTag);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(int position) {


    }

    @Override
    protected void lazyLoad() {
        // Either flag unset means the fragment is hidden or its views are not ready, so the call
        // is dropped; initViews sets isPrepared and then calls back here.
        if (!isVisible || !isPrepared) {
            return;
        }
        presenter.setCurrentPosition(1);

        // No adapter means nothing has been shown yet, so the first page is fetched, but only
        // while an activity is attached. Otherwise the loaded list is kept and the current
        // position moves from 1 to the first visible item, for example 6 when item 6 is at the
        // top.
        if (recyclerGoodsList.getAdapter() == null) {
            if (activity != null) {
                presenter.loadGoodsList();
            }
        } else {
            presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two columns; the presenter receives this same manager through getGridLayoutManager.
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));

        // isPrepared is set before lazyLoad so that its guard can pass on first show, and the
        // refresh listener is attached only after that call.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new CategoryPresenterImpl(this);
    }

    @Override
    public Activity getActivityContext() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryTag() {
        return categoryTag;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    /**
     * These floating views belong to NineNieActivity and are reached through its static getters,
     * so they are shared with the host rather than inflated here.
     */
    @Override
    public RelativeLayout getFloatBtn() {
        return NineNieActivity.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNum() {
        return NineNieActivity.getFloatNumLayout();
    }

    @Override
    public TextView getFloatNumCurrent() {
        return NineNieActivity.getCurrentNumText();
    }

    @Override
    public TextView getFloatNumTotal() {
        return NineNieActivity.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatBtnToTop() {
        return NineNieActivity.getFloatToTopLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The annotated fields are bound against the view the base class returns, so they stay
        // null until this line runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes through the same presenter call as the first load.
        presenter.loadGoodsList();
    }

    @Override
    protected void onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container adds it later. The tag is copied only
        // when it is non-empty, so categoryTag keeps "" otherwise.
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        String tag = getArguments().getString("categoryTag");
        if (!TextUtils.isEmpty(tag)){
            categoryTag = tag;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field after the base teardown, so no view is reached through this
        // fragment once its view is gone.
        ButterKnife.unbind(this);
    }
}
