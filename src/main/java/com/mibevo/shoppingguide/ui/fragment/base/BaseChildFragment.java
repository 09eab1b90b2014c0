/*
 * Base for the home tabs. It runs two fixed hook sequences, one in onCreateView and one in
 * onActivityCreated, and then reports visibility. Visibility combines "not hidden" with the
 * user-visible hint. Every change goes through setShown, which updates several alias flags and,
 * once set up, calls the visible hooks plus the load hooks, or the invisible hooks. Changes before
 * onActivityCreated only record the flags, and onActivityCreated then replays the current state.
 * onDestroyView clears the setup flags so no hooks run between view teardown and recreation.
 */
package com.mibevo.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 首页各Tab的基类：填充布局、绑定View、创建Presenter、初始化，可见时加载
 */
public abstract class BaseChildFragment extends Fragment {

    /**
     * Static, so it is shared by every instance and holds the last attached fragment's activity.
     */
    protected static Activity activity;
    protected View rootView;
    protected boolean isViewCreated;
    /**
     * Four aliases of one shown state, all written together in setShown.
     */
    protected boolean isVisibleToUser;
    protected boolean visibleToUser;
    protected boolean isShowing;
    protected boolean isFragmentVisible;
    protected boolean hidden;
    /**
     * Set after the first time the fragment is shown, and kept when the view is destroyed.
     */
    protected boolean isDataLoaded;
    protected boolean lazyLoaded;
    protected boolean isViewReady;
    protected boolean viewInitialized;
    protected boolean isPrepared;
    /**
     * Stays true during the first shown pass, so load hooks can tell a first load apart; it
     * becomes false after that pass.
     */
    protected boolean isFirstLoad = true;
    protected boolean logEnabled;
    /**
     * Blocks visibility hooks until onActivityCreated has run its setup hooks.
     */
    private boolean initialized;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    /**
     * The hooks run in this order, and one of them must set rootView before ButterKnife binds to
     * it.
     */
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView(inflater, container, savedInstanceState);
        inflateViews(inflater, container, savedInstanceState);
        onCreateContentView(inflater, container, savedInstanceState);
        initViews(inflater, container, savedInstanceState);
        createContentView(inflater, container, savedInstanceState);
        inflateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        isViewCreated = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPresenter();
        createPresenter();
        initListener();
        initData();
        initTabs();
        initViews();
        setupAppBar();
        initView();
        // Setup hooks run before initialized is set, so no visibility hook can run before setup.
        onLazyInit();
        initialized = true;
        // Replays the current visibility. A hint received before this point, as from a ViewPager,
        // only set the flags; this is where the load hooks first fire.
        setShown(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown only if also user-visible; for example, unhiding a fragment whose visible hint is
        // false reports not shown.
        setShown(!hidden && getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each call re-runs the hooks; two calls with true load twice.
        setShown(isVisibleToUser && !isHidden());
    }

    private void setShown(boolean shown) {
        isVisibleToUser = visibleToUser = isShowing = isFragmentVisible = shown;
        // The hidden flag is read again from the fragment on every change.
        hidden = isHidden();
        if (!initialized) {
            return;
        }
        if (shown) {
            onVisible();
            onFragmentVisible();
            onLazyLoad();
            lazyLoad();
            loadDataIfNeeded();
            loadDataIfReady();
            // Set after the load hooks run, so during the first pass those hooks still see
            // isDataLoaded false and isFirstLoad true.
            isDataLoaded = lazyLoaded = true;
            isFirstLoad = false;
        } else {
            onInvisible();
            onFragmentInvisible();
            onHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeFragment();
    }

    @Override
    public void onStop() {
        super.onStop();
        onFragmentStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the setup flags so visibility changes before the view is recreated run no hooks;
        // the load flags are kept.
        initialized = isViewCreated = isViewReady = viewInitialized = isPrepared = false;
    }

    /** 宿主Activity转交的新Intent */
    public void onNewIntent(Intent intent) {
        // Forwards to handleIntent, which does nothing unless a subclass overrides it.
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
    }

    public void initPresenter() {
    }

    public void createPresenter() {
    }

    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected void initTabs() {
    }

    protected void initViews() {
    }

    protected void setupAppBar() {
    }

    protected void initView() {
    }

    protected void onLazyInit() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected void onHidden() {
    }

    protected void onFragmentVisible() {
    }

    protected void onFragmentInvisible() {
    }

    protected void onFragmentStop() {
    }

    protected void onResumeFragment() {
    }

    protected void onLazyLoad() {
    }

    protected void lazyLoad() {
    }

    protected void loadDataIfNeeded() {
    }

    protected void loadDataIfReady() {
    }
}
