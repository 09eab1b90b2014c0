/*
 * Search page, which shows the hot word passed in the launch intent as the hint of the search box.
 * The other two keys are declared for callers but are not read here.
 */
package com.mibevo.shoppingguide.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;

/**
 * 搜索页：搜索框显示传入的热搜词
 */
public class GoodsSearchActivity extends BaseActivity {

    public static final String INTENT_FROM_TYPE = "intent_search_from";
    public static final String INTENT_EVENT_ROUTE = "intent_event_route";
    public static final String INTENT_HOT_WORD = "intent_hot_word";

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Set as the hint rather than as text, so the box starts empty; a missing or empty extra
        // keeps the hint from the layout.
        String hotWord = intent.getStringExtra(INTENT_HOT_WORD);
        if (!TextUtils.isEmpty(hotWord)) {
            ((EditText) findViewById(R.id.edit_search_keyword)).setHint(hotWord);
        }
    }
}
