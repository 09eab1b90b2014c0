/*
 * ViewPager whose two touch entry points wrap the superclass call. When it throws
 * IllegalArgumentException, the event is reported as not handled instead of crashing.
 */
package com.mibevo.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager：忽略多点触控时ViewPager偶发的 IllegalArgumentException（pointerIndex out of range）
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false means the pager does not intercept, so the event goes on to its children.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false reports the event as not consumed, and on a down event the rest of that
            // gesture is then not sent here.
            return false;
        }
    }
}
