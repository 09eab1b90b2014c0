/*
 * Web page screen that loads the address passed under INTENT_URL into its WebView, with no WebView
 * setup beyond the layout.
 */
package com.mibevo.shoppingguide.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;

/**
 * 网页：加载传入的地址
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Extra key under which callers such as PersonalPresenterImpl pass the address.
     */
    public static final String INTENT_URL = "WebViewaddress";

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((WebView) findViewById(R.id.web_view)).loadUrl(intent.getStringExtra(INTENT_URL));
    }
}
