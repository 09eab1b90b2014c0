/*
 * Starts GoodsDetailActivity with the bean under the intentBean extra key, so the receiving screen
 * has to read it with the same key.
 */
package com.mibevo.shoppingguide.util.navigation;

import android.app.Activity;
import android.content.Intent;

import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.ui.activity.GoodsDetailActivity;

/**
 * 打开商品详情
 */
public class GoodsNavigator {

    public static final String INTENT_BEAN = "intentBean";

    public static void toGoodsDetail(Activity activity, IntentGoodsDetailBean bean) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra(INTENT_BEAN, bean);
        activity.startActivity(intent);
    }
}
