/*
 * Base for fragment-hosting activities, with a shorter onCreate sequence: layout, view binding,
 * then initPresenter, initView, initListener and initData in that order. Unlike BaseActivity it
 * has no CompositeDisposable, so subclasses clean up their own subscriptions and presenters, as
 * SnapUpActivity does.
 */
package com.mibevo.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 承载Fragment的Activity基类：设置布局、绑定View、创建Presenter、初始化
 */
public abstract class BaseFgActivity extends AppCompatActivity implements View.OnClickListener {

    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        setContentView(getLayoutId());
        // Binding follows setContentView, so the bound views exist before initPresenter and
        // initView run.
        ButterKnife.bind(this);
        initPresenter();
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the views are unbound here; presenters are detached by subclasses.
        ButterKnife.unbind(this);
    }

    public abstract int getLayoutId();

    public void initPresenter() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    @Override
    public void onClick(View v) {
    }
}
