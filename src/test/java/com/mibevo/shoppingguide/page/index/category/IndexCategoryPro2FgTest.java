/*
 * Robolectric tests drive the index screen's "category" tab against a stub server, reading the
 * real views to check loading, layout, navigation and errors. Loaded tabs are told apart from the
 * loading skeleton by counting the tab items under tab_layout_category_level1, since
 * linear_category_base is absent while the skeleton is shown. The tests cover the tab-strip and
 * pager width split, two screens whose requests are held and then released, tab and pager
 * following each other, the search box's hot word, the network error view and the exposure log.
 * IndexHomePresenter.hotSearchList is static and is read by this tab, so it is cleared after each
 * test.
 */
package com.mibevo.shoppingguide.page.index.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.google.gson.Gson;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.model.db.Goods_Search_Hot_New;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.mibevo.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.mibevo.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabItemView;
import com.mibevo.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.mibevo.shoppingguide.ui.activity.GoodsSearchActivity;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;

public class IndexCategoryPro2FgTest extends AppTestBase {

    @After
    public void clearHotWords() {
        // hotSearchList is static, so words left by one test would otherwise appear in the next
        // test's search box.
        IndexHomePresenter.hotSearchList.clear();
    }

    private static ViewGroup tabs(IndexActivity activity) {
        // The tab items sit inside one container, the layout's first child, so the tab count is
        // that container's child count.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout_category_level1)).getChildAt(0);
    }

    /** The skeleton stands in the tabs' place until they load. */
    private static boolean loaded(IndexActivity activity) {
        // The null check must come first: while the skeleton is shown the id is not found, and
        // tabs() would then call getChildAt on null.
        return activity.findViewById(R.id.tab_layout_category_level1) != null && tabs(activity).getChildCount() > 0;
    }

    private static IndexActivity startLoaded() throws InterruptedException {
        // Shared setup for tests that need the tabs present; it returns only once loaded() holds.
        final IndexActivity activity = startIndex("category");
        idleUntil(() -> loaded(activity));
        return activity;
    }

    private static float weight(IndexActivity activity, int id) {
        // The tab strip and the level-2 pager share one row by LinearLayout weight, so the split
        // is read from their layout params.
        return ((LinearLayout.LayoutParams) activity.findViewById(id).getLayoutParams()).weight;
    }

    @Test
    public void loadsLevel1CategoriesBehindTheSkeleton() throws Exception {
        IndexActivity activity = startIndex("category");
        idleUntil(() -> loaded(activity));
        // The stub server's categories give seven level-1 tabs, split 0.3 to 0.7 with the pager.
        assertEquals(7, tabs(activity).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_category_base).getVisibility());
        assertEquals(0.3f, weight(activity, R.id.tab_layout_category_level1), 0.001f);
        assertEquals(0.7f, weight(activity, R.id.vertical_viewpager_category_level1), 0.001f);

        IndexCategoryPro2Fg fragment = (IndexCategoryPro2Fg) activity.getSupportFragmentManager()
                .findFragmentByTag("category");
        // A category parsed from JSON with only a name is bound alone, and the split becomes 0.25
        // to 0.75, so the weights are set again each time a list is bound.
        CategoryLevel1 plain = new Gson().fromJson("{\"name\":\"无图\"}", CategoryLevel1.class);
        fragment.bindCategories(Arrays.asList(plain));
        assertEquals(0.25f, weight(activity, R.id.tab_layout_category_level1), 0.001f);
        assertEquals(0.75f, weight(activity, R.id.vertical_viewpager_category_level1), 0.001f);

