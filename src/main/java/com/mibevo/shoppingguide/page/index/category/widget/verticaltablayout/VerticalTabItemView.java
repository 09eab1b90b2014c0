/*
 * Abstract FrameLayout base for tab item views that implements Checkable; the checked-state
 * methods are left for subclasses to define.
 */
package com.mibevo.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 继承于FrameLayout实现{@link Checkable}
 */
public abstract class VerticalTabItemView extends FrameLayout implements Checkable {


    public VerticalTabItemView(Context context) {
        super(context);
    }
}
