/*
 * Adds nothing to FlexboxLayoutManager; its constructor only passes the context on.
 */
package com.mibevo.shoppingguide.util;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * 标签流式布局
 */
public class MyFlexboxLayoutManager extends FlexboxLayoutManager {

    public MyFlexboxLayoutManager(Context context) {
        super(context);
    }
}
