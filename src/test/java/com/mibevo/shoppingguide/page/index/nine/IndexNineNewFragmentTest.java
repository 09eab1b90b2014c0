/*
 * Robolectric tests drive the index activity's tab tagged "nine" against a stub server. They check
 * its navigation grid, its paged category lists with sorting, paging and gated pull-to-refresh,
 * the intents its clicks and pushes start, and its network error view. The static helpers walk
 * from the activity to the fragment tagged "nine", then to its ViewPager, the adapter's page
 * fragment and that page's RecyclerView. page, list and count return null or zero while a step is
 * not yet built, so idleUntil can poll them. Most tests begin with startNine, which starts the
 * activity, clicks the tab, waits for items on the first page and lays out.
 */
package com.mibevo.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.entity.IntentDataBean;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.adapter.BaseFragmentAdapter;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.ui.activity.GoodsDetailActivity;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;
import com.mibevo.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

public class IndexNineNewFragmentTest extends AppTestBase {

    /**
     * Works only after clickTab has added the fragment; before that the lookup gives null and this
     * throws.
     */
    private static View nineView(IndexActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("nine").getView();
    }

    private static ViewPager pager(IndexActivity activity) {
        return (ViewPager) nineView(activity).findViewById(R.id.viewpager);
    }

    private static RecyclerView navigation(IndexActivity activity) {
        return (RecyclerView) nineView(activity).findViewById(R.id.recycler_nine_new_top_navigation);
    }

    /** The view of the category page at this position, or null while it has none. */
    private static View page(IndexActivity activity, int position) {
        BaseFragmentAdapter pages = (BaseFragmentAdapter) pager(activity).getAdapter();
        // The adapter stays null until the fragment has built its pages, and a page fragment's
        // view stays null until it is created, so both cases give null here instead of throwing.
        return pages == null ? null : pages.getItem(position).getView();
    }

    private static RecyclerView list(IndexActivity activity, int position) {
        View page = page(activity, position);
        return page == null ? null : (RecyclerView) page.findViewById(R.id.swipe_target);
    }

