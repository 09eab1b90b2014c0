/*
 * Drives the 9.9 gather goods list end to end under Robolectric against a stub server.
 * gatherIntent reaches the list the way a user does: from the home activity's nine tab, through
 * the tab's first navigation entry. The captured intent then starts the list activity on its own,
 * and count reads the list's size for the wait conditions. One test follows paging, refresh and
 * the back button. The other stops the server only after the intent is captured, so that just the
 * list's own load fails, then checks the error view, its settings link and reload.
 */
package com.mibevo.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.StubServer;

public class NineGatherGoodsListActivityTest extends AppTestBase {

    /** Opens the 9.9 tab and taps its first navigation entry (9.9包邮, tag 包邮): the intent it starts. */
    private static Intent gatherIntent() throws InterruptedException {
        IndexActivity index = startIndex();
        index.findViewById(R.id.linear_index_tab_bar).findViewWithTag("nine").performClick();
        RecyclerView navigation = (RecyclerView) index.getSupportFragmentManager().findFragmentByTag("nine").getView()
                .findViewById(R.id.recycler_nine_new_top_navigation);
        // The navigation adapter is set only once the tab's data arrives, and the decor view is
        // laid out next, because getChildAt(0) returns null for a RecyclerView that has not been
        // laid out.
        idleUntil(() -> navigation.getAdapter() != null);
        layout(index.getWindow().getDecorView());
        navigation.getChildAt(0).performClick();
        return shadowOf(index).getNextStartedActivity();
    }

    private static NineGatherGoodsListActivity openGather() throws InterruptedException {
        return Robolectric.buildActivity(NineGatherGoodsListActivity.class, gatherIntent()).setup().get();
    }

    private static int count(NineGatherGoodsListActivity activity) {
        RecyclerView.Adapter adapter = activity.getRecyclerView().getAdapter();
        // Returns 0 before an adapter is attached, so the wait conditions can be polled from the
        // start without a null check.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void showsTitleListsTheTagsGoodsPagesRefreshesAndGoesBack() throws Exception {
        NineGatherGoodsListActivity activity = openGather();
        assertEquals("9.9包邮", ((TextView) activity.findViewById(R.id.tv_goods_list_title)).getText().toString());
        idleUntil(() -> count(activity) > 0);
        assertEquals(10, count(activity));

        RecyclerView list = activity.getRecyclerView();
        // Each entry is the expected total after one more scroll to the end: the first page holds
        // 10 goods, and scrolling past it loads a second page that brings the total to 14.
        for (int expected : new int[]{14}) {
            layout(activity.getWindow().getDecorView());
            list.scrollBy(0, 100000);
            idleUntil(() -> count(activity) == expected);
            assertEquals("the goods tagged 包邮 page by page", expected, count(activity));
        }
        // Refreshing replaces the paged list, so the count falls from 14 back to 10 instead of
        // growing.
        activity.onRefresh();
        idleUntil(() -> count(activity) == 10);
        assertEquals("refresh starts again from the first page", 10, count(activity));

        activity.findViewById(R.id.linear_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServerShowsErrorViewWithSettingsAndReload() throws Exception {
        Intent intent = gatherIntent();
        // Stopped only after gatherIntent, which needs the server to build the index and its
        // navigation.
        server.stop();
        NineGatherGoodsListActivity offline = Robolectric.buildActivity(NineGatherGoodsListActivity.class, intent)
                .setup().get();
        View error = offline.findViewById(R.id.linear_net_error_reload);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());

        offline.findViewById(R.id.tv_net_error_go_net_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(offline).getNextStartedActivity().getAction());

        server = StubServer.start();
        // The restarted server's base URL is set again so the reload requests reach it.
        System.setProperty("api.base.url", server.baseUrl());
        offline.findViewById(R.id.btn_net_error_reload).performClick();
        // Checked right after the click without idling: reload hides the error view at once,
        // before any reply comes in.
        assertEquals(View.GONE, error.getVisibility());
        idleUntil(() -> count(offline) > 0);
        assertEquals(10, count(offline));
    }
}
