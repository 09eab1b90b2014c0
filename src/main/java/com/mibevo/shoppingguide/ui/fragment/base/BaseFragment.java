/*
 * Drives a fixed sequence of empty hook methods through the fragment lifecycle, so subclasses
 * override only the ones they need. onCreateView runs the inflate hooks in order and binds
 * ButterKnife to whichever of rootView or contentView a hook set. onActivityCreated then runs the
 * presenter and init hooks and marks the page initialized. Visibility combines the user-visible
 * hint with the hidden state, and every change passes through onShownChanged, which dispatches
 * show or hide hooks only after initialization. onDestroyView clears the readiness flags, so shows
 * that arrive before the view is rebuilt are ignored.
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
 * 列表页Fragment基类：填充布局、绑定View、创建Presenter、初始化，可见时加载
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Static, so it holds the host of whichever BaseFragment attached most recently and is shared
     * by all instances; mActivity and hostActivity hold the same value per instance.
     */
    protected static Activity activity;
    protected Context context;
    protected Activity mActivity;
    protected Activity hostActivity;
    protected View rootView;
    protected View contentView;
    /**
     * The four visibility flags below always hold the same value, because setVisibleFlags is the
     * only place that writes them.
     */
    protected boolean isVisible;
    protected boolean isVisibleToUser;
    protected boolean visibleToUser;
    protected boolean isUserVisible;
    /**
     * Readiness flags: isViewReady and isInitialized are set in onActivityCreated, and all five
     * are cleared together in onDestroyView.
     */
    protected boolean isPrepared;
    protected boolean isViewPrepared;
    protected boolean isListReady;
    protected boolean isViewReady;
    protected boolean isInitialized;
    /**
     * Set true on the first show dispatched after initialization; this class never resets them.
     */
    protected boolean isLoaded;
    protected boolean hasLoadedOnce;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() returns the host being attached, so all three activity fields point to the
        // same object.
        activity = mActivity = hostActivity = getActivity();
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate(savedInstanceState);
        // Seeds the visibility flags before any view exists: the page counts as shown only if the
        // hint is true and it is not hidden. No hooks run yet because isInitialized is still
        // false.
        setVisibleFlags(getUserVisibleHint() && !isHidden());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared first, so a view from an earlier creation is not returned when no hook assigns
        // one this time.
        rootView = contentView = null;
        inflateLayout(inflater, container, savedInstanceState);
        inflateViews(inflater, container, savedInstanceState);
        onInflateView(inflater, container, savedInstanceState);
        inflateContentView(inflater, container, savedInstanceState);
        inflateRootView(inflater, container, savedInstanceState);
        onCreateView2(inflater, container, savedInstanceState);
        inflateView(inflater, container, savedInstanceState);
        initViews(inflater, container, savedInstanceState);
        // rootView wins when both are set; a hook above has to assign at least one of them.
        View view = rootView != null ? rootView : contentView;
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenter hooks run first, so the init hooks below can use whatever presenter they
        // created.
        initPresenter();
        createPresenter();
        isViewReady = true;
        initView();
        initViews();
        initUi();
        initListener();
        initData();
        initArgs();
        initEvents();
        setupList();
        // Once this is true, later visibility changes dispatch the show and hide hooks.
        isInitialized = true;
        onPageReady();
        onLoadReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Also checks isHidden, so a page that is selected in a pager but hidden by a fragment
        // transaction does not count as shown.
        onShownChanged(isVisibleToUser && !isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors setUserVisibleHint: the page is shown only when it is not hidden and its
        // user-visible hint is true.
        onShownChanged(!hidden && getUserVisibleHint());
    }

    private void setVisibleFlags(boolean shown) {
        isVisible = isVisibleToUser = visibleToUser = isUserVisible = shown;
    }

    /** 初始化时各页自行加载，此后可见性变化时再分发 */
    private void onShownChanged(boolean shown) {
        setVisibleFlags(shown);
        if (!isInitialized) {
            return;
        }
        // Example: after init, swiping to this page calls setUserVisibleHint(true) while
        // isHidden() is false, so shown is true and all six show and load hooks run in this order.
        if (shown) {
            onVisible();
            onVisibleLazy();
            onPageShow();
            lazyLoad();
            loadData();
            loadDataIfVisible();
            // These flags are set only after the hooks return, so if a hook throws they keep their
            // old values.
            isLoaded = hasLoadedOnce = true;
        } else {
            onInvisible();
            onPageHide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isInitialized turns visibility changes into flag-only updates until
        // onActivityCreated runs again for the new view.
        isPrepared = isViewPrepared = isListReady = isViewReady = isInitialized = false;
    }

    /**
     * Not a Fragment callback: the host has to forward its own new intents here. handleNewIntent
     * runs before handleIntent.
     */
    public void onNewIntent(Intent intent) {
        handleNewIntent(intent);
        handleIntent(intent);
    }

    public void handleNewIntent(Intent intent) {
    }

    public void handleIntent(Intent intent) {
    }

    /**
     * Runs in onCreate, before the visibility flags are seeded.
     */
    public void onPreCreate(Bundle savedInstanceState) {
    }

    public void initPresenter() {
    }

    public void createPresenter() {
    }

    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initUi() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected void initArgs() {
    }

    protected void initEvents() {
    }

    protected void setupList() {
    }

    protected void onPageReady() {
    }

    protected void onLoadReady() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected void onVisibleLazy() {
    }

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    protected void lazyLoad() {
    }

    protected void loadData() {
    }

    protected void loadDataIfVisible() {
    }
}
