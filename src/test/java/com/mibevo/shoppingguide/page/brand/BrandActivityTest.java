/*
 * Tests the brand page against the stub server. entry starts the app, clicks the home screen's
 * brand entry and keeps the intent it starts. open builds BrandActivity from that intent, and list
 * waits until the current pager page's list has data and is laid out. The tests cover the title,
 * tabs and tab switching, back, the network error view with its settings and reload, each brand
 * row's hot goods and links, and pull to refresh through pull.
 */
package com.mibevo.shoppingguide.page.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.ui.activity.GoodsDetailActivity;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.StubServer;

/**
 * Each test gets a fresh server and base url from the base class's setup.
 */
public class BrandActivityTest extends AppTestBase {

    /** Starts the app and clicks the home pick column's entry to the brand page; answers the intent it starts. */
    private static Intent entry() throws InterruptedException {
        IndexActivity index = startIndex();
        clickText(index, "品牌");
        // A started activity is only recorded, not run, so each test builds the brand page itself
        // from this intent.
        return shadowOf(index).getNextStartedActivity();
    }

    private static BrandActivity open(Intent entry) {
        return Robolectric.buildActivity(BrandActivity.class, entry).setup().get();
    }

    /**
     * Waits twice: first for the pager's adapter, then for the current page's list to hold more
     * than one item. The final layout gives getChildAt real row views.
     */
    private static RecyclerView list(BrandActivity brand) throws InterruptedException {
        ViewPager pager = (ViewPager) brand.findViewById(R.id.viewpager);
        idleUntil(() -> pager.getAdapter() != null);
        // For a page that is already added, instantiateItem returns the existing fragment of the
        // current item.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        layout(brand.getWindow().getDecorView());
        return list;
    }

    @Test
    public void opensWithTitleAndTabsAndBackLeaves() throws Exception {
        BrandActivity brand = open(entry());
        list(brand);
        assertEquals("品牌特卖", ((TextView) brand.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, brand.findViewById(R.id.linear_loading).getVisibility());
        ViewGroup strip = (ViewGroup) ((ViewGroup) brand.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        assertEquals(4, strip.getChildCount());
        assertEquals("服饰", ((TextView) strip.getChildAt(1)).getText().toString());
        strip.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) brand.findViewById(R.id.viewpager)).getCurrentItem());
        // Row 0 is the header, so child 2 is the second brand of the 服饰 tab.
        View second = list(brand).getChildAt(2);
        assertEquals("型男志", ((TextView) second.findViewById(R.id.tv_brand_name)).getText().toString());

        brand.findViewById(R.id.linear_left_back).performClick();
        assertTrue(brand.isFinishing());
    }

    @Test
    public void unreachableServerShowsErrorWithSettingsAndReload() throws Exception {
        // The intent is captured while the server is up; stopping the server afterwards makes only
        // the brand page's own requests fail.
        Intent entry = entry();
        server.stop();
        BrandActivity brand = open(entry);
        View error = brand.findViewById(R.id.linear_net_error_reload);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        brand.findViewById(R.id.tv_net_error_go_net_setting).performClick();
        // The settings link opens the system wireless settings screen.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(brand).getNextStartedActivity().getAction());

        // A new server may listen on a different port, so the base url is set again before
        // reloading.
        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        brand.findViewById(R.id.btn_net_error_reload).performClick();
        // The error view hides as soon as reload is clicked, before any reply; list then waits for
        // the data itself.
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(5, list(brand).getAdapter().getItemCount());
    }

    @Test
    public void tabPageShowsItsBrandsWithHotGoodsAndRefreshes() throws Exception {
        BrandActivity brand = open(entry());
        RecyclerView list = list(brand);
        assertEquals("header, the 3 brands of 精选, footer", 5, list.getAdapter().getItemCount());
        // Child 1 is the first brand row after the header.
        View first = list.getChildAt(1);
        assertEquals("衣韵", ((TextView) first.findViewById(R.id.tv_brand_name)).getText().toString());
        assertEquals("品牌直降", ((TextView) first.findViewById(R.id.tv_brand_label)).getText().toString());
        ViewGroup hot = (ViewGroup) first.findViewById(R.id.linear_brand_hot_goods);
        assertEquals(3, hot.getChildCount());
        assertEquals("券后¥20.9", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_brand_goods_price)).getText().toString());

        // A hot goods cell opens the goods detail with that goods' id, and the brand's base area
        // opens its web page.
        hot.getChildAt(0).performClick();
        Intent detail = shadowOf(brand).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", ((IntentGoodsDetailBean) detail.getSerializableExtra(GoodsNavigator.INTENT_BEAN)).getId());
        first.findViewById(R.id.linear_brand_base).performClick();
        Intent web = shadowOf(brand).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.shopping.example/brand?id=B01", web.getStringExtra(WebViewActivity.INTENT_URL));

        // The list's direct parent is the refresh layout that pull drags.
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) ((View) list.getParent());
        pull(swipe);
        // The layout is refreshing right after the release and stops once the reply is shown. The
        // row count stays the same, so a refresh replaces the rows instead of adding to them.
        assertTrue(swipe.isRefreshing());
        idleUntil(() -> !swipe.isRefreshing());
        assertFalse(swipe.isRefreshing());
        assertEquals(5, list.getAdapter().getItemCount());
    }

    /** Drags the view down by 400 px and lets go. */
    public static void pull(View view) {
        // All events share one down time, and event times grow with y so the moves read as a drag.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The finger moves from y 120 to 500 in 20 px steps, 20 moves in all, ending 400 px below
        // the down point.
        for (int y = 120; y <= 500; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_UP, 100, 500, 0));
    }
}
