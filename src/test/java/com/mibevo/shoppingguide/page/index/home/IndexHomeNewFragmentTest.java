/*
 * Robolectric tests of the home tab against a stub server: a top bar with search hot word, sign-in
 * and message entries, above a HackyViewPager of nine columns titled in a CustomTabLayout. Column
 * 0 is the pick column, column 1 a category column and column 8 a web column. Helpers reach a
 * column's fragment through HomeColumnAdapter.getItem, its list at swipe_target, and its goods
 * through HomeGoodsAdapter; goodsCount returns 0 until each of these exists, so tests can poll it
 * with idleUntil. Held requests check the order of replies and replies reaching a destroyed
 * screen, and push intents sent through the controller open a column or put goods first.
 * IndexHomePresenter.hotSearchList and HomePickPresenter.pushJumpValue are static, shared by
 * screens and tests, and reset after each test.
 */
package com.mibevo.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.entity.IntentDataBean;
import com.google.gson.Gson;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.page.index.home.adapter.HomeColumnAdapter;
import com.mibevo.shoppingguide.page.index.home.adapter.HomeGoodsAdapter;
import com.mibevo.shoppingguide.page.index.home.presenter.HomePickPresenter;
import com.mibevo.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.mibevo.shoppingguide.page.index.home.view.ExtendedWebView;
import com.mibevo.shoppingguide.page.personal.login.UserLoginActivity;
import com.mibevo.shoppingguide.page.personal.msg.MessageActivity;
import com.mibevo.shoppingguide.page.point.SignInActivity;
import com.mibevo.shoppingguide.ui.activity.GoodsDetailActivity;
import com.mibevo.shoppingguide.ui.activity.GoodsSearchActivity;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;

public class IndexHomeNewFragmentTest extends AppTestBase {

    @After
    public void clearStatics() {
        // The hot words are also read by the category tab, so leftovers would change other tests'
        // search boxes.
        IndexHomePresenter.hotSearchList.clear();
        // pushJumpValue is reset to empty so that one test's push does not carry into the next.
        HomePickPresenter.pushJumpValue = "";
    }

