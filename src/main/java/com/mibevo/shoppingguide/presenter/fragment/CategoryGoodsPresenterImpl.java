/*
 * Loads one category's goods through a NineGoodsPager that is created on the first loadData call.
 * The pager's query reads the category id and the current sort, and each time the sort radio
 * changes the list reloads from its first page. setPage stores the float-button position and
 * forwards it once the pager exists. createPager replays the stored value, so a position set
 * earlier is not lost. clearData, resetList and resetPage do nothing here.
 */
package com.mibevo.shoppingguide.presenter.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.mibevo.shoppingguide.page.index.nine.presenter.NineGoodsPager;
import com.mibevo.shoppingguide.presenter.fragment.contract.CategoryGoodsPresenter;
import com.mibevo.shoppingguide.ui.fragment.view.CategoryFragmentView;

import java.util.Map;

/**
 * 旧版分类商品页：一个分类的商品按排序按钮分页加载（当前版9.9页的商品分页），换排序时从第一页重新加载
 */
public class CategoryGoodsPresenterImpl implements CategoryGoodsPresenter {

    private final CategoryFragmentView view;
    private NineGoodsPager pager;
    /**
     * Starts as "average" and changes only through the sort radio group.
     */
    private String sort = "average";
    /**
     * Kept so a position set before the pager exists can be applied when it is created.
     */
    private int position;

    public CategoryGoodsPresenterImpl(CategoryFragmentView view) {
        this.view = view;
    }

    @Override
    public void setPage(int position) {
        this.position = position;
        if (pager != null) {
            pager.showPosition(position);
        }
    }

    /** 加载第一页时列表整体替换，无需先清空 */
    @Override
    public void clearData() {
    }

    @Override
    public void showLoading() {
        view.getLoadingLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData(int loadType) {
        // The first loadData call creates the pager whatever the loadType, so showLoading works
        // only through the view.
        if (pager == null) {
            createPager();
        }
        pager.load(loadType);
    }

    /** 加载第一页时列表整体替换，无需先清空 */
    @Override
    public void resetList() {
    }

    /** 首次加载与下拉刷新都从第一页开始 */
    @Override
    public void resetPage() {
    }

    private void createPager() {
        pager = new NineGoodsPager(view.getHostActivity(), view.getRecyclerView(), view.getSwipeToLoadLayout(),
                view.getLoadingLayout(), view.getErrorLayout(), view.getErrorReloadButton(),
                new NineGoodsPager.Query() {
                    @Override
                    public void fill(Map<String, String> params) {
                        // fill reads sort when it builds the params rather than capturing it, so
                        // the value set by the radio listener is what gets sent.
                        params.put("r", "nine/goods");
                        params.put("cid", view.getCategoryId());
                        params.put("sort", sort);
                    }
                });
        pager.setFloatViews(view.getFloatBtn(), view.getFloatBtnNum(), view.getFloatNumCurrent(),
                view.getFloatNumTotal(), view.getFloatBtnToTop());
        pager.showPosition(position);
        // The order bar is shown and its listener attached only when the pager is created, so
        // sorting is available only after the first load.
        view.getOrderLayout().setVisibility(View.VISIBLE);
        view.getOrderRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked radio id is mapped to a sort string, and LOAD_FIRST restarts the
                // list at its first page.
                sort = NineGoodsPager.sortOf(checkedId);
                pager.load(NineGoodsPager.LOAD_FIRST);
            }
        });
    }
}
