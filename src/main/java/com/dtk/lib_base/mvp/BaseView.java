/*
 * Callbacks a presenter drives: show or hide loading, and report errors.
 */
package com.dtk.lib_base.mvp;

/**
 * MVP的View
 */
public interface BaseView {
    void showLoading(String msg);

    void hideLoading();

    void onError(Throwable e);
}
