/*
 * Records the down point, then on each move compares the distances against the system touch slop
 * to decide whether the touch should pass to a parent.
 */
package com.mibevo.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * RecyclerView：只截获沿自身滚动方向的拖动，横向滑动留给外层ViewPager
 */
public class BetterRecyclerView extends RecyclerView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            // The down event still goes to default handling, so RecyclerView can track the gesture
            // from its start.
            return super.onInterceptTouchEvent(e);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && getLayoutManager() != null) {
            float dx = Math.abs(e.getX() - downX);
            float dy = Math.abs(e.getY() - downY);
            boolean vertical = getLayoutManager().canScrollVertically();
            // Example, for a vertical list with a slop of 16: a move of dx 40 and dy 10 runs
            // across the scroll axis, so returning false leaves it to the parent; a move of dx 10
            // and dy 40 goes to default handling.
            if (vertical ? dx > touchSlop && dx > dy : dy > touchSlop && dy > dx) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
