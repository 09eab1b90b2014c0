/*
 * Runs the personal center: start wires every entry click and loads user info and page config.
 * Each load has its own in-flight flag, so repeated calls while a request is pending do nothing.
 * Login state is read from LoginUtil both before a request and when it returns. Click listeners
 * read config when clicked, so entries follow the latest loaded config. destroy clears outstanding
 * requests.
 */
package com.mibevo.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.page.index.personal.PersonalCenterView;
import com.mibevo.shoppingguide.page.index.personal.adapter.PersonalGridAdapter;
import com.mibevo.shoppingguide.page.index.personal.bean.PersonalConfigBean;
import com.mibevo.shoppingguide.page.index.personal.bean.PersonalEntryBean;
import com.mibevo.shoppingguide.page.index.personal.bean.PersonalUserBean;
import com.mibevo.shoppingguide.page.personal.login.UserLoginActivity;
import com.mibevo.shoppingguide.page.point.SignInActivity;
import com.mibevo.shoppingguide.ui.widget.MyGridView;
import com.mibevo.shoppingguide.util.JumpUtil;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.common.LoginUtil;


import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 个人中心：用户信息（未登录时显示登录/注册）与服务器配置的活动图、三组工具；各入口按配置的跳转打开，
 * 收藏入口切到收藏Tab。加载中的请求未返回时不重复请求。
 */
public class PersonalCenterPresenterImpl implements PersonalCenterPresenter {

    private final PersonalCenterView view;
    /**
     * Replaced only by a successful personal/config response.
     */
    private PersonalConfigBean config = new PersonalConfigBean();
    /**
     * True while the matching request is in flight; both success and error reset it.
     */
    private boolean userLoading;
    private boolean contentLoading;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PersonalCenterPresenterImpl(PersonalCenterView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.getUserLogo().setOnClickListener(v -> toLogin());
        view.getLoginRegisterText().setOnClickListener(v -> toLogin());
        view.getSignInLayout().setOnClickListener(v -> {
            // Signing in needs a login; otherwise the login screen opens.
            if (LoginUtil.isLoggedIn(activity())) {
                activity().startActivity(new Intent(activity(), SignInActivity.class));
            } else {
                toLogin();
            }
        });
        view.getPointInfoRulesLayout().setOnClickListener(v -> JumpUtil.jump(activity(), config.getPoint_rules()));
        view.getPointInfoWithdrawLayout().setOnClickListener(v -> JumpUtil.jump(activity(), config.getWithdraw()));
        view.getPointInfoStoreLayout().setOnClickListener(v -> JumpUtil.jump(activity(), config.getStore()));
        view.getMyOrderLayout().setOnClickListener(v -> JumpUtil.jump(activity(), config.getOrder()));
        view.getFootprintLayout().setOnClickListener(v -> JumpUtil.jump(activity(), config.getFootprint()));
        // Switches the host's tab instead of opening a new screen.
        view.getCollectLayout().setOnClickListener(v -> ((IndexActivity) activity()).selectTab(IndexActivity.TAB_COLLECT));
        view.getConfigActImage().setOnClickListener(v -> JumpUtil.jump(activity(), config.getBanner().getJump()));
        refreshUserInfo();
        refreshContent();
    }

    private Activity activity() {
        return view.getHostActivity();
    }

    private void toLogin() {
        activity().startActivity(new Intent(activity(), UserLoginActivity.class));
    }

    @Override
    public void refreshUserInfo() {
        // When logged out, the default look is shown and nothing is requested.
        if (!LoginUtil.isLoggedIn(activity())) {
            showUser(null);
            return;
        }
        // The stored user name shows at once while the full profile loads.
        view.getLoginRegisterText().setText(LoginUtil.getUserName(activity()));
        if (userLoading) {
            return;
        }
        userLoading = true;
        disposables.add(ApiRequest.service()
                .getUserInfo(params("user/info"))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    userLoading = false;
                    // Status 1 with data is treated as success; login is checked again so a logout
                    // during the request does not repaint the old user.
                    if (result.getStatus() == 1 && result.getData() != null && LoginUtil.isLoggedIn(activity())) {
                        showUser(result.getData());
                    }
                }, throwable -> {
                    userLoading = false;
                    LogUtil.error("PersonalCenterPresenter user/info->" + throwable);
                }));
    }

    @Override
    public void refreshContent() {
        if (contentLoading) {
            return;
        }
        contentLoading = true;
        disposables.add(ApiRequest.service()
                .getPersonalConfig(params("personal/config"))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    contentLoading = false;
                    if (result.getStatus() == 1 && result.getData() != null) {
                        config = result.getData();
                        showContent();
                    }
                }, throwable -> {
                    contentLoading = false;
                    LogUtil.error("PersonalCenterPresenter personal/config->" + throwable);
                }));
    }

    @Override
    public void destroy() {
        // clear disposes the requests but leaves the container usable.
        disposables.clear();
    }

    private Map<String, String> params(String route) {
        // Every request carries the stored user name as the user parameter.
        return ApiRequest.params(activity(), route, "user", LoginUtil.getUserName(activity()));
    }

    /** 用户信息；null 为未登录 */
    private void showUser(PersonalUserBean user) {
        Activity activity = activity();
        // signed is false for a null user, so the logged-out case takes the not-signed branches
        // below.
        boolean signed = user != null && user.isSigned();
        view.getLoginRegisterText().setText(user == null ? activity.getString(R.string.personal_login_register)
                : user.getNickname());
        Glide.with(activity).load(user == null ? null : user.getAvatar()).placeholder(R.drawable.icon_placeholder)
                .into(view.getUserLogo());
        view.getSignRemindText().setText(signed ? activity.getString(R.string.personal_sign_days, user.getSign_days())
                : activity.getString(R.string.personal_sign_in));
        view.getNotSignRemindLayout().setVisibility(signed ? View.GONE : View.VISIBLE);
        // A logged-out user sees the login hint; a logged-in user who has not signed in sees the
        // not-signed text.
        view.getNotSignRemindText().setText(user == null ? R.string.personal_sign_need_login : R.string.personal_not_signed);
        // Points fall back to 0 and estimates to "0.00" when logged out.
        view.getPointInfoNumText().setText(String.valueOf(user == null ? 0 : user.getPoints()));
        view.getEstimateThisMonthText().setText(user == null ? "0.00" : user.getEstimate_this_month());
        view.getEstimateLastMonthText().setText(user == null ? "0.00" : user.getEstimate_last_month());
    }

    private void showContent() {
        // The skeleton is hidden once the first config arrives.
        view.getSkeletonRoot().setVisibility(View.GONE);
        PersonalEntryBean banner = config.getBanner();
        // A missing banner hides the activity image area.
        view.getConfigActLayout().setVisibility(banner == null ? View.GONE : View.VISIBLE);
        if (banner != null) {
            Glide.with(activity()).load(banner.getIcon()).placeholder(R.drawable.icon_placeholder)
                    .into(view.getConfigActImage());
        }
        showGrid(view.getTkToolsBaseLayout(), view.getTkToolsGrid(), config.getTk_tools());
        showGrid(view.getActivityBaseLayout(), view.getActivityGrid(), config.getActivities());
        showGrid(view.getToolsBaseLayout(), view.getToolsGrid(), config.getTools());
    }

    private void showGrid(LinearLayout base, MyGridView grid, List<PersonalEntryBean> entries) {
        // A null or empty group hides its whole section and skips the adapter.
        boolean empty = entries == null || entries.isEmpty();
        base.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        grid.setAdapter(new PersonalGridAdapter(activity(), entries));
    }
}
