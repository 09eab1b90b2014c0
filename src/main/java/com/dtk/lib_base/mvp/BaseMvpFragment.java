/*
 * Base fragment that inflates the layout from getLayoutId, binds views with ButterKnife, builds
 * and attaches a presenter, then calls initView, while onDestroyView unbinds and detaches.
 * Subclasses supply a presenter by overriding createPresenter or buildPresenter. They may also
 * override the BaseView callbacks, which do nothing by default.
 */
package com.dtk.lib_base.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * MVP Fragment基类：填充布局、绑定View、创建并关联Presenter，再初始化
 */
public abstract class BaseMvpFragment extends Fragment implements BaseView {

    private BasePresenter presenter;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        presenter = buildPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // initView runs last, so bound views and the attached presenter are ready when it runs.
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // A null presenter, the default, skips both attach and detach.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    protected BasePresenter createPresenter() {
        return null;
    }

    public BasePresenter getPresenter() {
        return presenter;
    }

    protected void initView(View view) {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
