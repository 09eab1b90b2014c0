/*
 * Drives the home "pick" column: a header with banner, navigation grid and flash sale, followed by
 * a paged goods list. refreshData builds the list once, then requests the header modules and the
 * first goods page in parallel. Scrolling updates the floating button, swaps the top backgrounds
 * between header and normal modes, and loads the next page near the end. Goods requests go through
 * one SerialDisposable, so a new request cancels the previous one. The flash-sale countdown is
 * ticked by the host IndexActivity's timer. destroy ends every request and stops the banner.
 */
package com.mibevo.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.utinity.PriceUtil;
import com.mibevo.shoppingguide.model.GoodsNormalBean;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.page.index.home.HomePickView;
import com.mibevo.shoppingguide.page.index.home.adapter.HomeGoodsAdapter;
import com.mibevo.shoppingguide.page.index.home.bean.HomeEntryBean;
import com.mibevo.shoppingguide.page.index.home.bean.HomePickModules;
import com.mibevo.shoppingguide.ui.widget.MyGridView;
import com.mibevo.shoppingguide.util.JumpUtil;
import com.mibevo.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;

/**
 * 首页精选栏目：头部模块（轮播图、导航、限时抢购）与两列瀑布流商品，“精选”按综合排序、“发现”按最新排序，
 * 滚到底部加载下一页；推送带来的商品（pushJumpValue）排在最前，下拉刷新时清空
 */
public class HomePickPresenter {

    /** 推送带来的商品ID */
    public static String pushJumpValue = "";

    /**
     * Values sent as the sort parameter of goods/list.
     */
    private static final int SORT_PICKED = 0;
    private static final int SORT_FIND = 1;

    private final HomePickView view;
    /**
     * Module requests collect here; goodsRequest holds at most one goods request, and setting a
     * new one disposes the old, so a stale page cannot land after a sort switch or refresh.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SerialDisposable goodsRequest = new SerialDisposable();
    private HomeGoodsAdapter adapter;
    private View header;
    private ConvenientBanner banner;
    private HomeFloatButton floatButton;
    /**
     * Kept as a field so the banner click and color lookups index into the list most recently
     * bound.
     */
    private List<HomeEntryBean> banners = new ArrayList<>();
    private int sort = SORT_PICKED;
    private int page;
    private boolean loading;
    private boolean hasMore;
    /**
     * Flash-sale end as an elapsedRealtime instant in milliseconds, so changes to the wall clock
     * do not shift it.
     */
    private long flashSaleEndAt;
    private TextView countdown;

    public HomePickPresenter(HomePickView view) {
        this.view = view;
    }

    private Activity activity() {
        return view.getHostActivity();
    }

    private HomeFloatButton floatButton() {
        if (floatButton == null) {
            floatButton = new HomeFloatButton(view.getFloatBtn(), view.getFloatBtnNum(),
                    view.getFloatNumCurrent(), view.getFloatNumTotal(), view.getFloatBtnToTop());
        }
        return floatButton;
    }

    /** 头部模块与第一页商品 */
    public void refreshData() {
        // The list and header are only built on the first call; later calls just reload.
        if (adapter == null) {
            initList();
        }
        loadModules();
        loadGoods(1);
    }

    /** 推送：回到顶部重新加载，pushJumpValue 的商品排在最前 */
    public void handlePushJump(String url) {
        LogUtil.log("HomePickPresenter-handlePushJump-->" + url);
        // The url is only logged; the list returns to the top, and the reload carries
        // pushJumpValue as push_id.
        view.getRecyclerView().scrollToPosition(0);
        refreshData();
    }

