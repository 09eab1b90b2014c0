/*
 * Shows the current account and a logout button, and opens UserLoginActivity when the account row
 * is tapped. Logging out clears the login through LoginUtil and closes the screen; the back row
 * and any other registered view also close it.
 */
package com.mibevo.shoppingguide.page.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.personal.login.UserLoginActivity;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;
import com.mibevo.shoppingguide.util.common.LoginUtil;

/**
 * 设置：显示当前账号（点击打开登录），已登录时可退出登录
 */
public class UserSettingNewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_goods_list_title)).setText(R.string.setting_title);
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.linear_setting_account).setOnClickListener(this);
        findViewById(R.id.btn_setting_logout).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Refreshing here rather than in initViews makes the account name and logout button
        // reflect a login or logout made on the login screen when the user comes back.
        super.onResume();
        boolean loggedIn = LoginUtil.isLoggedIn(this);
        ((TextView) findViewById(R.id.tv_setting_account)).setText(loggedIn ? LoginUtil.getUserName(this)
                : getString(R.string.setting_not_logged_in));
        findViewById(R.id.btn_setting_logout).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_setting_account:
                // The settings screen stays open beneath the login screen.
                startActivity(new Intent(this, UserLoginActivity.class));
                break;
            case R.id.btn_setting_logout:
                LoginUtil.logout(this);
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
