/*
 * Shows a fixed broadcast screen whose views are bound by ButterKnife and whose progress bar is
 * set to 48 after setup. inflateLayout supplies rootView from fragment_index_broadcast, and
 * onCreateView binds the fields onto the view that BaseFragment returns. onDestroyView unbinds
 * them after the base teardown.
 */
package com.mibevo.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.widget.AvaterCircleImageView;

public class IndexBroadcastFragment extends BaseFragment {


    //========================================UI
    @Bind( R.id.view_cut_line )
    View viewCutLine;
    @Bind( R.id.image_bac )
    ImageView imageBac;
    @Bind( R.id.tv_bac )
    TextView tvBac;
    @Bind( R.id.item_free_next_week_recycler_goods_pic )
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind( R.id.linear_free_next_week_to_taobao_detail )
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind( R.id.item_free_next_week_recycler_goods_name )
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind( R.id.item_free_next_week_recycler_goods_vote_rank )
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind( R.id.tv_item_ddq_origin_price )
    TextView tvItemDdqOriginPrice;
    @Bind( R.id.bar_ProgressBar )
    ProgressBar barProgressBar;
    @Bind( R.id.setting_img_user_avater )
    AvaterCircleImageView settingImgUserAvater;

    //====================================Method

    public static boolean isNotBackKey( int code, KeyEvent event )
    {
        // True for every key code except KEYCODE_BACK; the event argument is not read.
        return code != KeyEvent.KEYCODE_BACK;
    }


    @Override
    protected void initListener()
    {
    }

    @Override
    protected void initView()
    {
        // new Handler() attaches to the calling thread's looper, so setProgress(48) runs later as
        // its own message rather than inside initView. barProgressBar must be bound by then, or
        // the call throws NullPointerException.
        new Handler().post( new Runnable()
        {
            @Override
            public void run()
            {

                barProgressBar.setProgress( 48 );
            }
        } );
    }

    @Override
    public void initData()
    {


    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        final View view = super.onCreateView( inflater, container, savedInstanceState );
        // Binding needs the view returned by super.onCreateView, so it comes after that call; the
        // @Bind fields are null until this line.
        ButterKnife.bind( this, view );
        return view;
    }


    @Override
    protected void inflateLayout( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // attachToRoot is false, so the inflater does not add the view to container; the fragment
        // framework attaches the view returned from onCreateView.
        rootView = inflater.inflate( R.layout.fragment_index_broadcast, container, false );
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Nulls the bound fields so the fragment keeps no views once its view is gone.
        ButterKnife.unbind( this );
    }


}
