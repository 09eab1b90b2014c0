/*
 * Exercises the personal centre tab of the home activity: login state, server-supplied entries and
 * grids, the fading title bar, reloading each time the tab shows, and dropping late replies. Every
 * view is looked up inside the fragment tagged personal. Screens the centre opens (login, sign-in,
 * settings) are built separately from the captured intent while the home activity's controller is
 * paused, then it is resumed so the centre reacts as it would on return. Tests that stop the stub
 * server restart it and reset the api.base.url property before relying on it again.
 */
package com.mibevo.shoppingguide.page.index.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.page.brand.BrandActivity;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.page.personal.login.UserLoginActivity;
import com.mibevo.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.mibevo.shoppingguide.page.point.SignInActivity;
import com.mibevo.shoppingguide.ui.activity.GoodsDetailActivity;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;
import com.mibevo.shoppingguide.ui.widget.NotifyingScrollView;
import com.mibevo.shoppingguide.util.common.LoginUtil;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;

public class IndexPersonalCenterFragmentTest extends AppTestBase {

    private static void showTab(IndexActivity activity, String tag) {
        activity.findViewById(R.id.linear_index_tab_bar).findViewWithTag(tag).performClick();
    }

    /**
     * Searching only the personal fragment's view keeps ids that other tabs' layouts may also hold
     * from resolving to the wrong tab.
     */
    private static View find(IndexActivity activity, int id) {
        return activity.getSupportFragmentManager().findFragmentByTag("personal").getView().findViewById(id);
    }

