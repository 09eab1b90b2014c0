/*
 * Loads the day's flash-sale rounds and builds the tab's pager from them. loadData shows the
 * loading layout, requests the rounds and handles the reply on the main thread; a null pager means
 * the view is gone, and the reply is dropped. With data, showRounds makes one list fragment per
 * round, keeps every page alive, selects the round flagged current and links the time indicator to
 * the pager. A null payload or a request error shows the reload layout instead, and its button
 * calls loadData again.
 */
package com.mibevo.shoppingguide.page.index.ddq.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.dtk.lib_base.entity.BaseResult;
import com.mibevo.shoppingguide.model.RushBuyRoundBean;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.index.ddq.IndexDdqNewListFragment;
import com.mibevo.shoppingguide.page.index.ddq.IndexDdqNewView;
import com.mibevo.shoppingguide.ui.widget.HackyViewPager;
import com.mibevo.shoppingguide.util.common.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求当天场次，每场一页，指示条与翻页联动，选中当前场
 */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {

    private final IndexDdqNewView view;

    public IndexDdqPresenterImpl(IndexDdqNewView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // The error layout is hidden on every load, including retries from the reload button.
        view.getLinearLoading().setVisibility(View.VISIBLE);
        view.getLinearErrorReload().setVisibility(View.GONE);
        ApiRequest.service()
                .getDdqRounds(ApiRequest.params(view.getHostActivity(), "ddq/rounds"))
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<List<RushBuyRoundBean>>>() {
                    @Override
                    public void accept(BaseResult<List<RushBuyRoundBean>> result) {
                        if (view.getViewPager() == null) {
                            return;                 // 页面已销毁
                        }
                        view.getLinearLoading().setVisibility(View.GONE);
                        // An empty list still goes to showRounds and produces a pager with no
                        // pages; only a null payload counts as an error.
                        if (result.getData() != null) {
                            showRounds(result.getData());
                        } else {
                            showError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("IndexDdqPresenterImpl-rounds-->" + throwable);
                        if (view.getViewPager() == null) {
                            return;
                        }
                        view.getLinearLoading().setVisibility(View.GONE);
                        showError();
                    }
                });
    }

    private void showRounds(List<RushBuyRoundBean> rounds) {
        final List<Fragment> pages = new ArrayList<>();
        List<String> times = new ArrayList<>();
        List<String> states = new ArrayList<>();
        // Defaults to the first round when none is flagged current; if several are flagged, the
        // last one wins.
        int current = 0;
        for (int i = 0; i < rounds.size(); i++) {
            RushBuyRoundBean round = rounds.get(i);
            pages.add(IndexDdqNewListFragment.newInstance(round, i));
            times.add(round.getRound_show());
            states.add(round.getStatus());
            if (round.getIs_current() == 1) {
                current = i;
            }
        }
        HackyViewPager viewPager = view.getViewPager();
        // The limit equals the number of rounds, with Math.max keeping it at least 1: 5 rounds
        // give a limit of 5, and 0 rounds give 1.
        viewPager.setOffscreenPageLimit(Math.max(1, pages.size()));      // 各场页面保留，回来时停在原处
        viewPager.setAdapter(new FragmentPagerAdapter(view.getChildManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Jumps straight to the current round without animating through the earlier ones.
        viewPager.setCurrentItem(current, false);
        // times and states were filled in the same order as pages, so tab i labels page i.
        view.getRecIndicator().setTabs(times, states);
        view.getRecIndicator().setupWithViewPager(viewPager);
    }

    private void showError() {
        view.getLinearErrorReload().setVisibility(View.VISIBLE);
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }
}
