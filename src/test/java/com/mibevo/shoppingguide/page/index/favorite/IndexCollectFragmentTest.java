/*
 * Robolectric tests of the favourites ("collect") tab against a stub server that keeps each user's
 * favourites. Helpers log in through LoginUtil as the test user, whose server data holds eight
 * favourites, two expired, then show the tab by clicking its tagged tab bar item and wait for
 * eight rows. Every lookup goes through the fragment's own view, since other tabs reuse the same
 * ids. deleteOnServer removes a favourite with a direct request to the stub server, changing data
 * behind the screen's back. The tests cover the logged-out state and login, listing and reloading,
 * manage mode with choosing and deleting, opening a goods detail, the error view, and the float
 * button and back arrow.
 */
package com.mibevo.shoppingguide.page.index.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.page.personal.login.UserLoginActivity;
import com.mibevo.shoppingguide.ui.activity.GoodsDetailActivity;
import com.mibevo.shoppingguide.util.common.LoginUtil;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;

import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

public class IndexCollectFragmentTest extends AppTestBase {

    private static void showTab(IndexActivity activity, String tag) {
        // Tab bar items carry tags, and clicking one switches the shown tab.
        activity.findViewById(R.id.linear_index_tab_bar).findViewWithTag(tag).performClick();
    }

    /** The favourites tab's view with this id (the other tabs have views with the same ids). */
    private static View find(IndexActivity activity, int id) {
        // The fragment is looked up by its tag on every call, so the result follows the tab's
        // current view.
        return activity.getSupportFragmentManager().findFragmentByTag("collect").getView().findViewById(id);
    }

    private static RecyclerView list(IndexActivity activity) {
        // swipe_target is the content inside the SwipeToLoadLayout, here the favourites list.
        return (RecyclerView) find(activity, R.id.swipe_target);
    }

