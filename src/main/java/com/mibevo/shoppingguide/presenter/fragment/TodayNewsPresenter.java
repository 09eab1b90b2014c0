/*
 * Drives the "today" page header and tabs. loadTitle shows the app's own icon, and loadHotSearch
 * picks the hint word from the hot words loaded by IndexHomePresenter. loadTabs requests the
 * category list, and bindTabs builds one fixed first tab plus one tab per level-one category.
 * bindTabs refills tabNames, which the deploy grid also shows. Requests go into a
 * CompositeDisposable that destroy clears.
 */
package com.mibevo.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.adapter.BaseFragmentAdapter;
import com.mibevo.shoppingguide.model.db.Goods_Search_Hot_New;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.mibevo.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.mibevo.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.mibevo.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.mibevo.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.mibevo.shoppingguide.ui.fragment.view.TodayNewsView;
import com.mibevo.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * 旧版“今日”页：标题图标、热搜词，分类Tab（第一页新品推荐，其后每个一级分类一页）与展开的分类格子
 */
public class TodayNewsPresenter {

    private final TodayNewsView view;
    /**
     * loadDeployGrid hands this same list to its ArrayAdapter, and bindTabs refills it in place
     * instead of replacing it.
     */
    private final List<String> tabNames = new ArrayList<>();
    /**
     * destroy clears this, which disposes pending requests while leaving the container usable for
     * later loads.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public TodayNewsPresenter(TodayNewsView view) {
        this.view = view;
    }

    public void loadTitle() {
        Activity activity = view.getActivity();
        // Shows the app's own launcher icon, loaded through the package manager.
        view.getTitleLogo().setImageDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
        view.getTitleLogoLayout().setVisibility(View.VISIBLE);
    }

    /** 首页加载的热搜词里指定的那个，没有时为“搜索” */
    public void loadHotSearch() {
        String word = view.getActivity().getString(R.string.search_hint);
        // The loop does not stop at the first match, so the last word with assign 1 wins. For
        // example, with two assigned words the second one is shown. With none, or an empty list,
        // the default hint string stays.
        for (Goods_Search_Hot_New hotWord : IndexHomePresenter.hotSearchList) {
            if (hotWord.getAssign() == 1) {
                word = hotWord.getName();
            }
        }
        view.getHotSearchDesc().setText(word);
    }

    public void loadTabs() {
        // Hides any earlier error before requesting again. The reload button calls loadTabs
        // itself, and its listener is set anew on each call.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        view.getErrorReloadLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTabs();
            }
        });
        disposables.add(ApiRequest.service()
                .getCategoryList(ApiRequest.params(view.getActivity(), "list/cates"))
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<ResponseCategoryProNew>() {
                    @Override
                    public void accept(ResponseCategoryProNew response) {
                        // The response data goes straight to bindTabs without a null check.
                        bindTabs(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only failures show the error layout, and the tabs already on screen stay
                        // as they are.
                        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        LogUtil.error("TodayNews---HTTP_ERROR->" + throwable.getMessage());
                    }
                }));
    }

    /** 下拉刷新后：Tab还没加载成功时重新加载，已有的页不重建 */
    public void reloadTabs() {
        // A ViewPager with no adapter means bindTabs has never run, because only bindTabs sets
        // one.
        if (view.getViewPager().getAdapter() == null) {
            loadTabs();
        }
    }

    public void loadDeployGrid() {
        view.getDeployGrid().setAdapter(new ArrayAdapter<>(view.getActivity(), R.layout.item_today_deploy_grid, tabNames));
    }

    private void bindTabs(List<CategoryLevel1> categories) {
        List<String> names = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // The fixed first tab is always index 0, and its title is reused for its fragment. For
        // example, three categories give four tabs.
        names.add(view.getActivity().getString(R.string.old_today_news_tab));
        fragments.add(TodayNewsArrivalFragment.newInstance(names.get(0)));
        for (CategoryLevel1 category : categories) {
            names.add(category.getName());
            fragments.add(TodayCategoryFragment.newInstance(category.getName(), category.getId()));
        }
        tabNames.clear();
        tabNames.addAll(names);
        // Uses the fragment's child fragment manager, because the pager sits inside that fragment.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(),
                view.getActivity());
        adapter.setFragments(names, fragments);
        view.getViewPager().setAdapter(adapter);
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    public void destroy() {
        disposables.clear();
    }
}