    /** 栏目显示时：悬浮按钮交给本列表，显示悬浮广告 */
    public void setVisiblePosition(int position) {
        floatButton().attach(view.getRecyclerView());
        // Before the list is built the goods count is reported as 0.
        floatButton().update(view.getRecyclerView(), position, adapter != null ? adapter.getGoodsCount() : 0, false,
                view.isCategoryPopShown());
        if (view.getDragFloatView() != null && !view.isCategoryPopShown()) {
            view.getDragFloatView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * clear leaves the composite usable, while dispose on the serial container makes any later
     * goods request disposed as soon as it is set.
     */
    public void destroy() {
        disposables.clear();
        goodsRequest.dispose();
        if (banner != null) {
            banner.stopTurning();
        }
    }

    private void initList() {
        RecyclerView list = view.getRecyclerView();
        // The list is given as parent only for layout params; attachToRoot is false because the
        // adapter places the header.
        header = LayoutInflater.from(activity()).inflate(R.layout.layout_home_pick_header, list, false);
        banner = (ConvenientBanner) header.findViewById(R.id.banner_home_pick);
        adapter = new HomeGoodsAdapter(activity(), header);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onListScrolled(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                onListScrolled(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
        view.getPickedTitleLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchSort(SORT_PICKED);
            }
        });
        view.getFindTitleLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchSort(SORT_FIND);
            }
        });
        // Sets the initial selected title to match the default sort.
        showSortTitle();
    }

    private void switchSort(int newSort) {
        // Tapping the title that is already selected does not reload.
        if (sort == newSort) {
            return;
        }
        sort = newSort;
        showSortTitle();
        // A new sort always restarts from page 1; the old request is cancelled by goodsRequest.
        loadGoods(1);
    }

    private void showSortTitle() {
        boolean picked = sort == SORT_PICKED;
        view.getPickedTitleText().setSelected(picked);
        view.getPickedTitleIndicator().setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
        view.getFindTitleText().setSelected(!picked);
        view.getFindTitleIndicator().setVisibility(picked ? View.INVISIBLE : View.VISIBLE);
    }

    /** 滚动：悬浮按钮；离开头部时首页顶部换成普通背景；接近底部加载下一页 */
    private void onListScrolled(boolean scrolling) {
        RecyclerView list = view.getRecyclerView();
        int last = HomeFloatButton.lastVisible(list);
        floatButton().update(list, last, adapter.getGoodsCount(), scrolling, view.isCategoryPopShown());
        // Position 0 is the header given to the adapter, so this holds while the header is at
        // least partly visible.
        boolean atHeader = HomeFloatButton.firstVisible(list) <= 0;
        show(view.getBannerBg(), atHeader);
        show(view.getPickBackground(), atHeader);
        show(view.getPickFixationBase1(), atHeader);
        show(view.getNorBg(), !atHeader);
        show(view.getPickFixationBase2(), !atHeader);
        show(view.getSnapTop(), !atHeader);
        show(view.getSnapBottom(), !atHeader);
        // Same prefetch rule as the category list: a visible index at or beyond itemCount - 2
        // loads page + 1 when more pages exist and nothing is loading.
        if (hasMore && !loading && last >= adapter.getItemCount() - 2) {
            loadGoods(page + 1);
        }
    }

    /**
     * Views the host returns as null are skipped.
     */
    private static void show(View target, boolean shown) {
        if (target != null) {
            target.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    private void loadGoods(final int target) {
        loading = true;
        goodsRequest.set(ApiRequest.service()
                .getGoodsList(ApiRequest.params(activity(), "goods/list", "sort", String.valueOf(sort),
                        "page", String.valueOf(target), "page_size", String.valueOf(HomeCategoryPresenter.PAGE_SIZE),
                        "push_id", pushJumpValue != null ? pushJumpValue : ""))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    loading = false;
                    view.getSwipeLayout().setRefreshing(false);
                    page = target;
                    // The adapter decides from the page size whether another page follows.
                    hasMore = adapter.showPage(result.getData(), target, HomeCategoryPresenter.PAGE_SIZE);
                }, error -> {
                    // Failures show no error page; with loading cleared and page unchanged, the
                    // next scroll near the end retries the same page.
                    loading = false;
                    view.getSwipeLayout().setRefreshing(false);
                    LogUtil.error("HomePickPresenter-loadGoods-->" + error);
                }));
    }

    private void loadModules() {
        disposables.add(ApiRequest.service()
                .getPickModules(ApiRequest.params(activity(), "home/pick"))
                .compose(ApiRequest.onMain())
                .subscribe(result -> {
                    HomePickModules modules = result.getData();
                    if (modules != null) {
                        // Null lists become empty lists, so the bind methods hide their sections
                        // instead of failing.
                        bindBanners(modules.getBanners() != null ? modules.getBanners() : new ArrayList<HomeEntryBean>());
                        bindNavigations(modules.getNavigations() != null ? modules.getNavigations()
                                : new ArrayList<HomeEntryBean>());
                        bindFlashSale(modules.getFlashSale());
                    }
                }, error -> LogUtil.error("HomePickPresenter-loadModules-->" + error)));
    }

    @SuppressWarnings("unchecked")
    private void bindBanners(List<HomeEntryBean> list) {
        banners = list;
        // An empty list hides the banner but still goes through setup and startTurning below.
        banner.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setPageIndicator(new int[] { R.drawable.shape_oval_radius_normal, R.drawable.shape_oval_radius_selected })
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        banner.setPages(new CBViewHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, list);
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the banners field, which holds the list passed to setPages.
                JumpUtil.jump(activity(), banners.get(position).getJump());
            }
        });
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showBannerColor(position);
            }
        });
        // The first page's color is applied directly so the background matches before any page
        // change is reported.
        showBannerColor(0);
        // Auto-advances every 4000 ms.
        banner.startTurning(4000);
    }

    /** 首页顶部、固定的“精选”与精选栏目背景随当前轮播图换色 */
    private void showBannerColor(int position) {
        // Positions past the list and entries without a color leave the current backgrounds
        // unchanged.
        if (position >= banners.size() || TextUtils.isEmpty(banners.get(position).getColor())) {
            return;
        }
        int color = Color.parseColor(banners.get(position).getColor());
        // pickFixationBase1 is only recolored when bannerBg exists; pickBackground is always
        // recolored.
        if (view.getBannerBg() != null) {
            view.getBannerBg().setBackgroundColor(color);
            view.getPickFixationBase1().setBackgroundColor(color);
        }
        view.getPickBackground().setBackgroundColor(color);
    }

    private void bindNavigations(final List<HomeEntryBean> list) {
        // The grid lives in the header, so this needs initList to have inflated it first.
        MyGridView grid = (MyGridView) header.findViewById(R.id.grid_home_pick_navigation);
        grid.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells get a fresh click listener each bind, so a click always opens the
                // entry now shown.
                View item = convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_navigation, parent, false);
                final HomeEntryBean entry = list.get(position);
                ((TextView) item.findViewById(R.id.tv_home_navigation_name)).setText(entry.getTitle());
                Glide.with(parent.getContext()).load(entry.getImage()).placeholder(R.drawable.icon_placeholder)
                        .into((ImageView) item.findViewById(R.id.image_home_navigation));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.jump(activity(), entry.getJump());
                    }
                });
                return item;
            }
        });
    }

    private void bindFlashSale(HomePickModules.FlashSale sale) {
        View base = header.findViewById(R.id.linear_home_flash_sale);
        // A missing sale, a missing goods list or an empty goods list hides the whole section and
        // leaves the countdown alone.
        if (sale == null || sale.getGoods() == null || sale.getGoods().isEmpty()) {
            base.setVisibility(View.GONE);
            return;
        }
        base.setVisibility(View.VISIBLE);
        ((TextView) header.findViewById(R.id.tv_home_flash_sale_title)).setText(sale.getTitle());
        LinearLayout goodsBase = (LinearLayout) header.findViewById(R.id.linear_home_flash_sale_goods);
        // Old items are removed so a refresh does not duplicate them.
        goodsBase.removeAllViews();
        for (final GoodsNormalBean goods : sale.getGoods()) {
            View item = LayoutInflater.from(activity()).inflate(R.layout.item_home_flash_sale_goods, goodsBase, false);
            ((TextView) item.findViewById(R.id.tv_home_flash_sale_goods_name)).setText(goods.getTitle());
            ((TextView) item.findViewById(R.id.tv_home_flash_sale_goods_price))
                    .setText(activity().getString(R.string.home_price, PriceUtil.formatPrice(goods.getPrice())));
            Glide.with(activity()).load(goods.getImage()).placeholder(R.drawable.icon_placeholder)
                    .into((ImageView) item.findViewById(R.id.image_home_flash_sale_goods));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.toGoodsDetail(activity(), goods.getId(), goods.getImage(), 20008);
                }
            });
            goodsBase.addView(item);
        }
        // 剩余时间按服务器时间算，之后按本机开机时钟走
        countdown = (TextView) header.findViewById(R.id.tv_home_flash_sale_countdown);
        // Times are in seconds: endTime 1000 with serverTime 400 leaves 600 s, so the end is set
        // 600000 ms after the current elapsedRealtime.
        flashSaleEndAt = SystemClock.elapsedRealtime() + (sale.getEndTime() - sale.getServerTime()) * 1000;
        updateCountdown();
        // Only an IndexActivity host keeps the countdown ticking; any other host shows it once.
        if (activity() instanceof IndexActivity) {
            ((IndexActivity) activity()).setTimerListener(new Runnable() {
                @Override
                public void run() {
                    updateCountdown();
                }
            });
            ((IndexActivity) activity()).startTimer();
        }
    }

    private void updateCountdown() {
        // Rounds up to whole seconds: 1500 ms left shows 2 s, 1 ms shows 1 s, and zero or past-due
        // shows the "over" text. 3725 s formats as 1 h, 2 min, 5 s.
        long left = Math.max(0, (flashSaleEndAt - SystemClock.elapsedRealtime() + 999) / 1000);
        countdown.setText(left > 0
                ? activity().getString(R.string.home_flash_sale_countdown, left / 3600, left / 60 % 60, left % 60)
                : activity().getString(R.string.home_flash_sale_over));
    }

    /** 轮播图一页：图片与标题 */
    static class BannerHolder implements Holder<HomeEntryBean> {
        private ImageView image;
        private TextView title;

        @Override
        public View createView(Context context) {
            // Inflated without a parent; the banner supplies the page's layout.
            View page = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null);
            image = (ImageView) page.findViewById(R.id.image_home_banner);
            title = (TextView) page.findViewById(R.id.tv_home_banner_title);
            return page;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeEntryBean data) {
            title.setText(data.getTitle());
            Glide.with(context).load(data.getImage()).placeholder(R.drawable.icon_placeholder).into(image);
        }
    }
}
