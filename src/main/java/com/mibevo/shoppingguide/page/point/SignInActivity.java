/*
 * Shows today's sign-in state for the current user and lets them sign in. The first status query
 * and the sign action both go through request with different routes. One handler then shows either
 * the done text or the server's reminder, and hides the button once signed.
 */
package com.mibevo.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.point.bean.SignInfo;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.common.LoginUtil;

/**
 * 签到：显示今日签到状态，未签到时可签到
 */
public class SignInActivity extends BaseActivity {

    private TextView stateText;
    private View signButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        stateText = (TextView) findViewById(R.id.tv_sign_in_state);
        signButton = findViewById(R.id.btn_sign_in);
        signButton.setOnClickListener(this);
        request("point/sign_info");
    }

    @Override
    public void onClick(View v) {
        // Each tap sends a new sign request. The button hides only after a response says signed,
        // so taps made before then are not blocked here.
        request("point/sign");
    }

    private void request(String route) {
        helper.add(ApiRequest.service()
                .getSignInfo(ApiRequest.params(this, route, "user", LoginUtil.getUserName(this)))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    SignInfo info = result.getData();
                    stateText.setText(info.isSigned() ? getString(R.string.sign_in_done) : info.getRemind());
                    signButton.setVisibility(info.isSigned() ? View.GONE : View.VISIBLE);
                }, error -> {
                    LogUtil.error("SignInActivity-" + route + "-->" + error);
                    // On failure only the text changes; the button keeps its last visibility so
                    // the user can try again.
                    stateText.setText(R.string.net_error_reminder);
                }));
    }
}
