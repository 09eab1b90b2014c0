/*
 * Covers the rank screen opened from the home page's rank entry: category tabs in a ViewPager,
 * each page loading its list behind a skeleton. A list's first row holds the top three goods with
 * a countdown to the next update, followed by one row per further goods and then an end footer.
 * page selects a tab and takes its fragment's view, and loadedList waits for the skeleton to leave
 * before laying out. openedGoods consumes the next started intent and returns its goods id. Tests
 * cover layout, reload when the countdown ends, item clicks, and the empty and error states.
 */
package com.mibevo.shoppingguide.page.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.page.brand.BrandActivityTest;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.ui.activity.GoodsDetailActivity;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.StubServer;

public class SnapUpActivityTest extends AppTestBase {

    /** Starts the app and opens the rank page from the home pick column's entry. */
    private static SnapUpActivity open() throws InterruptedException {
        IndexActivity index = startIndex();
        clickText(index, "疯抢榜");
        SnapUpActivity rank = Robolectric.buildActivity(SnapUpActivity.class, shadowOf(index).getNextStartedActivity())
                .setup().get();
        // The pager adapter appears only after the categories load, so waiting for it keeps page
        // from failing on a null adapter.
        idleUntil(() -> ((ViewPager) rank.findViewById(R.id.viewpager)).getAdapter() != null);
        return rank;
    }

