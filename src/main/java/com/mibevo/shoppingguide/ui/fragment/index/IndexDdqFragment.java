/*
 * Sets up a fragment with two title layouts and a RecyclerView inside a SwipeToLoadLayout, all
 * bound by ButterKnife from fragment_index_ddq_td. inflateLayout sets rootView, and onCreateView
 * binds the fields onto the view that BaseFragment returns. onDestroyView unbinds them after the
 * base teardown, and initView prepares a LinearLayoutManager on the inherited context.
 */
package com.mibevo.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment {


    //===================================UI
    @Bind( R.id.linear_title_ddq_to_ytd )
    LinearLayout linearTitleDdqToYtd;
    @Bind( R.id.linear_title_ddq_to_tmr )
    LinearLayout linearTitleDdqToTmr;
    @Bind( R.id.swipe_target )
    RecyclerView swipeTarget;
    @Bind( R.id.swipeToLoadLayout )
    SwipeToLoadLayout swipeToLoadLayout;
    //===================================RecyclerView
    private LinearLayoutManager layoutManager;

    //===================================Method

    public static boolean isNotBackKey( int code, KeyEvent event )
    {
        // True for any key code other than KEYCODE_BACK; the event is ignored.
        return code != KeyEvent.KEYCODE_BACK;
    }


    @Override
    protected void initListener()
    {
    }

    @Override
    protected void initView()
    {
        // The one-argument constructor gives vertical orientation, laying items out top to bottom.
        layoutManager = new LinearLayoutManager( context );
    }

    @Override
    public void initData()
    {

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        final View view = super.onCreateView( inflater, container, savedInstanceState );
        // Binds after super.onCreateView returns the view. The @Bind fields are null before this
        // line and again after unbind in onDestroyView.
        ButterKnife.bind( this, view );
        return view;
    }

    @Override
    protected void inflateLayout( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        rootView = inflater.inflate( R.layout.fragment_index_ddq_td, container, false );
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind( this );
    }


}