        // onRefresh brings the skeleton back at once, removing linear_category_base until the new
        // answer arrives and it returns.
        fragment.onRefresh();
        assertNull("the skeleton stands in its place while loading", activity.findViewById(R.id.linear_category_base));
        idleUntil(() -> activity.findViewById(R.id.linear_category_base) != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_category_base).getVisibility());
    }

    @Test
    public void twoScreensLoadTheirOwnTabsAndADestroyedOneIsLeftAlone() throws Exception {
        // The queue collects the requests' work, so neither screen gets an answer until the queue
        // is run below.
        List<Runnable> queue = holdRequests();
        IndexActivity first = startIndex("category");
        IndexActivity second = startIndex("category");
        // The second screen's tab view is kept so it can still be inspected after that screen is
        // destroyed.
        View destroyed = second.getSupportFragmentManager().findFragmentByTag("category").getView();
        // indexController belongs to the latest startIndex, so this destroys the second screen
        // while its requests are still held.
        indexController.pause().stop().destroy();
        // RxJavaPlugins.reset restores RxJava's default hooks before the held work runs.
        RxJavaPlugins.reset();
        queue.forEach(Runnable::run);
        idleUntil(() -> loaded(first));
        assertEquals(7, tabs(first).getChildCount());
        // The answer that reached the destroyed screen must leave its view as it was, so the
        // skeleton is still in place there.
        assertNull("the skeleton still stands in the destroyed tab", destroyed.findViewById(R.id.linear_category_base));
    }

    @Test
    public void tabAndLevel2PageFollowEachOtherAndEntriesJump() throws Exception {
        IndexActivity activity = startLoaded();
        DummyViewPager pager = (DummyViewPager) activity.findViewById(R.id.vertical_viewpager_category_level1);

        // Clicking the third tab moves the pager to index 2; the main looper is idled before the
        // pager is read.
        tabs(activity).getChildAt(2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(4);
        // The link works both ways: setting the pager checks the tab item at the same index.
        assertTrue(((VerticalTabItemView) tabs(activity).getChildAt(4)).isChecked());

        pager.setCurrentItem(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Laying out the decor view gives the level-2 RecyclerView child rows to read and click.
        layout(activity.getWindow().getDecorView());
        // instantiateItem is used here to reach the fragment for page 0, whose view is the level-2
        // list.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView level2 = (RecyclerView) page.getView();
        // The first category has six level-2 entries; clicking the first opens WebViewActivity
        // with that category's list address.
        assertEquals(6, level2.getAdapter().getItemCount());
        View entry = level2.getChildAt(0);
        assertEquals("连衣裙", ((TextView) entry.findViewById(R.id.tv_category_level2_name)).getText().toString());
        entry.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://m.shopping.example/list?cid=101", started.getStringExtra(WebViewActivity.INTENT_URL));
    }

    @Test
    public void searchBoxShowsTheAssignedHotWordAndOpensSearch() throws Exception {
        IndexActivity activity = startLoaded();
        TextView search = (TextView) activity.findViewById(R.id.tv_search_keyword);
        // The hot words loaded at start are awaited and then removed, so reshowing the tab falls
        // back to the box's default text.
        idleUntil(() -> !IndexHomePresenter.hotSearchList.isEmpty());
        IndexHomePresenter.hotSearchList.clear();
        // onHiddenChanged(false) is how the fragment hears it is shown again, and it rereads the
        // hot words then.
        activity.getSupportFragmentManager().findFragmentByTag("category").onHiddenChanged(false);
        assertEquals("搜索", search.getText().toString());

        Gson gson = new Gson();
        // Of two words, the box shows the one whose assign is 1, although it comes second in the
        // list.
        IndexHomePresenter.hotSearchList.add(gson.fromJson("{\"name\":\"防晒霜\",\"assign\":0}", Goods_Search_Hot_New.class));
        IndexHomePresenter.hotSearchList.add(gson.fromJson("{\"name\":\"连衣裙\",\"assign\":1}", Goods_Search_Hot_New.class));
        activity.getSupportFragmentManager().findFragmentByTag("category").onHiddenChanged(false);
        assertEquals("连衣裙", search.getText().toString());

        activity.findViewById(R.id.linear_title_search_bac).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), started.getComponent().getClassName());
        // The started intent is used to build the search screen, whose input must show the hot
        // word as its hint.
        GoodsSearchActivity searchActivity = org.robolectric.Robolectric.buildActivity(GoodsSearchActivity.class, started)
                .setup().get();
        assertEquals("连衣裙", ((TextView) searchActivity.findViewById(R.id.edit_search_keyword)).getHint().toString());
    }

    @Test
    public void unreachableServerShowsErrorViewWithSettingsAndReload() throws Exception {
        // The server is stopped before start, so the first load fails and the error view is shown.
        server.stop();
        IndexActivity activity = startIndex("category");
        View tab = activity.getSupportFragmentManager().findFragmentByTag("category").getView();
        View error = tab.findViewById(R.id.linear_net_error_reload);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());

        // The settings link starts the system's wireless settings screen.
        tab.findViewById(R.id.tv_net_error_go_net_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A fresh stub server is started and its base URL set as api.base.url before reload, so
        // the reload reaches it.
        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        tab.findViewById(R.id.btn_net_error_reload).performClick();
        // Reload hides the error view at once, before any answer; the tabs then load as usual.
        assertEquals(View.GONE, error.getVisibility());
        idleUntil(() -> activity.findViewById(R.id.linear_category_base) != null);
        assertEquals(7, tabs(activity).getChildCount());
    }

    @Test
    public void recordsPageExposureWhenTheTabShows() throws Exception {
        // The log is cleared so that only this start's exposure entry can match.
        ShadowLog.clear();
        startIndex("category");
        assertTrue(ShadowLog.getLogsForTag("shoppingguide").stream()
                .anyMatch(log -> log.msg.equals("exposure page: 超级分类")));
    }
}
