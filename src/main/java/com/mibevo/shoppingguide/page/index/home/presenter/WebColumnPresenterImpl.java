/*
 * Runs a web column's WebView. init enables JavaScript, hooks page start, finish and error to the
 * loading, refresh and error views, and wires the reload button to loadPage. loadPage loads the
 * column's address the first time and reloads it on every later call.
 */
package com.mibevo.shoppingguide.page.index.home.presenter;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibevo.shoppingguide.page.index.home.WebColumnView;

/**
 * 网页栏目：第一次显示时载入地址，下拉刷新时重新载入；载入失败显示错误页，可重新加载
 */
public class WebColumnPresenterImpl implements WebColumnPresenter {

    private final WebColumnView view;
    private boolean loaded;

    public WebColumnPresenterImpl(WebColumnView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getWebView().getSettings().setJavaScriptEnabled(true);
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                view.getLoadingLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getSwipeLayout().setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                view.getErrorLayout().setVisibility(View.VISIBLE);
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
    }

    @Override
    public void loadPage() {
        // The error layout is hidden before each attempt and shown again by onReceivedError if the
        // attempt fails.
        view.getErrorLayout().setVisibility(View.GONE);
        // loaded is set as soon as the first loadUrl is issued, not when it succeeds, so a retry
        // after a failed first load calls reload.
        if (loaded) {
            view.getWebView().reload();
        } else {
            view.getWebView().loadUrl(view.getPageParam());
            loaded = true;
        }
    }
}
