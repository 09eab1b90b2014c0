package com.mibevo.shoppingguide.util;

import android.app.Activity;
import android.content.Intent;

import com.dtk.lib_base.entity.JumpBean;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;

/**
 * 按跳转数据打开页面
 */
public class JumpUtil {

    public static final int JUMP_WEB = 2;          // 网页，url为地址

    public static void jump(Activity activity, JumpBean jump) {
        if (jump == null) {
            return;
        }
        switch (jump.getType()) {
            case JUMP_WEB:
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra(WebViewActivity.INTENT_URL, jump.getUrl());
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
