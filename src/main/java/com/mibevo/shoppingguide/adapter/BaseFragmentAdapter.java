/*
 * Pager adapter over a fragment list and a parallel title list. The count comes from the
 * fragments, and titles are looked up by the same position.
 */
package com.mibevo.shoppingguide.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器：一组Fragment及其标题
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<? extends Fragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager manager, Context context) {
        super(manager);
    }

    /**
     * Keeps the passed lists as they are, without copying, and refreshes. titles needs an entry
     * for every fragment.
     */
    public void setFragments(List<String> titles, List<? extends Fragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment for that position is not already
        // in the manager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
