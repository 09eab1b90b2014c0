/*
 * Drives the header of the new-arrivals list: a banner carousel, a horizontal strip of hot goods,
 * a grid of navigation entries and a text showing timeNow. The constructor binds the views and
 * stores both the activity, used to start screens, and its application context, used for adapters
 * and size conversion. bindData fills each section only when its list is non-empty. The click
 * listeners it installs route through JumpUtil.toGoodsDetail or explicit intents. Navigation
 * clicks pass through handleNavigation, which may in turn call openSnapUpList, openForecastList or
 * openNineNie.
 */
package com.mibevo.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.adapter.NavigationGridAdapter;
import com.mibevo.shoppingguide.adapter.NewsArrivalHotGoodsAdapter;
import com.mibevo.shoppingguide.model.GoodsNormalBean;
import com.mibevo.shoppingguide.model.TodayNewBannerBean;
import com.mibevo.shoppingguide.model.TodayNewNavigationBean;
import com.mibevo.shoppingguide.ui.activity.ForecastGoodsListActivity;
import com.mibevo.shoppingguide.ui.activity.GoodsListActivity;
import com.mibevo.shoppingguide.ui.activity.NineNieActivity;
import com.mibevo.shoppingguide.ui.activity.SnapUpGoodsListActivity;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;
import com.mibevo.shoppingguide.ui.widget.NoScrollGridView;
import com.dtk.lib_base.display.DensityUtil;
import com.mibevo.shoppingguide.util.JumpUtil;
import com.dtk.lib_base.utinity.PriceUtil;
import com.mibevo.shoppingguide.util.SpaceItemDecoration;

import java.util.List;

/**
 * 描述： 新品首发头部
 */
