/*
 * Hosts a two-page ViewPager of NineNineListFragment pages under a SmartTabLayout, and exposes the
 * screen's floating-button views through static getters. inflateLayout inflates
 * fragment_index_nine_nine and stores the floating views in static fields, onCreateView binds the
 * @Bind fields, and initView builds the tab strip, the pages and the adapter. onDestroyView
 * unbinds and nulls the statics, so the getters return null before inflateLayout and after the
 * view is destroyed.
 */
package com.mibevo.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.adapter.BaseFragmentAdapter;
import com.mibevo.shoppingguide.ui.fragment.NineNineListFragment;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {


    //====================================Float buttons
    private static RelativeLayout floatBtnLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout floatToTopLayout;
    private static LinearLayout floatNumLayout;
    //===================================UI
    @Bind( R.id.tab )
    FrameLayout tab;
    @Bind( R.id.view_cut_line )
    View viewCutLine;
    @Bind( R.id.linear_tab )
    LinearLayout linearTab;
    @Bind( R.id.viewpager )
    ViewPager viewpager;

    private SmartTabLayout smartTabLayout;
    private String[] tabNames;
    private List<BaseFragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter pagerAdapter;


    //=================================Method
    public static RelativeLayout getFloatBtnLayout()
    {
        return floatBtnLayout;
    }

    public static TextView getCurrentNumText()
    {
        return currentNumText;
    }

    public static TextView getTotalNumText()
    {
        return totalNumText;
    }

    public static LinearLayout getFloatToTopLayout()
    {
        return floatToTopLayout;
    }

    public static LinearLayout getFloatNumLayout()
    {
        return floatNumLayout;
    }

    public static IndexNineNineFragment newInstance( String tag )
    {
        // Stores tag under the "tag" argument key; the framework keeps arguments when it recreates
        // the fragment.
        final Bundle args = new Bundle();
        args.putString( "tag", tag );
        final IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    protected void initListener()
    {

    }

    @Override
    protected void initView()
    {
        // The view is inflated with attachToRoot false and then added explicitly, so layout params
        // generated from the FrameLayout parent apply to it.
        tab.addView( LayoutInflater.from( getContext() ).inflate( R.layout.layout_custom_smart_text_tab_nine, tab, false ) );
        smartTabLayout = (SmartTabLayout) tab.findViewById( R.id.custom_smart_text_tab );
        // The array needs at least two entries, because indexes 0 and 1 are read below; fewer
        // entries throw ArrayIndexOutOfBoundsException.
        tabNames = getResources().getStringArray( R.array.nine_nine_tab_name );
        fragments.add( NineNineListFragment.newInstance( tabNames[0] ) );
        fragments.add( NineNineListFragment.newInstance( tabNames[1] ) );

        pagerAdapter = new BaseFragmentAdapter( getChildFragmentManager(), context );
        pagerAdapter.setFragments( Arrays.asList( tabNames ), fragments );
        viewpager.setAdapter( pagerAdapter );
        // Called after setAdapter because SmartTabLayout builds its tabs from the pager's adapter.
        smartTabLayout.setViewPager( viewpager );
        // A limit of 2 keeps pages up to two positions away alive, so with two pages neither is
        // destroyed when the user swipes between them.
        viewpager.setOffscreenPageLimit( 2 );
    }

    @Override
    public void initData()
    {

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        final View view = super.onCreateView( inflater, container, savedInstanceState );
        ButterKnife.bind( this, view );
        return view;

    }

    @Override
    protected void inflateLayout( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        rootView = inflater.inflate( R.layout.fragment_index_nine_nine, container, false );
        // findViewById returns null when the layout lacks the id, and the matching getter would
        // then hand out null.
        currentNumText = (TextView) rootView.findViewById( R.id.tv_float_btn_num_current );
        totalNumText = (TextView) rootView.findViewById( R.id.tv_float_btn_num_total );
        floatNumLayout = (LinearLayout) rootView.findViewById( R.id.linear_float_btn_num );
        floatToTopLayout = (LinearLayout) rootView.findViewById( R.id.linear_float_btn_to_top );
        floatBtnLayout = (RelativeLayout) rootView.findViewById( R.id.relative_float_btn );

    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        ButterKnife.unbind( this );
        // Clearing the statics lets the destroyed views be released and makes the getters return
        // null until the next inflateLayout.
        floatBtnLayout = null;
        currentNumText = totalNumText = null;
        floatToTopLayout = floatNumLayout = null;
    }


    @Override
    public void onClick( View v )
    {

    }
}
