/*
 * Shows share posters for one goods item, one per page of a ViewPager. start packs the
 * GoodsShareBean, picture URLs and link into the Intent, and initViews reads them back under the
 * same keys. The poster list always starts with PosterOneFragment; PosterThreeFragment is added
 * for more than two pictures and PosterFourFragment for more than three. Each poster is given a QR
 * code for the link once its view exists, through a fragment lifecycle callback.
 */
package com.mibevo.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.detail.bean.GoodsShareBean;
import com.mibevo.shoppingguide.page.detail.fragment.PosterFourFragment;
import com.mibevo.shoppingguide.page.detail.fragment.PosterOneFragment;
import com.mibevo.shoppingguide.page.detail.fragment.PosterThreeFragment;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享商品：按图片张数可选的海报，带商品链接的二维码
 */
public class GoodsShareActivity extends BaseActivity {

    /**
     * Extra keys shared by start and initViews; changing one on only one side loses that extra.
     */
    private static final String INTENT_BEAN = "shareBean";
    private static final String INTENT_PICS = "pics";
    private static final String INTENT_LINK = "link";

    /**
     * pics must be non-null, because initViews calls size() on it with no check.
     */
    public static void start(Activity activity, GoodsShareBean bean, ArrayList<String> pics, String link) {
        Intent intent = new Intent(activity, GoodsShareActivity.class);
        intent.putExtra(INTENT_BEAN, bean);
        intent.putStringArrayListExtra(INTENT_PICS, pics);
        intent.putExtra(INTENT_LINK, link);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_share;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        GoodsShareBean bean = (GoodsShareBean) intent.getSerializableExtra(INTENT_BEAN);
        ArrayList<String> pics = intent.getStringArrayListExtra(INTENT_PICS);
        final String link = intent.getStringExtra(INTENT_LINK);
        final List<Fragment> posters = new ArrayList<>();
        // Built on every open, so at least one page always shows.
        posters.add(PosterOneFragment.newInstance(bean, pics, true));
        // Example: 2 pictures give One only, 3 give One and Three, and 4 or more give all three
        // posters.
        if (pics.size() > 2) {
            posters.add(PosterThreeFragment.newInstance(bean, pics, true));
        }
        if (pics.size() > 3) {
            posters.add(PosterFourFragment.newInstance(bean, pics, true));
        }
        // The QR code is applied after each poster's view is created, not when the poster is
        // built, because drawing it needs that view. The callback fires again whenever the pager
        // recreates a poster's view. false keeps fragments nested inside the posters from being
        // reported.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof PosterOneFragment) {
                    ((PosterOneFragment) f).showQrCode(link, true);
                } else if (f instanceof PosterThreeFragment) {
                    ((PosterThreeFragment) f).showQrCode(link, true);
                } else if (f instanceof PosterFourFragment) {
                    ((PosterFourFragment) f).showQrCode(link, true);
                }
            }
        }, false);
        ((ViewPager) findViewById(R.id.view_pager_share_poster)).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The pager calls this only when it has no fragment for the position yet, so the
                // prebuilt list is the single source of pages.
                return posters.get(position);
            }

            @Override
            public int getCount() {
                // The page count equals the number of posters built above, between 1 and 3.
                return posters.size();
            }
        });
    }
}
