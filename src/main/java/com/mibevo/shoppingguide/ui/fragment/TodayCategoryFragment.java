/*
 * Shows one category's goods in a two-column grid with pull-to-refresh, an order-by radio bar, and
 * error and loading panels. The category id arrives through the fragment arguments and is read
 * while the layout is inflated. A CategoryGoodsPresenterImpl does the loading and reaches the
 * views through the getters of the CategoryFragmentView interface. onCreateView binds the fields
 * with ButterKnife after the base class inflates the layout; initView sets up the grid, marks the
 * view prepared and calls loadData, which acts only when the fragment is also visible. The
 * floating buttons and the cut line come from static methods of IndexTodayNewsFragment, so
 * fragments that return them share the same views.
 */
package com.mibevo.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.nine.presenter.NineGoodsPager;
import com.mibevo.shoppingguide.presenter.fragment.CategoryGoodsPresenterImpl;
import com.mibevo.shoppingguide.presenter.fragment.contract.CategoryGoodsPresenter;
import com.mibevo.shoppingguide.ui.fragment.view.CategoryFragmentView;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.mibevo.shoppingguide.util.SpaceItemDecoration;

/**
 * 分类商品页面
 */

public class TodayCategoryFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, CategoryFragmentView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    IndexTodayNewsFragment indexTodayNewsFragment = new IndexTodayNewsFragment();

    private GridLayoutManager gridLayoutManager;
    private CategoryGoodsPresenter presenter;
    /**
     * Starts as the empty string, so getCategoryId never returns null when the arguments carry no
     * usable id.
     */
    private String categoryId = "";


    //通过bundle，穿进去分类的id
    public static TodayCategoryFragment  newInstance(String tabName,String cid) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // The request waits until both flags are true. isViewPrepared is set only in initView, so
        // a call made before the views are set up does nothing.
        if (isVisibleToUser && isViewPrepared) {
            presenter.setPage(1);
            //表示第一次创建adapter
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.clearData();
                presenter.showLoading();
                presenter.loadData(NineGoodsPager.LOAD_FIRST);
            } else {
                presenter.setPage(gridLayoutManager.findFirstVisibleItemPosition());
            }
        }

    }

    /**
     * Reads the bound fields, so it must run after ButterKnife.bind in onCreateView.
     * isViewPrepared is set after the grid and the refresh listener are in place, so the loadData
     * call below finds them ready.
     */
    @Override
    protected void initView() {

        //对控件继续初始化
        recyclerGoodsList.setHasFixedSize(true);
        //布局样式
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        //设置间距
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));
        mSwipeToLoadLayout.setOnRefreshListener(this);

        //数据加载标志为true
        isViewPrepared = true;
        //加载数据
        loadData();
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // A pull-down reloads through the presenter in refresh mode, which is distinct from the
        // first-load mode used in loadData.
        presenter.loadData(NineGoodsPager.LOAD_REFRESH);
    }


    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        //获取传入的分类id
        String cid=getArguments().getString("cid");
        if (!TextUtils.isEmpty(cid)){
            categoryId =cid;
        }
        Log.e("tabName------------>>>","cid"+categoryId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding fills the @Bind fields from the view returned by the base class; nothing may
        // read those fields before this line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound field, so view getters such as getRecyclerView
        // return null once the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void initPresenter() {
        //Mvp相关控制
        presenter = new CategoryGoodsPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * The floating button views are held statically by IndexTodayNewsFragment, so their state is
     * shared with TodayNewsArrivalFragment, which returns the same views.
     */
    @Override
    public RelativeLayout getFloatBtn() {
        return IndexTodayNewsFragment.getFloatBtn();
    }

    @Override
    public LinearLayout getFloatBtnNum() {
        return IndexTodayNewsFragment.getFloatBtnNum();
    }

    @Override
    public TextView getFloatNumCurrent() {
        return IndexTodayNewsFragment.getNumCurrent();
    }

    @Override
    public TextView getFloatNumTotal() {
        return IndexTodayNewsFragment.getNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTop() {
        return IndexTodayNewsFragment.getToTopLayout();
    }

    @Override
    public RadioGroup getOrderRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View getCutLine() {
        return IndexTodayNewsFragment.getCutLine();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
