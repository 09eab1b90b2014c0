/*
 * Pages the right side of the category screen with one fragment per first-level category, each
 * built from its category on demand. setData swaps in a new list, forces every page to be rebuilt
 * and jumps back to the first page without animation.
 */
package com.mibevo.shoppingguide.page.index.category.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mibevo.shoppingguide.page.index.category.CategoryLevel2Fragment;
import com.mibevo.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.mibevo.shoppingguide.page.index.category.widget.vertical.DummyViewPager;

import java.util.List;

/**
 * 超级分类右侧：每个一级分类一页二级分类
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {

    private List<CategoryLevel1> categories;
    private final DummyViewPager viewPager;

    public CategoryLevel2FgAdapter(FragmentManager manager, List<CategoryLevel1> categories,
                                   DummyViewPager viewPager, String pageName) {
        super(manager);
        this.categories = categories;
        this.viewPager = viewPager;
    }

    public void setData(List<CategoryLevel1> categories) {
        this.categories = categories;
        notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public Fragment getItem(int position) {
        return CategoryLevel2Fragment.newInstance(categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and recreate every page after
        // notifyDataSetChanged, so fragments for the old categories don't survive setData.
        return POSITION_NONE;
    }
}