    private static View page(SnapUpActivity rank, int index) {
        ViewPager pager = (ViewPager) rank.findViewById(R.id.viewpager);
        pager.setCurrentItem(index, false);
        // Selecting the item first makes the pager create the page. instantiateItem then hands
        // back that fragment, whose view is null if it was never created.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    private static RecyclerView loadedList(SnapUpActivity rank, View page) throws InterruptedException {
        // Done when the skeleton is removed from the page, then laid out so the list's rows exist
        // as children.
        idleUntil(() -> page.findViewById(R.id.skeleton_snap_up) == null);
        layout(rank.getWindow().getDecorView());
        return (RecyclerView) page.findViewById(R.id.swipe_target);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String openedGoods(SnapUpActivity rank) {
        Intent started = shadowOf(rank).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        // Fails the test if the next started screen is not the goods detail. The id comes from the
        // serialized bean the navigator put in the intent.
        return ((IntentGoodsDetailBean) started.getSerializableExtra(GoodsNavigator.INTENT_BEAN)).getId();
    }

    @Test
    public void showsCategoryTabsAndTopThreeThenRowsWithEndFooter() throws Exception {
        SnapUpActivity rank = open();
        assertEquals("实时疯抢榜", text(rank.getWindow().getDecorView(), R.id.tv_title));
        ViewGroup strip = (ViewGroup) ((ViewGroup) rank.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        // Six category tabs, the first being 全部.
        assertEquals(6, strip.getChildCount());
        assertEquals("全部", ((TextView) strip.getChildAt(0)).getText().toString());
        View page = page(rank, 0);
        RecyclerView list = loadedList(rank, page);
        // 19 items are one top-three row, 17 single rows and the footer, so page 0 shows 20 goods.
        assertEquals("top three, 17 rows, end footer", 19, list.getAdapter().getItemCount());
        View top = list.getChildAt(0);
        assertTrue(text(top, R.id.tv_snap_up_countdown).startsWith("距下次更新 "));
        assertEquals("加厚浴巾", text(top.findViewById(R.id.relative_rank_1_base), R.id.tv_snap_up_name));
        assertEquals("已抢3314件", text(top.findViewById(R.id.relative_rank_2_base), R.id.tv_snap_up_sale));
        // Ranks in single rows start at 4 because ranks 1 to 3 share the first row.
        assertEquals("4", text(list.getChildAt(1), R.id.tv_snap_up_rank));
        assertEquals("懒人沙发", text(list.getChildAt(1), R.id.tv_snap_up_name));
        // Scrolling to position 18 brings the footer into view, and after layout it is the last
        // child.
        list.scrollToPosition(18);
        layout(rank.getWindow().getDecorView());
        assertEquals("没有更多宝贝了", ((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString());

        SwipeToLoadLayout swipe = (SwipeToLoadLayout) page.findViewById(R.id.swipeToLoadLayout);
        list.scrollToPosition(0);
        BrandActivityTest.pull(swipe);
        assertFalse("pull to refresh is off", swipe.isRefreshing());
    }

    @Test
    public void listReloadsWhenItsUpdateTimeComes() throws Exception {
        // A fixed server clock makes the update time, and so the countdown, the same on each run.
        server.setClock(Clock.fixed(Instant.parse("2026-12-11T02:30:00Z"), ZoneId.of("Asia/Shanghai")));
        SnapUpActivity rank = open();
        View page = page(rank, 0);
        RecyclerView list = loadedList(rank, page);
        // substring(6) drops the prefix 距下次更新 and its space. For 01:02:03 this gives 1×3600 + 2×60
        // + 3 = 3723 seconds.
        String[] hms = text(list.getChildAt(0), R.id.tv_snap_up_countdown).substring(6).split(":");
        long left = Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
        // Advancing the main looper by all but two seconds brings the countdown just short of zero
        // without passing the update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left - 2));
        idleUntil(() -> text(list.getChildAt(0), R.id.tv_snap_up_countdown).endsWith("00:00:01"));
        assertEquals("距下次更新 00:00:01", text(list.getChildAt(0), R.id.tv_snap_up_countdown));
        // No skeleton yet: the reload has not started one second before the update.
        assertNull(page.findViewById(R.id.skeleton_snap_up));
        // When the countdown expires the list reloads with the next update time, so the text no
        // longer starts with 00:00:0.
        idleUntil(() -> !text(list.getChildAt(0), R.id.tv_snap_up_countdown).startsWith("距下次更新 00:00:0"));
        assertFalse("reloaded with the next update time",
                text(list.getChildAt(0), R.id.tv_snap_up_countdown).startsWith("距下次更新 00:00:0"));
    }

    @Test
    public void topThreeAndRowsOpenTheirGoodsOnceLoaded() throws Exception {
        SnapUpActivity rank = open();
        View page = page(rank, 1);
        // Checked before loadedList, while the page is still waiting for its list.
        assertNotNull("the skeleton stands in while loading", page.findViewById(R.id.skeleton_snap_up));
        RecyclerView list = loadedList(rank, page);
        View top = list.getChildAt(0);
        // For category 1, the first and third ranks and the first single row map to goods 1004,
        // 1002 and 1001.
        top.findViewById(R.id.relative_rank_1_base).performClick();
        assertEquals("1004", openedGoods(rank));
        top.findViewById(R.id.relative_rank_3_base).performClick();
        assertEquals("1002", openedGoods(rank));
        list.getChildAt(1).performClick();
        assertEquals("1001", openedGoods(rank));
    }

    @Test
    public void emptyCategoryShowsEmptyViewAndErrorRetriesTheLoad() throws Exception {
        SnapUpActivity rank = open();
        // Category 5 has no goods, so the empty text shows and the swipe layout holding the list
        // is hidden.
        View empty = page(rank, 5);
        loadedList(rank, empty);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_load_status_empty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.swipeToLoadLayout).getVisibility());

        // Category 4 is opened only after the server stops, so its first load fails and the retry
        // button shows.
        server.stop();
        View failed = page(rank, 4);
        loadedList(rank, failed);
        View retry = failed.findViewById(R.id.btn_load_status_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        retry.performClick();
        RecyclerView list = loadedList(rank, failed);
        // After retry, the status view holding the button is hidden. The 5 items are one top-three
        // row, three rows for goods 4 to 6, and the footer.
        assertEquals(View.GONE, ((View) retry.getParent()).getVisibility());
        assertEquals("6 goods of 数码: top three, three rows, footer", 5, list.getAdapter().getItemCount());
        // Searching the whole activity finds no skeleton left in any attached page.
        assertNull(rank.findViewById(R.id.skeleton_snap_up));
    }
}
