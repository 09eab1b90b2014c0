/*
 * Opens the search screen, passing the source type, the event route and the hot word's name as
 * extras.
 */
package com.mibevo.shoppingguide.util.intent;

import android.app.Activity;
import android.content.Intent;

import com.mibevo.shoppingguide.model.db.Goods_Search_Hot_New;
import com.mibevo.shoppingguide.ui.activity.GoodsSearchActivity;

/**
 * 页面跳转
 */
public class IntentUtil {

    public static void startSearch(Activity activity, String fromType, String eventRoute,
                                   Goods_Search_Hot_New hotWord) {
        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        intent.putExtra(GoodsSearchActivity.INTENT_FROM_TYPE, fromType);
        intent.putExtra(GoodsSearchActivity.INTENT_EVENT_ROUTE, eventRoute);
        // hotWord must not be null, because its name is read here.
        intent.putExtra(GoodsSearchActivity.INTENT_HOT_WORD, hotWord.getName());
        activity.startActivity(intent);
    }
}
