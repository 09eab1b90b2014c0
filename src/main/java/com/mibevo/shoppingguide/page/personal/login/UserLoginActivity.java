/*
 * Logs a user in or out locally through LoginUtil. initViews reads the login state once and shows
 * either the user-name form or the current user with a logout button. Tapping login saves the
 * trimmed name and closes the screen; tapping logout clears it and closes; any other registered
 * click, such as the back row, just closes.
 */
package com.mibevo.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;
import com.mibevo.shoppingguide.util.common.LoginUtil;

/**
 * 登录（登录服务的替身）：未登录时填用户名登录，记为本地已登录用户；已登录时显示用户，可退出登录
 */
public class UserLoginActivity extends BaseActivity {

    private EditText editUserName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_goods_list_title)).setText(R.string.login_title);
        // The state is read only here, so the screen does not change if the login state changes
        // elsewhere while it stays open.
        boolean loggedIn = LoginUtil.isLoggedIn(this);
        findViewById(R.id.linear_login_form).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        findViewById(R.id.linear_login_user).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_login_user_name)).setText(getString(R.string.login_logged_in,
                LoginUtil.getUserName(this)));
        editUserName = (EditText) findViewById(R.id.edit_login_user_name);
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Spaces around the name are dropped. A blank name shows an error on the field and
                // keeps the screen open.
                String userName = editUserName.getText().toString().trim();
                if (userName.isEmpty()) {
                    editUserName.setError(getString(R.string.login_user_hint));
                    return;
                }
                LoginUtil.login(this, userName);
                finish();
                break;
            case R.id.btn_logout:
                LoginUtil.logout(this);
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
