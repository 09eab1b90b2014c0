/*
 * Base activity that runs a fixed setup sequence in onCreate: layout, view binding, one
 * CompositeDisposable, then the hook methods in order. Subclasses override only the hooks they
 * need; all of them are empty by default. onDestroy unbinds the views and disposes the shared
 * disposable.
 */
package com.mibevo.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Activity基类：设置布局、绑定View、创建Presenter、初始化、加载数据
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * intent and launchIntent point to the same launch Intent.
     */
    protected Intent intent;
    protected Intent launchIntent;
    protected String tag;
    /**
     * activityHelper and helper hold the same CompositeDisposable, so disposables added through
     * either field are disposed together.
     */
    protected CompositeDisposable activityHelper;
    protected CompositeDisposable helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = launchIntent = getIntent();
        // Runs before setContentView, for work that must happen before the layout exists.
        onBeforeInit();
        setContentView(getLayoutId());
        // Binds after setContentView, so the bound views exist.
        ButterKnife.bind(this);
        activityHelper = helper = new CompositeDisposable();
        initExtras();
        readIntentTag();
        // The presenter is created before initViews, so views can start loads through it.
        initPresenter();
        initViews(savedInstanceState);
        initData();
        onLoadData();
        loadDataIfEmpty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Disposing here cancels subscriptions that are still pending, so none of their callbacks
        // reach a destroyed activity.
        helper.dispose();
    }

    public abstract int getLayoutId();

    /**
     * Returns null unless a subclass overrides it.
     */
    public String getIntentKey() {
        return null;
    }

    protected void onBeforeInit() {
    }

    public void initExtras() {
    }

    protected void readIntentTag() {
    }

    public void initPresenter() {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    public void onLoadData() {
    }

    protected void loadDataIfEmpty() {
    }

    @Override
    public void onClick(View v) {
    }
}
