/*
 * view is null before attachView and after detachView, so check it before calling back.
 */
package com.dtk.lib_base.mvp;

/**
 * MVP的Presenter：持有View，View销毁时解除
 */
public class BasePresenter<V extends BaseView> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
