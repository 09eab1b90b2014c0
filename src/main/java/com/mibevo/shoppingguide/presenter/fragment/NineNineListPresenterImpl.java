/*
 * Loads the goods of one category through a NineGoodsPager, with a radio group that picks the
 * sort. initData must run before loadGoodsList, since loadGoodsList calls the pager directly and
 * would throw while it is null. Each initData call builds a new pager and re-attaches the radio
 * listener. setCurrentPosition stores the float-button position and forwards it once the pager
 * exists.
 */
package com.mibevo.shoppingguide.presenter.fragment;

import android.widget.RadioGroup;

import com.mibevo.shoppingguide.page.index.nine.presenter.NineGoodsPager;
import com.mibevo.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.mibevo.shoppingguide.ui.fragment.view.NineNineListView;

import java.util.Map;

/**
 * 9.9分类商品页：按分类与排序分页加载商品，切换排序按钮时从第一页重新加载
 */
public class NineNineListPresenterImpl implements NineNineListPresenter {

    private final NineNineListView view;
    private NineGoodsPager pager;
    /**
     * Starts as "average" and is replaced by the radio listener. The query reads it each time it
     * fills params.
     */
    private String sort = "average";
    /**
     * Replayed into each new pager that initData creates.
     */
    private int currentPosition;

    public NineNineListPresenterImpl(NineNineListView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
        currentPosition = position;
        if (pager != null) {
            pager.showPosition(position);
        }
    }

    @Override
    public void initData() {
        // initData only builds the pager and does not load, so the first page comes from a
        // loadGoodsList call.
        pager = new NineGoodsPager(view.getActivityContext(), view.getRecyclerView(), view.getSwipeLayout(),
                view.getLinearLoadingLayout(), view.getErrorReloadLayout(), view.getErrorReloadButton(),
                new NineGoodsPager.Query() {
                    @Override
                    public void fill(Map<String, String> params) {
                        params.put("r", "nine/goods");
                        params.put("cid", view.getCategoryTag());
                        params.put("sort", sort);
                    }
                });
        pager.setFloatViews(view.getFloatBtn(), view.getFloatBtnNum(), view.getFloatNumCurrent(),
                view.getFloatNumTotal(), view.getFloatBtnToTop());
        pager.showPosition(currentPosition);
        view.getRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is mapped to a sort string, and the list restarts at its first
                // page.
                sort = NineGoodsPager.sortOf(checkedId);
                pager.load(NineGoodsPager.LOAD_FIRST);
            }
        });
    }

    @Override
    public void loadGoodsList(int loadType) {
        // No null check is made, so initData must have been called first.
        pager.load(loadType);
    }
}
