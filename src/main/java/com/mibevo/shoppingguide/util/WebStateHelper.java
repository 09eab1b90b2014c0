/*
 * Sets visibility only from whether the url contains cart.html. A null url counts as not the cart
 * page, so the entry is shown.
 */
package com.mibevo.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.delight.android.webview.AdvancedWebView;

/**
 * 网页开始加载：离开购物车页时显示“回到购物车”入口，回到购物车页时收起
 */
public class WebStateHelper {

    public static void handlePageStarted(Activity activity, String url, AdvancedWebView webView,
                                         LinearLayout backToCartLayout, TextView backToCartText) {
        boolean cartPage = url != null && url.contains("cart.html");
        backToCartLayout.setVisibility(cartPage ? View.GONE : View.VISIBLE);
    }
}
