/*
 * Stand-in for SwipeToLoadLayout's refresh listener (com.aspsine:swipetoloadlayout, not served here).
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
