/*
 * Shows one brand category page inside the brand pager: a background image, a brand list, and a
 * pull-to-refresh list with an error panel. newInstance packs the page settings into arguments.
 * initArgs unpacks them, loads the image and marks the fragment prepared. lazyLoad starts the
 * presenter only when the fragment is visible and prepared and the list has no adapter yet.
 * Pulling to refresh reloads through the same presenter, which reads state back through the
 * getters.
 */
package com.mibevo.shoppingguide.page.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.brand.presenter.BrandCategoryListPresenter;
import com.mibevo.shoppingguide.page.brand.presenter.BrandCategoryListPresenterImpl;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.event.route.RouteBuilder;

public class BrandCategoryListFragment extends BaseFragment implements
        OnRefreshListener, OnItemClickListener, BrandCategoryListView {

    /**
     * Static, so every instance shares one value: 0 after the latest onResume and 1 after the
     * latest onPause, whichever instance made that call.
     */
    public static int visibilityState = 0;
    private int currentPage = 0;
    private int pageId;
    private String pageName;
    private int pageIndex;
    private String strParam1;
    private String strParam2;
    private String statPageId;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerList;
    private BrandCategoryListPresenter presenter;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    private String pageUrl;
    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;

    /**
     * The keys written here must match those read in initArgs and onVisibleLazy; imgUrl is stored
     * under page_url.
     */
    public static BrandCategoryListFragment newInstance(int pageId,
                                                        String pageName, String param1, String param2,
                                                        int pageIndex, String imgUrl,
                                                        String fromStat) {
        BrandCategoryListFragment fragment = new BrandCategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_id", pageId);
        bundle.putString("page_name", pageName);
        // These are stored with putSerializable yet read with getString, which still returns them
        // because the stored objects are Strings; a null param reads back as null.
        bundle.putSerializable("PAGE_STR_PARAM1", param1);
        bundle.putSerializable("PAGE_STR_PARAM2", param2);
        bundle.putInt("page_index", pageIndex);
        bundle.putSerializable("page_from_stat", fromStat);
        bundle.putString("page_url", imgUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_brand_list, container, false);
    }

    @Override
    protected void initArgs() {

        // Missing arguments fall back to -1 for the page id and 1 for the page index.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        strParam1 = getArguments().getString("PAGE_STR_PARAM1");
        strParam2 = getArguments().getString("PAGE_STR_PARAM2");
        // The route id receives pageIndex plus one as text, so page index 0 is passed as "1" and
        // index 2 as "3".
        statPageId = RouteBuilder.build(false, getArguments()
                .getString("page_from_stat"), (pageIndex + 1) + "");
        pageUrl = getArguments().getString("page_url");
        // The placeholder drawable shows until the image at pageUrl has loaded.
        Glide.with(getActivity()).load(pageUrl)
                .placeholder(R.drawable.icon_brand_item_bac1).into
                (img_brand_bac);


        // isPrepared must be set before lazyLoad, which returns at once while it is false; if the
        // page is not visible yet, the load waits for a later lazyLoad call.
        isPrepared = true;
        lazyLoad();

        mSwipeToLoadLayout.setOnRefreshListener(this);
        initErrorClick();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void onVisibleLazy() {
        super.onVisibleLazy();
        if (isInitialized) {
            LogUtil.log("BrandCategoryListFragment--"
                    + "onVisible--pageName-->" + pageName);
            // When pageName is still null, the page fields are read again from the arguments with
            // the same defaults as initArgs; statPageId and pageUrl are left as they are.
            if (pageName == null) {
                pageId = getArguments().getInt("page_id", -1);
                pageName = getArguments().getString("page_name");
                strParam1 = getArguments().getString("PAGE_STR_PARAM1");
                strParam2 = getArguments().getString("PAGE_STR_PARAM2");
                pageIndex = getArguments().getInt("page_index", 1);
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isInitialized) {
        }
    }

    @Override
    protected void lazyLoad() {

        LogUtil.log("BrandCategoryListFragment-lazyLoad-isVisible-->" + isVisible);
        if (!isVisible || !isPrepared) {
            return;
        }
        try {
            // A set adapter ends the call, so once the list has an adapter, later visibility
            // changes do not reload; a null host activity also stops the load.
            if (recyclerList.getAdapter() != null
                    || activity == null) {
                return;
            }
            // init runs only on this first load, while refreshes skip it and call loadData
            // directly with their own code.
            presenter.init();
            presenter
                    .loadData(70004);
        } catch (Exception e) {
        }
    }

    @Override
    public void initPresenter() {
        presenter = new BrandCategoryListPresenterImpl(
                this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onItemClick(int position) {

    }


    @Override
    public void onRefresh() {
        // Called by the SwipeToLoadLayout after a pull, as registered in initArgs.
        presenter.loadData(70001);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has created the view, so the annotated fields are
        // null until super.onCreateView returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, so the view getters below return null until the view
        // is created again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        visibilityState = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibilityState = 1;
    }

    /**
     * The getters let the presenter reach the host, the views and the page settings; the view
     * getters depend on the bind in onCreateView.
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerList() {
        return recyclerList;
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getParam1() {
        return strParam1;
    }

    @Override
    public String getParam2() {
        return strParam2;
    }

    @Override
    public String getStatPageId() {
        return statPageId;
    }

    @Override
    public ImageView getBackgroundImage() {
        return img_brand_bac;
    }

    @Override
    public RecyclerView getBrandRecycler() {
        return recycler_brand_bac;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    @Override
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @Bind(R.id.layout_root1)
    FrameLayout rootLayout;
    @Bind(R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;
}