    /** Starts the app (home is the first tab) and waits for the pick column's first goods. */
    private static IndexActivity startHome() throws InterruptedException {
        // Home is the first tab, so no tab click is needed; the layout pass gives the lists child
        // rows.
        IndexActivity activity = startIndex();
        idleUntil(() -> goodsCount(activity, 0) > 0);
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    private static View home(IndexActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("home").getView();
    }

    private static HackyViewPager pager(IndexActivity activity) {
        return (HackyViewPager) home(activity).findViewById(R.id.viewpager);
    }

    private static View column(IndexActivity activity, int position) {
        // getItem returns the column's fragment; its view is null until that fragment has created
        // it, which list() and goodsCount() allow for.
        return ((HomeColumnAdapter) pager(activity).getAdapter()).getItem(position).getView();
    }

    private static RecyclerView list(IndexActivity activity, int position) {
        View column = column(activity, position);
        return column == null ? null : (RecyclerView) column.findViewById(R.id.swipe_target);
    }

    /** Goods loaded in that column, 0 until its columns and list are there. */
    private static int goodsCount(IndexActivity activity, int position) {
        // Each link may be missing while loading: the pager's adapter, the column's view, the
        // list, or the list's adapter; every such case reads as 0 so polling never throws.
        RecyclerView list = pager(activity).getAdapter() == null ? null : list(activity, position);
        return list == null || list.getAdapter() == null ? 0 : ((HomeGoodsAdapter) list.getAdapter()).getGoodsCount();
    }

    private static String firstGoods(IndexActivity activity, int position) {
        // getGoods(0) reads the first goods from the adapter's data, whether or not its row is
        // laid out.
        return ((HomeGoodsAdapter) list(activity, position).getAdapter()).getGoods(0).getTitle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View showColumn(IndexActivity activity, int position) throws InterruptedException {
        // false switches without a smooth scroll; the column's view may appear only after the
        // looper runs, so it is awaited before layout.
        pager(activity).setCurrentItem(position, false);
        idleUntil(() -> column(activity, position) != null);
        layout(activity.getWindow().getDecorView());
        return column(activity, position);
    }

    private static Intent nextStarted(IndexActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Drags the list down inside its SwipeToLoadLayout and lets go. */
    private static void pull(View swipe) {
        // Down at y 10, moves to 60 and then 400, up at 400: a 390 px pull at mid-width with
        // events 10 ms apart.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 60, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 400, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, 400, 0));
    }

    /** Shows another tab and home again, as a person coming back to the home tab. */
    private static void reshowHome(IndexActivity activity) {
        // Going through the category tab hides and shows home again, after which home rereads
        // state such as the message dot and sign-in.
        View tabBar = activity.findViewById(R.id.linear_index_tab_bar);
        tabBar.findViewWithTag("category").performClick();
        tabBar.findViewWithTag("home").performClick();
    }

    @Test
    public void homeShowsTopBarAndColumnsFromTheServer() throws Exception {
        IndexActivity activity = startHome();
        View home = home(activity);
        // The search box shows the server's hot word; while logged out, the not-signed remind
        // shows and the message entry is on screen.
        assertEquals("夏季连衣裙", text(home, R.id.tv_index_home_search_recommend));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_index_home_not_sign_base).getVisibility());
        assertEquals("签到领积分", text(home, R.id.tv_index_home_not_sign_remind));
        assertTrue(home.findViewById(R.id.linear_index_home_msg_base).isShown());
        HomeColumnAdapter adapter = (HomeColumnAdapter) pager(activity).getAdapter();
        // Nine columns from the server, with the tab at index 1 titled by its category.
        assertEquals(9, adapter.getCount());
        assertEquals("女装", ((TextView) ((CustomTabLayout) home.findViewById(R.id.index_home_custom_tab)).getTabAt(1))
                .getText().toString());
        // The fragment type follows the column's kind: pick at 0, category at 1, web at 8.
        assertTrue(adapter.getItem(0) instanceof HomePickNewFragment);
        assertTrue(adapter.getItem(1) instanceof HomeCategoryNewFragment);
        assertTrue(adapter.getItem(8) instanceof HomeWebColumnFragment);
    }

    @Test
    public void pickColumnShowsModulesAndGoodsSwitchesRefreshesAndOpensEntries() throws Exception {
        IndexActivity activity = startHome();
        View pick = column(activity, 0);
        // The banner view's first child is its ViewPager, here with 4 pages; the navigation grid
        // has 5 entries and flash sale 3 goods.
        ViewPager banner = (ViewPager) ((ViewGroup) pick.findViewById(R.id.banner_home_pick)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        GridView navigation = (GridView) pick.findViewById(R.id.grid_home_pick_navigation);
        assertEquals(5, navigation.getAdapter().getCount());
        assertEquals("限时抢购", text(pick, R.id.tv_home_flash_sale_title));
        assertEquals(3, ((ViewGroup) pick.findViewById(R.id.linear_home_flash_sale_goods)).getChildCount());
        String countdown = text(pick, R.id.tv_home_flash_sale_countdown);
        // The countdown reads as a hyphen-free HH:MM:SS after its label; two seconds of idled
        // looper must change it, so a timer updates it.
        assertTrue(countdown, countdown.matches("距结束 \\d\\d:\\d\\d:\\d\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse("the activity's timer ticks the countdown", countdown.equals(text(pick, R.id.tv_home_flash_sale_countdown)));
        assertEquals("碎花雪纺连衣裙", firstGoods(activity, 0));

        // The find title switches the sort: the first goods changes and the title is marked
        // selected.
        pick.findViewById(R.id.relative_home_title_find).performClick();
        idleUntil(() -> !firstGoods(activity, 0).equals("碎花雪纺连衣裙"));
        assertEquals("男士休闲衬衫", firstGoods(activity, 0));
        assertTrue(pick.findViewById(R.id.tv_home_title_find).isSelected());

        // Scrolling to the last row loads the next page; a count above 4 means it was appended, 4
        // plus 4 giving 8.
        list(activity, 0).scrollToPosition(goodsCount(activity, 0));
        idleUntil(() -> goodsCount(activity, 0) > 4);
        assertEquals(8, goodsCount(activity, 0));

        list(activity, 0).scrollToPosition(0);
        layout(activity.getWindow().getDecorView());
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) pick.findViewById(R.id.swipeToLoadLayout);
        // A pull from the top refreshes back to the first page only, 8 down to 4.
        pull(swipe);
        assertTrue(swipe.isRefreshing());
        idleUntil(() -> !swipe.isRefreshing());
        assertEquals(4, goodsCount(activity, 0));

        layout(activity.getWindow().getDecorView());
        // Position 1 opens goods 1005 in GoodsDetailActivity; the fourth navigation entry opens a
        // web page.
        list(activity, 0).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextStarted(activity);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1005", ((IntentGoodsDetailBean) detail.getSerializableExtra(GoodsNavigator.INTENT_BEAN)).getId());
        navigation.getChildAt(3).performClick();
        assertEquals("http://m.shopping.example/strategy", nextStarted(activity).getStringExtra(WebViewActivity.INTENT_URL));
    }

    @Test
    public void aNextPageStillLoadingIsDroppedWhenTheSortSwitches() throws Exception {
        IndexActivity activity = startHome();
        // Requests are held only after home has loaded, so the queue catches just the next page
        // and the new sort.
        List<Runnable> queue = holdRequests();
        list(activity, 0).scrollToPosition(goodsCount(activity, 0));
        layout(activity.getWindow().getDecorView());
        column(activity, 0).findViewById(R.id.relative_home_title_find).performClick();
        // After idling, both the old sort's next-page request and the new sort's first page are
        // held, in that order.
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        Collections.reverse(queue); // the new sort's page answers first, the next page of the old sort last
        queue.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("男士休闲衬衫", firstGoods(activity, 0));
        // The late next page of the old sort must be dropped, leaving just the new sort's first
        // page of four.
        assertEquals("only the new sort's first page", 4, goodsCount(activity, 0));
    }

    @Test
    public void twoScreensPickColumnsEachRefreshTheirOwnList() throws Exception {
        IndexActivity first = startHome();
        // A second screen is started while the first still lives, and the first screen's pull must
        // still end its own refresh.
        startHome();
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) column(first, 0).findViewById(R.id.swipeToLoadLayout);
        pull(swipe);
        idleUntil(() -> !swipe.isRefreshing());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void repliesArrivingAfterTheScreenIsDestroyedTouchNoView() throws Exception {
        List<Runnable> queue = holdRequests();
        // Requests are held before start, and this screen's error view is kept to check after
        // destroy.
        View error = home(startIndex()).findViewById(R.id.linear_net_error_reload);
        // indexController points at the latest started screen, so it is saved before the second
        // start replaces it.
        ActivityController<IndexActivity> destroyed = indexController;
        IndexActivity other = startIndex();
        // The first screen is destroyed only after the second has started, while both screens'
        // requests are still held.
        destroyed.pause().stop().destroy();
        RxJavaPlugins.reset();
        queue.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // The error view stays gone, so the held reply runs no callback on the destroyed tab.
        assertEquals("the columns' reply runs no callback on the destroyed tab", View.GONE, error.getVisibility());
        assertTrue("the other screen's columns still load", pager(other).getAdapter() != null);
    }

    @Test
    public void categoryColumnSortsRefreshesLoadsMoreAndReloadsAfterAnError() throws Exception {
        IndexActivity activity = startHome();
        // The category column is index 1; its goods are awaited before its first title is read.
        View column = showColumn(activity, 1);
        idleUntil(() -> goodsCount(activity, 1) > 0);
        assertEquals("碎花雪纺连衣裙", firstGoods(activity, 1));
        layout(activity.getWindow().getDecorView());
        // The footer's end text shows once the second page comes back empty, so six goods stay.
        idleUntil(() -> "没有更多了".equals(footer(column)));
        assertEquals("the second page came empty", 6, goodsCount(activity, 1));

        ((ViewGroup) column.findViewById(R.id.order_view_today_category)).getChildAt(3).performClick();
        // The fourth sort in the order view puts a different goods first.
        idleUntil(() -> firstGoods(activity, 1).equals("冰丝防晒袖套"));
        assertEquals("冰丝防晒袖套", firstGoods(activity, 1));

        // With the server stopped, a pull shows the column's error view and ends refreshing.
        server.stop();
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) column.findViewById(R.id.swipeToLoadLayout);
        pull(swipe);
        View error = column.findViewById(R.id.linear_net_error_reload);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertFalse(swipe.isRefreshing());
        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        // Reload, against a new server, hides the error view at once; choosing the third sort then
        // loads without showing it again.
        column.findViewById(R.id.btn_net_error_reload).performClick();
        assertEquals(View.GONE, error.getVisibility());
        ((ViewGroup) column.findViewById(R.id.order_view_today_category)).getChildAt(2).performClick();
        idleUntil(() -> firstGoods(activity, 1).equals("针织开衫外套"));
        assertEquals(View.GONE, error.getVisibility());
    }

    private static String footer(View column) {
        TextView footer = (TextView) column.findViewById(R.id.tv_load_footer);
        // The footer may not exist before loading adds it, so null is returned instead of
        // throwing.
        return footer == null ? null : footer.getText().toString();
    }

    @Test
    public void webColumnLoadsItsPageOnceAndReloadsOnPull() throws Exception {
        IndexActivity activity = startHome();
        View column = showColumn(activity, 8);
        // The web column's swipe_target is an ExtendedWebView that loads the strategy page; the
        // floating ad is hidden while it shows.
        ExtendedWebView web = (ExtendedWebView) column.findViewById(R.id.swipe_target);
        assertEquals("http://m.shopping.example/strategy", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, home(activity).findViewById(R.id.drag_float_view_index_ad).getVisibility());
        showColumn(activity, 0);
        showColumn(activity, 8);
        // Leaving and returning does not reload the page; only a pull does, so reloads go from 0
        // to 1.
        assertEquals(0, shadowOf(web).getReloadInvocations());
        pull(column.findViewById(R.id.swipeToLoadLayout));
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void categoryPopPicksAColumnAndClosesOnOutsideTapOrBack() throws Exception {
        IndexActivity activity = startHome();
        View home = home(activity);
        View pop = home.findViewById(R.id.index_home_category_pop_base);
        View open = home.findViewById(R.id.linear_index_home_category_pick_open);
        open.performClick();
        // The pop grid has nine entries, one per column, with the shown column's text in the theme
        // colour.
        assertEquals(View.VISIBLE, pop.getVisibility());
        layout(activity.getWindow().getDecorView());
        GridView grid = (GridView) home.findViewById(R.id.index_home_grid_pop_category);
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals("the shown column is marked", activity.getResources().getColor(R.color.color_theme),
                ((TextView) grid.getChildAt(0)).getCurrentTextColor());
        // Picking entry 2 moves the pager to column 2; the pop then hides after the looper runs.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(2, pager(activity).getCurrentItem());
        idleUntil(() -> pop.getVisibility() == View.GONE);
        assertEquals(View.GONE, pop.getVisibility());

        open.performClick();
        // The close area closes the pop without picking a column.
        home.findViewById(R.id.index_home_v_pop_close).performClick();
        idleUntil(() -> pop.getVisibility() == View.GONE);
        assertEquals(View.GONE, pop.getVisibility());

        open.performClick();
        layout(activity.getWindow().getDecorView());
        View strategy = home.findViewById(R.id.linear_index_home_strategy_btn);
        idleUntil(strategy::isShown);
        int[] at = new int[2];
        strategy.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // The tap is sent to the decor view 4 px inside the strategy entry's top-left corner; the
        // open pop takes it, so nothing starts and the pop closes.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] + 4, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, at[0] + 4, at[1] + 4, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the open pop covers the strategy entry", nextStarted(activity));
        idleUntil(() -> pop.getVisibility() == View.GONE);

        open.performClick();
        // With the pop open, the first back press only closes it; the second finishes the screen.
        back(activity);
        assertFalse(activity.isFinishing());
        idleUntil(() -> pop.getVisibility() == View.GONE);
        assertEquals(View.GONE, pop.getVisibility());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    private static void back(IndexActivity activity) {
        // A down and an up event are both sent, as a real back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void searchOpensWithTheHotWordWhichTheCategoryTabAlsoShows() throws Exception {
        IndexActivity activity = startHome();
        // Four hot words are loaded; the search box passes the shown word as INTENT_HOT_WORD, and
        // the category tab shows the same word from the shared list.
        assertEquals(4, IndexHomePresenter.hotSearchList.size());
        home(activity).findViewById(R.id.linear_index_home_search_base).performClick();
        Intent search = nextStarted(activity);
        assertEquals(GoodsSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("夏季连衣裙", search.getStringExtra(GoodsSearchActivity.INTENT_HOT_WORD));
        activity.findViewById(R.id.linear_index_tab_bar).findViewWithTag("category").performClick();
        assertEquals("夏季连衣裙", text(activity.getWindow().getDecorView(), R.id.tv_search_keyword));
    }

    @Test
    public void signAndMessageEntriesAskForLoginThenFollowTheServer() throws Exception {
        IndexActivity activity = startHome();
        View home = home(activity);
        // While logged out, both the sign-in and message entries open login.
        home.findViewById(R.id.relative_index_home_sign_base).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        home.findViewById(R.id.linear_index_home_msg_base).performClick();
        Intent login = nextStarted(activity);
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        UserLoginActivity loginActivity = Robolectric.buildActivity(UserLoginActivity.class, login).setup().get();
        loginActivity.findViewById(R.id.btn_login).performClick();
        assertTrue(loginActivity.isFinishing());

        // After login, showing home again makes the message dot appear for two unread messages.
        reshowHome(activity);
        View dot = home.findViewById(R.id.v_index_home_msg_point);
        idleUntil(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals("two unread messages", View.VISIBLE, dot.getVisibility());
        home.findViewById(R.id.relative_index_home_sign_base).performClick();
        Intent sign = nextStarted(activity);
        assertEquals(SignInActivity.class.getName(), sign.getComponent().getClassName());
        // The sign-in screen is built from the started intent; its button appears, and once tapped
        // the state reads signed-in and the button hides.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, sign).setup().get();
        View button = signIn.findViewById(R.id.btn_sign_in);
        idleUntil(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        idleUntil(() -> "今日已签到".equals(text(signIn.getWindow().getDecorView(), R.id.tv_sign_in_state)));
        assertEquals(View.GONE, button.getVisibility());

        home.findViewById(R.id.linear_index_home_msg_base).performClick();
        Intent messages = nextStarted(activity);
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        // The message screen lists the two messages, which counts as reading them.
        MessageActivity messageActivity = Robolectric.buildActivity(MessageActivity.class, messages).setup().get();
        ViewGroup list = (ViewGroup) messageActivity.findViewById(R.id.linear_message_list);
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());

        reshowHome(activity);
        // Both waits are joined, as the dot and the sign-in state come from separate answers.
        idleUntil(() -> dot.getVisibility() == View.GONE
                && home.findViewById(R.id.linear_index_home_sign_base).getVisibility() == View.VISIBLE);
        assertEquals("messages read", View.GONE, dot.getVisibility());
        assertEquals("signed today", View.GONE, home.findViewById(R.id.linear_index_home_not_sign_base).getVisibility());
    }

    @Test
    public void floatAdOpensAndClosesAndTheStrategyEntryOpensItsJump() throws Exception {
        IndexActivity activity = startHome();
        View home = home(activity);
        View ad = home.findViewById(R.id.linear_float_base);
        // The ad and the strategy bar come from separate answers, so both are awaited together.
        idleUntil(() -> ad.getVisibility() == View.VISIBLE && home.findViewById(R.id.index_home_strategy_base).isShown());
        // The ad opens its web page, its close hides it, and the strategy button opens its own
        // page.
        home.findViewById(R.id.image_float_index_ad).performClick();
        assertEquals("http://m.shopping.example/newcomer", nextStarted(activity).getStringExtra(WebViewActivity.INTENT_URL));
        home.findViewById(R.id.linear_float_close).performClick();
        assertEquals(View.GONE, ad.getVisibility());

        assertEquals("今日攻略", text(home, R.id.tv_index_home_strategy));
        home.findViewById(R.id.linear_index_home_strategy_btn).performClick();
        assertEquals("http://m.shopping.example/strategy/today", nextStarted(activity).getStringExtra(WebViewActivity.INTENT_URL));
    }

    @Test
    public void unreachableServerShowsTheErrorViewWithSettingsAndReload() throws Exception {
        server.stop();
        IndexActivity activity = startIndex();
        View home = home(activity);
        View error = home.findViewById(R.id.linear_net_error_reload);
        // With the server stopped at start, home shows its error view, and its settings link opens
        // wireless settings.
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        home.findViewById(R.id.tv_net_error_go_net_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStarted(activity).getAction());

        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        home.findViewById(R.id.btn_net_error_reload).performClick();
        assertEquals(View.GONE, error.getVisibility());
        View ad = home.findViewById(R.id.linear_float_base);
        // After reload each part arrives on its own, so the columns, the ad, the strategy bar and
        // the four hot words are all awaited.
        idleUntil(() -> pager(activity).getAdapter() != null && ad.getVisibility() == View.VISIBLE
                && home.findViewById(R.id.index_home_strategy_base).isShown() && IndexHomePresenter.hotSearchList.size() == 4);
        assertEquals(9, pager(activity).getAdapter().getCount());
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(4, IndexHomePresenter.hotSearchList.size());
    }

    @Test
    public void pickLabelGoesBackToTheFirstColumnAndPushesOpenAColumnOrPutTheirGoodsFirst() throws Exception {
        // The controller is built here, not through startIndex, so that newIntent can deliver push
        // intents to it.
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity activity = controller.get();
        // A push of type 6 with "3" opens column 3; the pick label is then in white_70.
        controller.newIntent(push(6, "3"));
        idleUntil(() -> pager(activity).getCurrentItem() == 3);
        assertEquals("the push opened 美食", 3, pager(activity).getCurrentItem());
        TextView label = (TextView) home(activity).findViewById(R.id.tv_index_home_pick_fixation);
        assertEquals(activity.getResources().getColor(R.color.color_white_70), label.getCurrentTextColor());

        // The pick label returns to column 0 and turns plain white.
        home(activity).findViewById(R.id.linear_index_home_pick_fixation_base).performClick();
        assertEquals(0, pager(activity).getCurrentItem());
        assertEquals(activity.getResources().getColor(R.color.color_white), label.getCurrentTextColor());

        idleUntil(() -> goodsCount(activity, 0) > 0);
        // A push of type 13 with goods id "1021" puts that goods first in the pick column.
        controller.newIntent(push(13, "1021"));
        idleUntil(() -> firstGoods(activity, 0).equals("蓝牙耳机"));
        assertEquals("蓝牙耳机", firstGoods(activity, 0));
        layout(activity.getWindow().getDecorView());
        // A pull refreshes the pick column without the pushed goods, so its usual first goods is
        // back.
        pull(column(activity, 0).findViewById(R.id.swipeToLoadLayout));
        idleUntil(() -> firstGoods(activity, 0).equals("碎花雪纺连衣裙"));
        assertEquals("refresh drops the pushed goods", "碎花雪纺连衣裙", firstGoods(activity, 0));
    }

    private static Intent push(int type, String url) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_FROM_TYPE", "push");
        intent.putExtra("intentBean",
                new Gson().fromJson("{\"type\":" + type + ",\"url\":\"" + url + "\"}", IntentDataBean.class));
        return intent;
    }
}