public class NewsArrivalHeaderVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.grid_news_arrival_navigation) NoScrollGridView grid_news_arrival_navigation;
    @Bind(R.id.linear_news_arrival_navigation) LinearLayout linear_news_arrival_navigation;
    @Bind(R.id.header_news_arrival_recy_hot) RecyclerView mRecyclerViewHot;
    @Bind(R.id.header_news_arrival_tv_total) TextView mTvTotal;

    /**
     * Because this field is static, every instance of the holder shares it, and each construction
     * overwrites it with the banner from the newest itemView.
     */
    public static ConvenientBanner banner;
    /**
     * Kept as a field so banner click listeners read the list set by the latest bindData at click
     * time.
     */
    private List<TodayNewBannerBean> bannerList;
    /**
     * Created on the first bindData with a non-empty hot list and reused after that; its click
     * listener reads items back from it by position.
     */
    private NewsArrivalHotGoodsAdapter hotGoodsAdapter;
    private NavigationGridAdapter navigationAdapter;

    private Context context;
    private Activity activity;

    /**
     * activity must be non-null, since its application context is taken here.
     */
    public NewsArrivalHeaderVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        banner = (ConvenientBanner) itemView.findViewById(R.id.header_news_arrival_banner);
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * The switch handles no view ids, so any click routed here does nothing.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 实时抢 top100
     * */
    private void openSnapUpList() {
        // Starts the snap-up list screen with a fixed intentType extra and a fixed title extra.
        Intent intent = new Intent(activity, SnapUpGoodsListActivity.class);
        intent.putExtra("intentType", 20002);
        intent.putExtra("title", "实时疯抢榜TOP100");
        activity.startActivity(intent);
    }

    /**
     * 处理点击navigation
     *
     * @param navigationTag 导航项
     */
    private void handleNavigation(TodayNewNavigationBean navigationTag) {
        // Dispatches on type. 1 opens goods detail, passing the url and a null second value. 2
        // opens WebViewActivity at the url. 3 opens GoodsListActivity with the url as its tag and
        // the name as its title. 4 compares the url with three fixed keys. Any other type, or a
        // type-4 url that matches no key, does nothing. navigationTag, and for type 4 its url,
        // must be non-null.
        switch (navigationTag.getType()) {
            case 1://商品详情页
                JumpUtil.toGoodsDetail(activity, navigationTag.getUrl(), null,
                        20008
                );
                break;
            case 2://webView
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("WebViewaddress", navigationTag.getUrl());
                intent.putExtra("intentType", 30000);
                activity.startActivity(intent);
                break;
            case 3://商品列表
                Intent intentToGoodsList = new Intent(activity, GoodsListActivity.class);
                intentToGoodsList.putExtra("intentTag", navigationTag.getUrl());//请求参数tag
                intentToGoodsList.putExtra("title", navigationTag.getName());//页面标题
                activity.startActivity(intentToGoodsList);
                break;
            case 4://固定url
                String url = navigationTag.getUrl();
                // The comparison is exact and case-sensitive; for example, a type-4 entry with url
                // "AdvanceList" ends in openForecastList.
                if (url.equals("SnapUpList")) {//top100
                    openSnapUpList();
                } else if (url.equals("AdvanceList")) {//预告
                    openForecastList();
                } else if (url.equals("PriceRange")) {//9.9
                    openNineNie();
                }
                break;
        }
    }

    private void openForecastList() {
        // Same pattern as openSnapUpList, but with its own intentType and title extras.
        Intent intent = new Intent(activity, ForecastGoodsListActivity.class);
        intent.putExtra("intentType", 20004);
        intent.putExtra("title", "上线预告");
        activity.startActivity(intent);
    }

    private void openNineNie() {
        Intent intent = new Intent(activity, NineNieActivity.class);
        activity.startActivity(intent);
    }


    /**
     * 绑定数据
     *
     * @param bannerList banner
     * @param linkList 导航数组
     */
    public void bindData(String timeNow, List<TodayNewBannerBean> bannerList,
            List<TodayNewNavigationBean> linkList, List<GoodsNormalBean> hotProList) {
        // Every section is refreshed on each call, and all three lists must be non-null because
        // their size is read. The layout manager and decoration are set on the hot strip before
        // any adapter is attached.
        this.bannerList = bannerList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewHot.setLayoutManager(layoutManager);
        mRecyclerViewHot.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.TYPE_HORIZONTAL, 8));

        //banner
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicator(new int[] { R.drawable.shape_oval_radius_normal,
                        R.drawable.shape_oval_radius_selected });
        //轮播图
        if (this.bannerList.size() > 0) {
            // setPages runs only for a non-empty list, so an empty bannerList leaves whatever
            // pages the banner already had. Each page holder the creator builds gets its own click
            // listener.
            banner.setPages(new CBViewHolderCreator() {
                        @Override public Object createHolder() {
                            return buildBannerHolder();
                        }

                        public BannerHolder buildBannerHolder() {
                            BannerHolder holder = new BannerHolder();
                            holder.setOnBannerClickListener(new BannerHolder.OnBannerClickListener() {
                                @Override public void onBannerClick(View view, int bannerPosition) {
                                    // Type 1 opens goods detail for the banner's url and type 2
                                    // opens that url in WebViewActivity; any other type ignores
                                    // the click. bannerPosition indexes the bannerList field, so
                                    // it must lie within the list last passed to bindData.
                                    if (NewsArrivalHeaderVH.this.bannerList.get(bannerPosition).getType() == 1) {
                                        JumpUtil.toGoodsDetail(activity,
                                                NewsArrivalHeaderVH.this.bannerList.get(bannerPosition)
                                                        .getUrl(),
                                                null,
                                                20008
                                        );
                                    } else if (NewsArrivalHeaderVH.this.bannerList.get(bannerPosition).getType() == 2) {
                                        Intent intent = new Intent(activity, WebViewActivity.class);
                                        intent.putExtra("WebViewaddress",
                                                NewsArrivalHeaderVH.this.bannerList.get(bannerPosition).getUrl()
                                        );
                                        intent.putExtra("intentType",
                                                30000
                                        );
                                        activity.startActivity(intent);
                                    }
                                }
                            });
                            return holder;
                        }
                    },
                    this.bannerList
            );
        }

        //热销商品
        if (hotProList.size() > 0) {
            // An existing adapter only receives the new list and keeps its click listener. An
            // empty hotProList skips this block entirely, so the previous goods stay on screen.
            if (hotGoodsAdapter != null) {
                hotGoodsAdapter.setGoodsList(hotProList);
            } else {
                hotGoodsAdapter = new NewsArrivalHotGoodsAdapter(context, hotProList);
                hotGoodsAdapter.setOnItemClickListener(new NewsArrivalHotGoodsAdapter.NewsItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // The item is read back from the adapter at click time, so a later
                        // setGoodsList changes what a position opens; its id and image are passed
                        // on.
                        JumpUtil.toGoodsDetail(activity,
                                hotGoodsAdapter.getGoods(position)
                                        .getId(),
                                hotGoodsAdapter.getGoods(position)
                                        .getImage(),
                                20008
                        );
                    }
                });
                mRecyclerViewHot.setAdapter(hotGoodsAdapter);
            }
        }

        //导航
        if (linkList.size() > 0) {
            //调整显示条目的高度
            LinearLayout.LayoutParams gvParams =
                    (LinearLayout.LayoutParams) grid_news_arrival_navigation.getLayoutParams();
            // The grid height follows the entry count: size/4.0 goes through PriceUtil.roundUp, is
            // scaled by 90 dp and converted to pixels. For 6 entries length is 1.5, and if roundUp
            // yields 2 the grid is 180 dp tall. The cast above requires the grid's parent to be a
            // LinearLayout.
            double length = linkList.size() / 4.0;
            gvParams.height = DensityUtil.dip2px(context,
                    PriceUtil.roundUp(length) * 90.0
            );
            // Width is forced to fill the parent; setLayoutParams below applies both the height
            // and the width.
            gvParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            //高度由条目数量算得
            grid_news_arrival_navigation.setLayoutParams(gvParams);
            //设置适配器
            navigationAdapter = new NavigationGridAdapter(context, linkList);
            // Each call with a non-empty linkList replaces the adapter. The item listener reads
            // from the field, so positions refer to the latest list.
            grid_news_arrival_navigation.setAdapter(navigationAdapter);
            grid_news_arrival_navigation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> parent, View view, int position,
                        long id) {
                    handleNavigation(navigationAdapter.getNavigationItem(position));
                }
            });
        }

        // Set unconditionally, even when every list is empty.
        mTvTotal.setText(timeNow);
    }

}
