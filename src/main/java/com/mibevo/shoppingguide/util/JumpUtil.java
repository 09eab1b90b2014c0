package com.mibevo.shoppingguide.util;

import android.app.Activity;
import android.content.Intent;

import com.dtk.lib_base.entity.JumpBean;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;

/**
 * 按跳转数据打开页面
 */
public class JumpUtil {

    public static final int JUMP_GOODS = 1;        // 商品详情，url为商品id
    public static final int JUMP_WEB = 2;          // 网页，url为地址
    public static final int JUMP_GOODS_LIST = 3;   // 商品集合列表，url为请求商品的tag，title为页面标题

    public static void jump(Activity activity, JumpBean jump) {
        if (jump == null) {
            return;
        }
        switch (jump.getType()) {
            case JUMP_GOODS:
                toGoodsDetail(activity, jump.getUrl(), null, 0);
                break;
            case JUMP_WEB:
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra(WebViewActivity.INTENT_URL, jump.getUrl());
                activity.startActivity(intent);
                break;
            case JUMP_GOODS_LIST:
                Intent gather = new Intent(activity, NineGatherGoodsListActivity.class);
                gather.putExtra("intent_tag", jump.getUrl());
                gather.putExtra("intent_title", jump.getTitle());
                activity.startActivity(gather);
                break;
            default:
                break;
        }
    }

    public static void toGoodsDetail(Activity activity, String id, String image, int fromType) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(id);
        bean.setImage(image);
        GoodsNavigator.toGoodsDetail(activity, bean);
    }
}
