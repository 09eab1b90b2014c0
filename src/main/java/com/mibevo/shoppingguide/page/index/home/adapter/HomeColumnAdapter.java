/*
 * Builds every home column page up front, one per column in list order, and picks the fragment by
 * column type. Pick columns get the picks page with the id as a string, web columns get a web page
 * with the url, and any other type, category or unknown, gets a category page. Page titles are the
 * column names.
 */
package com.mibevo.shoppingguide.page.index.home.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mibevo.shoppingguide.page.index.home.HomeCategoryNewFragment;
import com.mibevo.shoppingguide.page.index.home.HomePickNewFragment;
import com.mibevo.shoppingguide.page.index.home.HomeWebColumnFragment;
import com.mibevo.shoppingguide.page.index.home.bean.HomeColumn;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页栏目页：按栏目类型建精选、分类或网页栏目
 */
public class HomeColumnAdapter extends FragmentPagerAdapter {

    private static final String PAGE_FROM = "首页";

    private final List<HomeColumn> columns;
    /**
     * Filled once in the constructor, index for index with columns. getCount reads columns, so the
     * two lists must stay the same size.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();

    public HomeColumnAdapter(FragmentManager manager, List<HomeColumn> columns) {
        super(manager);
        this.columns = columns;
        for (int i = 0; i < columns.size(); i++) {
            HomeColumn column = columns.get(i);
            if (HomeColumn.TYPE_PICK.equals(column.getType())) {
                fragments.add(HomePickNewFragment.newInstance(column.getName(), String.valueOf(column.getId()), i, PAGE_FROM));
            } else if (HomeColumn.TYPE_WEB.equals(column.getType())) {
                fragments.add(HomeWebColumnFragment.newInstance(column.getName(), column.getUrl(), i));
            } else {
                fragments.add(HomeCategoryNewFragment.newInstance(column.getName(), column.getId(), i, PAGE_FROM));
            }
        }
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return columns.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return columns.get(position).getName();
    }
}
