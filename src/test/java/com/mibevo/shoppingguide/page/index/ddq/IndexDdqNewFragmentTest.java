/*
 * Robolectric tests of the "ddq" tab, which lists timed sale rounds; the stub server's clock is
 * fixed so that which round is current, and each round's button text, follow a chosen time of day.
 * openDdq sets that clock, starts the index screen, clicks the tab bar item tagged "ddq" and
 * returns the tab's view; the activity it starts is kept in a field for later lookups. Round pages
 * are fragments reached through the HackyViewPager's adapter, and loadedPage waits until the shown
 * page's list has a row and then lays out the screen at a fixed size. The tests cover the round
 * indicator and pager, a page's list, refresh, empty cell and kept state, the collapsing app bar
 * with swipe and float buttons, opening a goods detail, and error views.
 */
package com.mibevo.shoppingguide.page.index.ddq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.ui.activity.GoodsDetailActivity;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

import org.junit.Test;

import server.StubServer;

public class IndexDdqNewFragmentTest extends AppTestBase {

    /**
     * Set by each openDdq call; the helpers that lay out the screen or read started intents use
     * it.
     */
    private IndexActivity activity;

    /** Starts the app with the server's clock at this time of day (China) and opens the ddq tab. */
    private View openDdq(String time) throws InterruptedException {
        setClock(time);
        activity = startIndex();
        activity.findViewById(R.id.linear_index_tab_bar).findViewWithTag("ddq").performClick();
        return activity.getSupportFragmentManager().findFragmentByTag("ddq").getView();
    }

    private void setClock(String time) {
        // The time is read as China local time at +08:00, so "15:30" fixes the server's clock at
        // 15:30 in Asia/Shanghai.
        server.setClock(Clock.fixed(Instant.parse("2026-12-11T" + time + ":00+08:00"), ZoneId.of("Asia/Shanghai")));
    }

    private IndexDdqNewListFragment page(View tab, int index) {
        HackyViewPager pager = (HackyViewPager) tab.findViewById(R.id.viewpager);
        // instantiateItem is used to reach the round page fragment at that index.
        return (IndexDdqNewListFragment) pager.getAdapter().instantiateItem(pager, index);
    }

    /** The shown round page once its goods (or its empty cell) are there. */
    private IndexDdqNewListFragment loadedPage(View tab) throws InterruptedException {
        HackyViewPager pager = (HackyViewPager) tab.findViewById(R.id.viewpager);
        // All three must hold: the pager has an adapter, the shown page's list has an adapter, and
        // that adapter has a row; an empty round passes because its empty cell counts as a row.
        idleUntil(() -> pager.getAdapter() != null && page(tab, pager.getCurrentItem()).getRecyclerView().getAdapter() != null
                && page(tab, pager.getCurrentItem()).getRecyclerView().getAdapter().getItemCount() > 0);
        show();
        return page(tab, pager.getCurrentItem());
    }

    /** Lays the screen out at 480x400, so that a round's goods are longer than the list. */
    private void show() {
        View root = activity.getWindow().getDecorView();
        // Both specs are EXACTLY, so the decor view is measured and laid out at 480 by 400 however
        // its content is sized.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 400);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // Four moves, 10 ms apart, split the distance into quarters; from 350 to 300 they land at
        // 337.5, 325, 312.5 and 300 before the up event at 50 ms.
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 100,
                    fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void roundsFillIndicatorAndPagerWithTheCurrentRoundSelected() throws Exception {
        View tab = openDdq("15:30");
        // The loading layout shows until the first round's list arrives, then is hidden.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linear_loading).getVisibility());
        loadedPage(tab);
        assertEquals(View.GONE, tab.findViewById(R.id.linear_loading).getVisibility());
        HackyViewPager pager = (HackyViewPager) tab.findViewById(R.id.viewpager);
        RecyclerIndicatorView indicator = (RecyclerIndicatorView) tab.findViewById(R.id.recycler_indicator);
        // The stub server has eight rounds; at 15:30 the one selected is index 3, the 14:00 round,
        // shown as ongoing in both pager and indicator.
        assertEquals(8, pager.getAdapter().getCount());
        assertEquals(8, indicator.getAdapter().getItemCount());
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, indicator.getSelected());
        // Each indicator cell holds the round's time in its first child and its state text in its
        // second.
        View current = indicator.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("14:00", ((TextView) ((android.view.ViewGroup) current).getChildAt(0)).getText().toString());
        assertEquals("抢购中", ((TextView) ((android.view.ViewGroup) current).getChildAt(1)).getText().toString());

        // Clicking an indicator cell moves the pager, and moving the pager moves the indicator's
        // selection.
        indicator.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(5, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, indicator.getSelected());
    }