    private static String text(IndexActivity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    private static IndexActivity showPersonal() throws InterruptedException {
        IndexActivity activity = startIndex();
        showTab(activity, "personal");
        // The tools block turns visible once the centre's content has loaded. The layout pass that
        // follows gives the grids and rows children that getChildAt and performClick can use.
        idleUntil(() -> find(activity, R.id.linear_personal_center_tools_base).getVisibility() == View.VISIBLE);
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Returns the intent the click started, or null if it started none. Each call consumes one
     * started intent, so calls must follow their clicks in order.
     */
    private static Intent clickAndGetStarted(IndexActivity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsLogInUntilLoggedInThenTheUsersInfo() throws Exception {
        IndexActivity activity = showPersonal();
        assertEquals("登录/注册", text(activity, R.id.tv_personal_login_register));
        assertEquals("登录后签到领积分", text(activity, R.id.tv_not_sign_remind));
        // Logged out, the points count reads 0.
        assertEquals("0", text(activity, R.id.tv_personal_module_point_info_num));

        Intent toLogin = clickAndGetStarted(activity, find(activity, R.id.tv_personal_login_register));
        assertEquals(UserLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The login screen runs while the home activity is paused, and resuming it afterwards is
        // what lets the centre reload with the new user.
        indexController.pause();
        Robolectric.buildActivity(UserLoginActivity.class, toLogin).setup().get().findViewById(R.id.btn_login).performClick();
        indexController.resume();
        // 1280 is the stub user's points, so the wait ends only when the logged-in info has
        // arrived.
        idleUntil(() -> text(activity, R.id.tv_personal_module_point_info_num).equals("1280"));
        assertEquals("购物达人", text(activity, R.id.tv_personal_login_register));
        assertEquals("签到", text(activity, R.id.tv_sign_remind));
        assertEquals("今日未签到，签到领积分", text(activity, R.id.tv_not_sign_remind));
        assertEquals("36.50", text(activity, R.id.tv_personal_module_point_info_estimate_this_month));
        assertEquals("128.30", text(activity, R.id.tv_personal_module_point_info_estimate_last_month));
        assertEquals("http://m.shopping.example/points/withdraw", clickAndGetStarted(activity,
                find(activity, R.id.linear_personal_module_point_info_withdraw)).getStringExtra(WebViewActivity.INTENT_URL));
        Intent toSign = clickAndGetStarted(activity, find(activity, R.id.linear_personal_sign_in));
        assertEquals(SignInActivity.class.getName(), toSign.getComponent().getClassName());
        // The same pause and resume wraps sign-in. The sign-in screen must show its own signed
        // state first, and only after resume does the centre show the three-day streak and hide
        // the not-signed reminder.
        indexController.pause();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, toSign).setup().get();
        signIn.findViewById(R.id.btn_sign_in).performClick();
        idleUntil(() -> "今日已签到".equals(((TextView) signIn.findViewById(R.id.tv_sign_in_state)).getText().toString()));
        indexController.resume();
        idleUntil(() -> text(activity, R.id.tv_sign_remind).equals("已连续签到3天"));
        assertEquals(View.GONE, find(activity, R.id.linear_not_sign_remind).getVisibility());
    }

    @Test
    public void entriesBannerAndToolGridsComeFromTheServerAndOpenTheirJumps() throws Exception {
        IndexActivity activity = showPersonal();
        // With the server answering, the skeleton is gone and the configured activity banner is
        // shown.
        assertEquals(View.GONE, find(activity, R.id.skeleton_root).getVisibility());
        assertEquals(View.VISIBLE, find(activity, R.id.linear_personal_center_config_act_base).getVisibility());
        assertEquals("http://m.shopping.example/orders", clickAndGetStarted(activity,
                find(activity, R.id.linear_to_my_order)).getStringExtra(WebViewActivity.INTENT_URL));
        assertEquals("http://m.shopping.example/footprint", clickAndGetStarted(activity,
                find(activity, R.id.linear_to_footprint)).getStringExtra(WebViewActivity.INTENT_URL));
        assertEquals("http://m.shopping.example/act/1212", clickAndGetStarted(activity,
                find(activity, R.id.img_personal_center_config_act)).getStringExtra(WebViewActivity.INTENT_URL));

        GridView activities = (GridView) find(activity, R.id.grid_personal_center_activity);
        // The activity grid holds four server entries. The first opens goods 1009 in the goods
        // detail screen, and the fourth opens the brand page instead of a web page.
        assertEquals(4, activities.getAdapter().getCount());
        activities.getChildAt(0).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1009", ((IntentGoodsDetailBean) goods.getSerializableExtra(GoodsNavigator.INTENT_BEAN)).getId());
        activities.getChildAt(3).performClick();
        assertEquals("the app's own brand page", BrandActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        GridView tools = (GridView) find(activity, R.id.grid_personal_center_tools);
        assertEquals("常见问题", ((TextView) tools.getChildAt(0).findViewById(R.id.tv_personal_grid_title)).getText().toString());

        // The collect entry switches tabs inside the home activity instead of starting a new
        // screen: the collect tab becomes selected and its fragment replaces personal.
        find(activity, R.id.linear_to_collect).performClick();
        assertTrue(activity.findViewById(R.id.linear_index_tab_bar).findViewWithTag("collect").isSelected());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("personal").isHidden());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("collect").isHidden());
    }

    @Test
    public void settingsOpensAndLogsOutAndTheTitleBarFadesInOnScroll() throws Exception {
        // Logging in before the start means the centre's first show is already logged in, so
        // settings has an account to display and log out.
        LoginUtil.login(RuntimeEnvironment.getApplication(), "tester");
        IndexActivity activity = showPersonal();
        View titleBar = find(activity, R.id.linear_personal_title_base);
        // At scroll 0 the title bar is fully transparent. By 1000 both it and the top block are
        // fully opaque, and scrolling back to 0 clears the title bar again.
        assertEquals(0f, titleBar.getAlpha(), 0.01f);
        ((NotifyingScrollView) find(activity, R.id.scroll_personal)).scrollTo(0, 1000);
        assertEquals(1f, titleBar.getAlpha(), 0.01f);
        assertEquals(1f, find(activity, R.id.index_personal_top_base).getAlpha(), 0.01f);
        ((NotifyingScrollView) find(activity, R.id.scroll_personal)).scrollTo(0, 0);
        assertEquals(0f, titleBar.getAlpha(), 0.01f);

        Intent toSetting = clickAndGetStarted(activity, find(activity, R.id.linear_personal_to_setting));
        assertEquals(UserSettingNewActivity.class.getName(), toSetting.getComponent().getClassName());
        indexController.pause();
        UserSettingNewActivity setting = Robolectric.buildActivity(UserSettingNewActivity.class, toSetting).setup().get();
        assertEquals("tester", ((TextView) setting.findViewById(R.id.tv_setting_account)).getText().toString());
        setting.findViewById(R.id.btn_setting_logout).performClick();
        // Logout finishes the settings screen, and the resumed centre falls back to the logged-out
        // texts and zero points.
        assertTrue(setting.isFinishing());
        indexController.resume();
        assertEquals("登录/注册", text(activity, R.id.tv_personal_login_register));
        assertEquals("0", text(activity, R.id.tv_personal_module_point_info_num));
    }

    @Test
    public void userInfoAndContentRefreshEachTimeTheTabShows() throws Exception {
        // The server is down on the first show, so the content keeps its skeleton. The user name
        // still shows from the local login, and points stay 0.
        server.stop();
        LoginUtil.login(RuntimeEnvironment.getApplication(), "tester");
        IndexActivity activity = startIndex();
        showTab(activity, "personal");
        // The sleep gives the failing request time off the main thread before the main looper runs
        // what it posted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, find(activity, R.id.skeleton_root).getVisibility());
        assertEquals("tester", text(activity, R.id.tv_personal_login_register));
        assertEquals("0", text(activity, R.id.tv_personal_module_point_info_num));

        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        // Leaving the tab and coming back is what triggers the second load, now answered by the
        // restarted server.
        showTab(activity, "category");
        showTab(activity, "personal");
        idleUntil(() -> find(activity, R.id.skeleton_root).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, find(activity, R.id.linear_personal_center_tk_tools_base).getVisibility());
        idleUntil(() -> text(activity, R.id.tv_personal_module_point_info_num).equals("1280"));
        assertEquals("1280", text(activity, R.id.tv_personal_module_point_info_num));
    }

    @Test
    public void repliesArrivingAfterTheCentreIsGoneAreDropped() throws Exception {
        LoginUtil.login(RuntimeEnvironment.getApplication(), "tester");
        IndexActivity activity = startIndex();
        // holdRequests is taken before the tab shows, so the centre's requests land in this list
        // instead of running.
        List<Runnable> queue = holdRequests();
        showTab(activity, "personal");
        // The activity is destroyed before any reply is delivered, so every reply arrives after
        // the centre is gone.
        indexController.pause().stop().destroy();
        // Clearing the log first means only lines written while the held replies run are checked.
        // RxJavaPlugins.reset then puts RxJava's global hooks back to their defaults.
        ShadowLog.clear();
        RxJavaPlugins.reset();
        queue.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // Any log line under the app's tag that starts with the presenter's name would mean a late
        // reply was still handled.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("shoppingguide")) {
            assertFalse(item.msg, item.msg.startsWith("PersonalCenterPresenter"));
        }
    }
}
