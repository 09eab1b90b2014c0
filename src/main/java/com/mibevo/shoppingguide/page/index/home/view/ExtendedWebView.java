/*
 * A WebView subclass with only the XML-inflation constructor, so it is created from a layout.
 */
package com.mibevo.shoppingguide.page.index.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 网页栏目的WebView（在下拉刷新布局里）
 */
public class ExtendedWebView extends WebView {

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