    private static String text(IndexActivity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    private static boolean checked(IndexActivity activity, int id) {
        return ((CheckBox) find(activity, id)).isChecked();
    }

    /** Logs in as "tester", starts the app and shows the favourites tab with its 8 favourites (2 expired). */
    private static IndexActivity showFavourites() throws InterruptedException {
        // Login comes before startIndex, so the tab finds a logged-in user the first time it is
        // shown.
        LoginUtil.login(RuntimeEnvironment.getApplication(), "tester");
        IndexActivity activity = startIndex();
        showTab(activity, "collect");
        // The layout pass after the load gives the list child rows for getChildAt.
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 8);
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /** Deletes a favourite of "tester" on the server, as another device would. */
    private void deleteOnServer(String id) throws Exception {
        // Opening the stream sends the request and closing it drops the body; for id "1003" the
        // query is ?r=collect/delete&user=tester&ids=1003 on the server's base URL.
        new URL(server.baseUrl() + "?r=collect/delete&user=tester&ids=" + id).openStream().close();
    }

    @Test
    public void notLoggedInOpensLoginOnceAndTheGoLoginButtonOpensIt() {
        IndexActivity activity = startIndex();
        showTab(activity, "collect");
        // Shown while logged out, the tab starts the login screen, shows the not-logged-in view
        // and hides manage.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, find(activity, R.id.linear_not_login).getVisibility());
        assertEquals(View.GONE, find(activity, R.id.linear_collect_manage).getVisibility());

        showTab(activity, "category");
        showTab(activity, "collect");
        // Coming back to the tab does not start login again; only the go-login button opens it
        // after the first time.
        assertNull(shadowOf(activity).getNextStartedActivity());

        find(activity, R.id.btn_to_login).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggingInListsTheFavouritesAndLoggingOutHidesThem() throws Exception {
        IndexActivity activity = startIndex();
        showTab(activity, "collect");
        Intent toLogin = shadowOf(activity).getNextStartedActivity();
        // The index screen is paused while login is in front and resumed after, as when returning
        // from another screen; the list then loads for the new user.
        indexController.pause();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, toLogin).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(login.isFinishing());
        indexController.resume();
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 8);
        assertEquals(View.GONE, find(activity, R.id.linear_not_login).getVisibility());
        // The name shown comes from the stub server's answer to the login.
        assertEquals("购物达人", LoginUtil.getUserName(activity));

        indexController.pause();
        // Built without an intent while logged in, the login screen shows the user's name and a
        // logout button.
        UserLoginActivity logout = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        assertEquals("已登录：购物达人", ((TextView) logout.findViewById(R.id.tv_login_user_name)).getText().toString());
        logout.findViewById(R.id.btn_logout).performClick();
        indexController.resume();
        assertFalse(LoginUtil.isLoggedIn(activity));
        assertEquals(View.VISIBLE, find(activity, R.id.linear_not_login).getVisibility());
        // After logout the list's adapter is emptied, not only hidden behind the not-logged-in
        // view.
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void listsTheFavouritesNewestFirstAndReloadsOnShowAndPull() throws Exception {
        IndexActivity activity = showFavourites();
        View first = list(activity).getChildAt(0);
        // The first row is the newest favourite with its after-coupon price; the second is expired
        // and shows the invalid tag.
        assertEquals("高腰阔腿牛仔裤", ((TextView) first.findViewById(R.id.tv_collect_goods_title)).getText().toString());
        assertEquals("券后¥17.9", ((TextView) first.findViewById(R.id.tv_collect_goods_price)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.tv_collect_goods_invalid).getVisibility());
        View expired = list(activity).getChildAt(1);
        assertEquals("夏季冰丝凉席三件套", ((TextView) expired.findViewById(R.id.tv_collect_goods_title)).getText().toString());
        assertEquals(View.VISIBLE, expired.findViewById(R.id.tv_collect_goods_invalid).getVisibility());

        showTab(activity, "category");
        // Deleted while another tab shows, the favourite is gone when the tab is shown again, 8
        // rows down to 7.
        deleteOnServer("1003");
        showTab(activity, "collect");
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 7);
        assertEquals(7, list(activity).getAdapter().getItemCount());

        deleteOnServer("1009");
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) find(activity, R.id.swipeToLoadLayout);
        // setRefreshing(true) runs the same reload as a pull, 7 down to 6, and refreshing ends
        // with it.
        swipe.setRefreshing(true);
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 6);
        assertEquals(6, list(activity).getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void manageChoosesAndDeletesOnTheServer() throws Exception {
        IndexActivity activity = showFavourites();
        // Manage mode changes the label, shows the delete bar and counts the expired favourites
        // and all of them, 2 and 8.
        find(activity, R.id.linear_collect_manage).performClick();
        assertEquals("完成", text(activity, R.id.tv_collect_manage));
        assertEquals(View.VISIBLE, find(activity, R.id.linear_collect_delete).getVisibility());
        assertEquals("2", text(activity, R.id.tv_collect_invalid_num));
        assertEquals("8", text(activity, R.id.tv_collect_all_num));

        // Choosing the expired ones does not choose all; in manage mode a row click checks the row
        // and opens nothing, shown after the next layout.
        find(activity, R.id.linear_invalid_cbx).performClick();
        assertTrue(checked(activity, R.id.checkbox_collect_invalid));
        assertFalse(checked(activity, R.id.checkbox_collect_all));
        list(activity).getChildAt(0).performClick();
        layout(activity.getWindow().getDecorView());
        assertTrue(((CheckBox) list(activity).getChildAt(0).findViewById(R.id.checkbox_collect_goods)).isChecked());

        // Deleting the two expired ones and the first row leaves 8 minus 3, so 5; the counts
        // update, the expired box clears, and with none left it can no longer be checked.
        find(activity, R.id.linear_collect_delete).performClick();
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 5);
        assertEquals("0", text(activity, R.id.tv_collect_invalid_num));
        assertEquals("5", text(activity, R.id.tv_collect_all_num));
        assertFalse(checked(activity, R.id.checkbox_collect_invalid));
        find(activity, R.id.linear_invalid_cbx).performClick();
        assertFalse("no expired one left to choose", checked(activity, R.id.checkbox_collect_invalid));

        // Choosing all and then unchecking one row clears the all box.
        find(activity, R.id.linear_all_cbx).performClick();
        assertTrue(checked(activity, R.id.checkbox_collect_all));
        list(activity).getChildAt(0).performClick();
        assertFalse(checked(activity, R.id.checkbox_collect_all));
        // Leaving manage mode hides the delete bar and, after layout, each row's checkbox.
        find(activity, R.id.linear_collect_manage).performClick();
        assertEquals("管理", text(activity, R.id.tv_collect_manage));
        assertEquals(View.GONE, find(activity, R.id.linear_collect_delete).getVisibility());
        layout(activity.getWindow().getDecorView());
        assertEquals(View.GONE, list(activity).getChildAt(0).findViewById(R.id.checkbox_collect_goods).getVisibility());

        // Deleting every favourite empties the list, and the manage entry and delete bar are
        // hidden.
        find(activity, R.id.linear_collect_manage).performClick();
        find(activity, R.id.linear_all_cbx).performClick();
        find(activity, R.id.linear_collect_delete).performClick();
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 0);
        assertEquals("deleting them all leaves manage", View.GONE, find(activity, R.id.linear_collect_manage).getVisibility());
        assertEquals(View.GONE, find(activity, R.id.linear_collect_delete).getVisibility());
    }

    @Test
    public void aFavouriteOpensTheGoodsDetailButAnExpiredOneDoesNot() throws Exception {
        IndexActivity activity = showFavourites();
        // The first row opens goods 1003; the second, expired, starts nothing.
        list(activity).getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1003", ((IntentGoodsDetailBean) started.getSerializableExtra(GoodsNavigator.INTENT_BEAN)).getId());

        list(activity).getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loadingThenErrorWithSettingsAndReload() throws Exception {
        // The server is stopped before login and start, so the tab shows loading and then its
        // error view.
        server.stop();
        LoginUtil.login(RuntimeEnvironment.getApplication(), "tester");
        IndexActivity activity = startIndex();
        showTab(activity, "collect");
        assertEquals(View.VISIBLE, find(activity, R.id.linear_loading).getVisibility());
        View error = find(activity, R.id.linear_net_error_reload);
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, find(activity, R.id.linear_loading).getVisibility());

        find(activity, R.id.tv_net_error_go_net_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        // Reload, against a new server with its base URL set, hides the error view at once and
        // then lists all eight.
        find(activity, R.id.btn_net_error_reload).performClick();
        assertEquals(View.GONE, error.getVisibility());
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 8);
        assertEquals(8, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void floatButtonGoesBackToTopAndTheBackArrowLeaves() throws Exception {
        IndexActivity activity = showFavourites();
        View floatBtn = find(activity, R.id.relative_float_btn);
        assertEquals(View.GONE, floatBtn.getVisibility());
        // Scrolling 500 px down shows the float button, whose total is the eight favourites.
        list(activity).scrollBy(0, 500);
        assertEquals(View.VISIBLE, floatBtn.getVisibility());
        assertEquals("8", text(activity, R.id.tv_float_btn_num_total));

        // To top returns the list to row 0 and hides the float button.
        find(activity, R.id.linear_float_btn_to_top).performClick();
        layout(activity.getWindow().getDecorView());
        assertEquals(View.GONE, floatBtn.getVisibility());
        assertEquals(0, ((android.support.v7.widget.LinearLayoutManager) list(activity).getLayoutManager())
                .findFirstVisibleItemPosition());

        // The back arrow finishes the index screen itself.
        find(activity, R.id.linear_left_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