    @Test
    public void roundPageListsRefreshesKeepsItsPlaceAndShowsTheEmptyCell() throws Exception {
        View tab = openDdq("15:30");
        IndexDdqNewListFragment page = loadedPage(tab);
        RecyclerView list = page.getRecyclerView();
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("收纳箱三件套", text(list.getChildAt(0), R.id.tv_ddq_goods_name));
        assertEquals("马上抢", text(list.getChildAt(0), R.id.tv_ddq_goods_buy));

        // The first round is scrolled and its adapter kept so that, on coming back, the test can
        // tell whether the page was rebuilt.
        list.scrollToPosition(3);
        show();
        RecyclerView.Adapter adapter = list.getAdapter();

        HackyViewPager pager = (HackyViewPager) tab.findViewById(R.id.viewpager);
        // Passing false switches page without a smooth scroll, so the new page is current at once.
        pager.setCurrentItem(4, false);
        IndexDdqNewListFragment next = loadedPage(tab);
        assertEquals("即将开始", text(next.getRecyclerView().getChildAt(0), R.id.tv_ddq_goods_buy));
        // With the clock moved an hour on, a refresh turns the next round's button from its
        // upcoming text to its buying text.
        setClock("16:30");
        next.getSwipeLayout().setRefreshing(true);
        idleUntil(() -> !next.getSwipeLayout().isRefreshing());
        show();
        assertEquals("马上抢", text(next.getRecyclerView().getChildAt(0), R.id.tv_ddq_goods_buy));

        // The last round has no goods, so its list holds one row, the empty cell frame_empty_base.
        pager.setCurrentItem(7, false);
        RecyclerView empty = loadedPage(tab).getRecyclerView();
        assertEquals(1, empty.getAdapter().getItemCount());
        assertEquals(R.id.frame_empty_base, empty.getChildAt(0).getId());

        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView back = page(tab, 3).getRecyclerView();
        // The same adapter instance and a position past the first row show that the page kept its
        // state and was not rebuilt.
        assertSame(adapter, back.getAdapter());
        assertTrue(((LinearLayoutManager) back.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void swipeDownExpandsTheCollapsedAppBarAndFloatButtonsFollowTheList() throws Exception {
        View tab = openDdq("15:30");
        IndexDdqNewListFragment page = loadedPage(tab);
        // getAppBarLayout and scrollOffset are static on IndexDdqNewFragment; collapsing without
        // animation makes the offset negative.
        IndexDdqNewFragment.getAppBarLayout().setExpanded(false, false);
        show();
        assertTrue(IndexDdqNewFragment.scrollOffset < 0);

        SwipeToLoadLayout swipe = page.getSwipeLayout();
        // An upward drag from 350 to 300 must leave the app bar collapsed.
        drag(swipe, 350, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("an upward swipe keeps the app bar collapsed", IndexDdqNewFragment.scrollOffset < 0);
        // While collapsed, a downward pull expands the bar and does not refresh; only a second
        // pull, with the offset back at 0, starts a refresh.
        drag(swipe, 300, 500);
        assertFalse("the swipe opens the app bar instead of refreshing", swipe.isRefreshing());
        idleUntil(() -> IndexDdqNewFragment.scrollOffset == 0);
        assertEquals(0, IndexDdqNewFragment.scrollOffset);
        drag(swipe, 300, 500);
        assertTrue("once open, pulling refreshes", swipe.isRefreshing());
        idleUntil(() -> !swipe.isRefreshing());

        View floatBtn = tab.findViewById(R.id.relative_float_btn);
        RecyclerView list = page.getRecyclerView();
        assertEquals(View.GONE, floatBtn.getVisibility());
        // During the scroll the position counter shows; once the list is idle the whole float
        // button is visible, with the to-top entry.
        list.smoothScrollBy(0, 400);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linear_float_btn_num).getVisibility());
        idleUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(View.VISIBLE, floatBtn.getVisibility());
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // The counter is 1-based and the total is the round's five goods, so a first visible row
        // at index 2 reads "3" of "5".
        assertEquals(String.valueOf(first + 1), text(tab, R.id.tv_float_btn_num_current));
        assertEquals("5", text(tab, R.id.tv_float_btn_num_total));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linear_float_btn_to_top).getVisibility());

        // To top scrolls back to row 0 and hides the float button again.
        tab.findViewById(R.id.linear_float_btn_to_top).performClick();
        show();
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(View.GONE, floatBtn.getVisibility());
    }

    @Test
    public void goodsCellOpensGoodsDetail() throws Exception {
        RecyclerView list = loadedPage(openDdq("15:30")).getRecyclerView();
        // The second row is goods 1020, passed to GoodsDetailActivity in an IntentGoodsDetailBean
        // extra.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1020", ((IntentGoodsDetailBean) started.getSerializableExtra(GoodsNavigator.INTENT_BEAN)).getId());
    }

    @Test
    public void unreachableServerShowsErrorViewsWithSettingsAndReload() throws Exception {
        // Two error views are checked: the tab's own while rounds cannot load, then a round page's
        // after its refresh fails.
        server.stop();
        View tab = openDdq("15:30");
        View error = tab.findViewById(R.id.linear_net_error_reload);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.linear_loading).getVisibility());
        tab.findViewById(R.id.tv_net_error_go_net_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        server = StubServer.start();
        // The clock is set on the server object, so the new server is given the time again before
        // the reload.
        setClock("15:30");
        System.setProperty("api.base.url", server.baseUrl());
        tab.findViewById(R.id.btn_net_error_reload).performClick();
        assertEquals(View.GONE, error.getVisibility());
        IndexDdqNewListFragment page = loadedPage(tab);

        server.stop();
        // With the server stopped once more, refreshing the loaded page shows the page's error
        // layout, not the tab's.
        page.onRefresh();
        View pageError = page.getErrorReloadLayout();
        idleUntil(() -> pageError.getVisibility() == View.VISIBLE);
        pageError.findViewById(R.id.tv_net_error_go_net_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        page.getErrorReloadButton().performClick();
        // The page's reload shows its loading layout at once; it is hidden again when the five
        // goods arrive, and the error layout stays hidden.
        assertEquals(View.VISIBLE, page.getLoadingLayout().getVisibility());
        idleUntil(() -> page.getLoadingLayout().getVisibility() == View.GONE);
        assertEquals(View.GONE, pageError.getVisibility());
        assertEquals(5, page.getRecyclerView().getAdapter().getItemCount());
    }
}
