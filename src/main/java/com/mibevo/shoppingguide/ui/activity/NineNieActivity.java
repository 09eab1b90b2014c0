/*
 * Old 9.9 page. It fetches the tab list from the nine/index route and builds one CategoryFragment
 * page per tab under a tab strip. The floating-button views are kept in static fields so that the
 * category pages can reach them through the static getters. The request is added to the base
 * class's disposable, so it is disposed in onDestroy. On failure only a log line is written and
 * the pager stays without pages.
 */
package com.mibevo.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.entity.BaseResult;
import com.mibevo.shoppingguide.adapter.BaseFragmentAdapter;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.index.nine.bean.NineIndexBean;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;
import com.mibevo.shoppingguide.ui.fragment.CategoryFragment;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 旧版9.9活动页：当前版9.9页的分类Tab，每个分类一页 CategoryFragment；悬浮按钮由各页共用
 */
public class NineNieActivity extends BaseActivity {

    /**
     * Static, so they belong to whichever instance last ran initViews; they stay null until one
     * does.
     */
    private static RelativeLayout floatBtnLayout;
    private static LinearLayout floatNumLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout floatToTopLayout;

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_nie;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        floatBtnLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        currentNumText = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatToTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        // Added to the helper so the base class disposes it in onDestroy and no callback arrives
        // after teardown.
        helper.add(ApiRequest.service()
                .getNineIndex(ApiRequest.params(this, "nine/index"))
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<NineIndexBean>>() {
                    @Override
                    public void accept(BaseResult<NineIndexBean> result) {
                        // Tabs are built only on success, from result.getData().getTabs().
                        bindTabs(result.getData().getTabs());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only logged; nothing is shown to the user.
                        LogUtil.error("NineNie---HTTP_ERROR->" + throwable.getMessage());
                    }
                }));
    }

    /**
     * Titles and pages are built in the same order, so tab n shows page n.
     */
    private void bindTabs(List<NineIndexBean.Tab> tabs) {
        List<String> titles = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>();
        for (NineIndexBean.Tab tab : tabs) {
            titles.add(tab.getName());
            // Each page gets only its tab's id.
            pages.add(CategoryFragment.newInstance(tab.getId()));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setFragments(titles, pages);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter is set on the pager before the tab strip is attached to it.
        viewPager.setAdapter(adapter);
        ((SmartTabLayout) findViewById(R.id.custom_smart_text_tab)).setViewPager(viewPager);
    }
}