    /**
     * Zero covers "no page yet", "no adapter yet" and "loaded but empty", so waiting on count > 0
     * waits for the page's creation and its first response together.
     */
    private static int count(IndexActivity activity, int position) {
        RecyclerView list = list(activity, position);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String title(IndexActivity activity, int position, int item) {
        // Forces a layout first so the layout manager has attached cell views; findViewByPosition
        // gives null for an item off screen, so only visible positions can be read.
        layout(activity.getWindow().getDecorView());
        View cell = list(activity, position).getLayoutManager().findViewByPosition(item);
        return ((TextView) cell.findViewById(R.id.item_normal_recycler_tv_goods_name)).getText().toString();
    }

    private static void clickTab(IndexActivity activity) {
        // findViewWithTag searches the tab bar's descendants for the tab tagged "nine".
        activity.findViewById(R.id.linear_index_tab_bar).findViewWithTag("nine").performClick();
    }

    private static IndexActivity startNine() throws InterruptedException {
        IndexActivity activity = startIndex();
        clickTab(activity);
        // The first category page fills asynchronously; the layout afterwards makes its cells
        // exist for findViewByPosition.
        idleUntil(() -> count(activity, 0) > 0);
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Synthesises a 400 px downward drag at x 240: down at y 100, moves to 300 and 500, up at 500,
     * with events 20 ms apart.
     */
    private static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        float[] ys = {100, 300, 500, 500};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, actions[i], 240, ys[i], 0));
        }
    }

    @Test
    public void loadsNavigationAndOneCategoryPagePerTabFollowingTheStrip() throws Exception {
        // The expected counts and titles come from the stub server's data: five navigation entries
        // and eight category tabs.
        IndexActivity activity = startNine();
        assertEquals(5, navigation(activity).getAdapter().getItemCount());
        assertEquals(8, pager(activity).getAdapter().getCount());
        assertEquals("女装", pager(activity).getAdapter().getPageTitle(1));

        CustomTabLayout strip = (CustomTabLayout) nineView(activity).findViewById(R.id.custom_smart_text_tab);
        // Clicking a strip tab moves the pager, and later moving the pager selects the strip tab,
        // so the two follow each other both ways.
        strip.getTabAt(1).performClick();
        assertEquals(1, pager(activity).getCurrentItem());
        // The second page's list fills only after its own request returns.
        idleUntil(() -> count(activity, 1) > 0);
        assertEquals("only the 9.9 goods of the category", 2, count(activity, 1));
        assertEquals("纯棉短袜五双", title(activity, 1, 0));

        pager(activity).setCurrentItem(3);
        assertTrue(strip.getTabAt(3).isSelected());
    }

    @Test
    public void categoryPageListsTwoColumnsSortsPagesAndRefreshesOnlyWithTheAppBarOpen() throws Exception {
        IndexActivity activity = startNine();
        assertEquals(2, ((GridLayoutManager) list(activity, 0).getLayoutManager()).getSpanCount());
        assertEquals(10, count(activity, 0));
        assertEquals("纯棉短袜五双", title(activity, 0, 0));

        // Sorting keeps the count at 10, so the wait tests the first title rather than the count.
        page(activity, 0).findViewById(R.id.rbt_order_by_price).performClick();
        idleUntil(() -> title(activity, 0, 0).equals("无痕粘钩十个"));
        assertEquals("cheapest first", "无痕粘钩十个", title(activity, 0, 0));
        page(activity, 0).findViewById(R.id.rbt_order_by_sell).performClick();
        idleUntil(() -> title(activity, 0, 0).equals("辣条大礼包"));
        assertEquals("most sold first", "辣条大礼包", title(activity, 0, 0));

        // Scrolling far past the end triggers the next-page request; 10 first-page items plus 4
        // more give 14.
        list(activity, 0).scrollBy(0, 100000);
        idleUntil(() -> count(activity, 0) == 14);
        assertEquals("the end of the list loads the next page", 14, count(activity, 0));

        // Collapsing without animation and then laying out leaves the bar in its final state
        // before the drag is sent.
        IndexNineNewFragment.appBarLayout.setExpanded(false, false);
        layout(activity.getWindow().getDecorView());
        pull(IndexNineNewFragment.swipeToLoadLayout);
        assertFalse("no refresh while the app bar is collapsed", IndexNineNewFragment.swipeToLoadLayout.isRefreshing());

        IndexNineNewFragment.appBarLayout.setExpanded(true, false);
        layout(activity.getWindow().getDecorView());
        pull(IndexNineNewFragment.swipeToLoadLayout);
        assertTrue(IndexNineNewFragment.swipeToLoadLayout.isRefreshing());
        // Refresh replaces the 14 items with the 10 of the first page, and the sell order stays in
        // effect, as the first title shows.
        idleUntil(() -> count(activity, 0) == 10);
        assertEquals("refresh reloads the first page", 10, count(activity, 0));
        assertEquals("辣条大礼包", title(activity, 0, 0));
    }

    @Test
    public void navigationEntriesOpenTheirJumps() throws Exception {
        IndexActivity activity = startNine();
        layout(activity.getWindow().getDecorView());
        // Children 0, 3 and 4 exercise three kinds of jump: a tag list, a goods detail and a web
        // page. getNextStartedActivity removes each intent, so each check sees only the start just
        // made.
        navigation(activity).getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NineGatherGoodsListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("包邮", started.getStringExtra("intent_tag"));
        assertEquals("9.9包邮", started.getStringExtra("intent_title"));

        navigation(activity).getChildAt(3).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1003", ((IntentGoodsDetailBean) started.getSerializableExtra(GoodsNavigator.INTENT_BEAN)).getId());

        navigation(activity).getChildAt(4).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://m.shopping.example/nine/guide", started.getStringExtra(WebViewActivity.INTENT_URL));
    }

    @Test
    public void goodsCellOpensTheGoodsDetail() throws Exception {
        IndexActivity activity = startNine();
        // Clicks the second cell; its id and name must reach the detail activity inside the
        // serializable bean.
        list(activity, 0).getLayoutManager().findViewByPosition(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        IntentGoodsDetailBean bean = (IntentGoodsDetailBean) started.getSerializableExtra(GoodsNavigator.INTENT_BEAN);
        assertEquals("1030", bean.getId());
        assertEquals("冰丝防晒袖套", bean.getGoodsName());
    }

    /**
     * Builds an intent shaped like a push: the from-type extra is "push", and the bean's url
     * carries either a navigation tag or a web address.
     */
    private static Intent push(String url) {
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl(url);
        return new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean);
    }

    @Test
    public void pushOpensTheJumpOfItsUrlOnceTheNavigationIsThere() throws Exception {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity activity = controller.get();
        clickTab(activity);
        // This push arrives before the navigation has loaded, so nothing starts at once; the jump
        // fires only when the navigation data arrives.
        controller.newIntent(push("急速发货"));
        assertNull("waits for the navigation", shadowOf(activity).getNextStartedActivity());
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NineGatherGoodsListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("急速发货", started.getStringExtra("intent_tag"));

        // With the navigation now present and no wait in between, the web jump must start within
        // newIntent itself.
        controller.newIntent(push("http://m.shopping.example/nine/push"));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://m.shopping.example/nine/push", started.getStringExtra(WebViewActivity.INTENT_URL));
    }

    @Test
    public void unreachableServerShowsErrorViewWithSettingsAndReload() throws Exception {
        // With the stub server stopped, the tab's first request fails and the error view appears.
        server.stop();
        IndexActivity activity = startIndex();
        clickTab(activity);
        View error = nineView(activity).findViewById(R.id.linear_net_error_reload);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());

        nineView(activity).findViewById(R.id.tv_net_error_go_net_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A new server may listen at another address, so the base-url property is set again before
        // reload.
        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        nineView(activity).findViewById(R.id.btn_net_error_reload).performClick();
        // Reload hides the error view at once, before the retried request has finished.
        assertEquals(View.GONE, error.getVisibility());
        idleUntil(() -> count(activity, 0) > 0);
        assertEquals(10, count(activity, 0));
    }
}
