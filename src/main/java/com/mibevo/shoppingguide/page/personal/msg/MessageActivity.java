/*
 * Requests messages for the current user name from LoginUtil and adds one inflated row per message
 * to a plain LinearLayout. It shows an empty note when there are none and a network error note
 * when the request fails. The subscription is passed to helper from BaseActivity.
 */
package com.mibevo.shoppingguide.page.personal.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.common.LoginUtil;

/**
 * 消息：登录用户的消息列表（看过即已读）
 */
public class MessageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        final LinearLayout list = (LinearLayout) findViewById(R.id.linear_message_list);
        final TextView empty = (TextView) findViewById(R.id.tv_message_empty);
        helper.add(ApiRequest.service()
                .getMessages(ApiRequest.params(this, "msg/list", "user", LoginUtil.getUserName(this)))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    for (MessageBean message : result.getData()) {
                        // Inflated with attachToRoot false so the row gets the list's layout
                        // parameters, then added by hand in order.
                        View item = LayoutInflater.from(this).inflate(R.layout.item_message, list, false);
                        ((TextView) item.findViewById(R.id.tv_message_title)).setText(message.getTitle());
                        ((TextView) item.findViewById(R.id.tv_message_content)).setText(message.getContent());
                        list.addView(item);
                    }
                    // When there are messages the empty note is hidden. A failure below reuses the
                    // same view for the error text.
                    empty.setVisibility(result.getData().isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> {
                    LogUtil.error("MessageActivity-->" + error);
                    empty.setText(R.string.net_error_reminder);
                    empty.setVisibility(View.VISIBLE);
                }));
    }
}
