package com.mibevo.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;
import com.mibevo.shoppingguide.util.common.LoginUtil;

/**
 * 登录（登录服务的替身）：记下输入的用户名为本地登录用户；已登录时可退出登录
 */
public class UserLoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.btn_user_login).setOnClickListener(this);
        findViewById(R.id.btn_user_logout).setOnClickListener(this);
        findViewById(R.id.btn_user_logout).setVisibility(LoginUtil.isLoggedIn(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_user_login) {
            String user = ((EditText) findViewById(R.id.edit_user_login_name)).getText().toString().trim();
            if (TextUtils.isEmpty(user)) {
                return;
            }
            LoginUtil.login(this, user);
        } else {
            LoginUtil.logout(this);
        }
        finish();
    }
}
