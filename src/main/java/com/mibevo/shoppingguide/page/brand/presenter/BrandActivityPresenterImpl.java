/*
 * Drives the brand page. loadData shows the loading layout and requests the "brand/config" route
 * off the main thread. Back on the main thread, it either builds the tab pager or shows the error
 * layout. The error button re-runs loadData, which resets the layouts first, and all view access
 * goes through BrandActivityView.
 */
package com.mibevo.shoppingguide.page.brand.presenter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.BaseResult;
import com.mibevo.shoppingguide.adapter.BaseFragmentAdapter;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.brand.BrandActivityView;
import com.mibevo.shoppingguide.page.brand.BrandCategoryListFragment;
import com.mibevo.shoppingguide.page.brand.bean.BrandBGConfigBean;
import com.mibevo.shoppingguide.page.brand.bean.BrandPageBean;
import com.mibevo.shoppingguide.ui.activity.base.BaseFgActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 品牌页：加载顶部配置（标题、顶部图、背景）与Tab，每个Tab一页品牌列表
 */
public class BrandActivityPresenterImpl implements BrandActivityPresenter {

    private final BrandActivityView view;

    public BrandActivityPresenterImpl(BrandActivityView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        final BaseFgActivity activity = view.getBaseActivity();
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        view.getErrorLayout().setVisibility(View.GONE);
        // Set on every load. The retry click restarts the whole flow, including showing loading
        // again.
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        ApiRequest.service()
                .getBrandPage(ApiRequest.params(activity, "brand/config"))
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<BrandPageBean>>() {
                    @Override
                    public void accept(BaseResult<BrandPageBean> result) {
                        // Results that arrive after the activity has started finishing are
                        // dropped, so no views are touched on a closing screen.
                        if (activity.isFinishing()) {
                            return;
                        }
                        // Status 1 with data is success. For example, status 0, or status 1 with
                        // null data, shows the error layout.
                        if (result.getStatus() == 1 && result.getData() != null) {
                            showPage(activity, result.getData());
                        } else {
                            showError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network and parse failures take the same error path.
                        if (!activity.isFinishing()) {
                            showError();
                        }
                    }
                });
    }

    private void showPage(BaseFgActivity activity, BrandPageBean page) {
        view.getLoadingLayout().setVisibility(View.GONE);
        BrandBGConfigBean config = page.getConfig();
        String background = null;
        if (config != null) {
            // An empty name keeps whatever title the layout already shows.
            if (!TextUtils.isEmpty(config.getTopPageName())) {
                view.getTitleView().setText(config.getTopPageName());
            }
            Glide.with(activity).load(config.getTopBannerPic()).into(view.getTopBarImage());
            // Without config, the background stays null and is passed as null to every tab
            // fragment.
            background = config.getBannerPic();
        }
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Null tabs become an empty list, giving an empty pager rather than a crash.
        List<BrandPageBean.Tab> tabs = page.getTabs() == null ? new ArrayList<BrandPageBean.Tab>() : page.getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            BrandPageBean.Tab tab = tabs.get(i);
            titles.add(tab.getName());
            // Each fragment gets its tab index i, the shared background and a fixed page-name
            // string.
            fragments.add(BrandCategoryListFragment.newInstance(tab.getId(), tab.getName(), tab.getParam1(),
                    tab.getParam2(), i, background, "品牌页"));
        }
        // A new adapter is built on every successful load, replacing the pager's previous pages.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), activity);
        adapter.setFragments(titles, fragments);
        view.getViewPager().setAdapter(adapter);
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    private void showError() {
        // Hiding loading here keeps exactly one of loading and error visible.
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorLayout().setVisibility(View.VISIBLE);
    }
}
