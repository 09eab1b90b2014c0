/*
 * Shows one category's goods in a two-column grid with pull-to-refresh, a sort-order radio bar and
 * loading and error layouts. The category id is read from the "cid" argument when the root view is
 * inflated. A CategoryGoodsPresenterImpl built with this fragment as its view reaches the list,
 * layouts and controls through the getter methods and does the loading. Loading starts in lazyLoad
 * once the inherited isVisible and isPrepared flags are both true, and pull-to-refresh restarts it
 * from an empty list. The floating buttons, counters and cut line come from static accessors of
 * IndexTodayNewsFragment, so they are the same views TodayNewsArrivalFragment hands out.
 */
package com.mibevo.shoppingguide.ui.fragment.today;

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

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.nine.presenter.NineGoodsPager;
import com.mibevo.shoppingguide.presenter.fragment.CategoryGoodsPresenterImpl;
import com.mibevo.shoppingguide.presenter.fragment.contract.CategoryGoodsPresenter;
import com.mibevo.shoppingguide.ui.fragment.contract.CategoryFragmentView;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.mibevo.shoppingguide.util.SpaceItemDecoration;

public class TodayCategoryFragment extends BaseFragment implements OnRefreshListener,
		OnItemClickListener, CategoryFragmentView {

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


	IndexTodayNewsFragment newsFragment;

	private CategoryGoodsPresenter presenter;
	private GridLayoutManager layoutManager;

	/**
	 * Starts as the empty string and stays so when the argument is missing or empty, so getCid
	 * never returns null.
	 */
	private String cid="";

	public TodayCategoryFragment() {
		newsFragment = new IndexTodayNewsFragment();
	}

	// Loads only once the fragment is visible and its views are prepared.
	@Override
	protected void lazyLoad() {
		// With no adapter yet, nothing has been shown, so the list and page are reset and a first
		// load is requested. Otherwise the items are kept and the page is set to the first visible
		// item's position: 14 when item 14 is the first one on screen, or -1 when the grid shows
		// no item.
		if (isVisible && isPrepared) {
			presenter.setPage(1);
			if (this.recyclerGoodsList.getAdapter() == null) {
				presenter.resetList();
				presenter.resetPage();
				presenter.loadData(NineGoodsPager.LOAD_FIRST);
			} else {
				presenter.setPage(layoutManager.findFirstVisibleItemPosition());
			}
		}
	}

	@Override
	protected void initView() {
		recyclerGoodsList.setHasFixedSize(true);
		layoutManager = new GridLayoutManager(getContext(), 2);
		recyclerGoodsList.setLayoutManager(layoutManager);
		recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
				10003, 8));
		mSwipeToLoadLayout.setOnRefreshListener(this);
		// isPrepared must be set and layoutManager assigned before lazyLoad runs, because lazyLoad
		// does nothing while isPrepared is false and its else branch reads layoutManager.
		isPrepared = true;
		lazyLoad();
	}

	@Override
	public void initPresenter() {
		presenter = new CategoryGoodsPresenterImpl(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs after super.onDestroyView and nulls every bound view field, so the view getters
		// return null from here until the view is recreated.
		ButterKnife.unbind(this);
	}
	@Override
	public void onRefresh() {
		// This is the same reset-then-load sequence as the first load in lazyLoad; only the load
		// mode differs, LOAD_REFRESH instead of LOAD_FIRST.
		presenter.resetList();
		presenter.resetPage();
		presenter.loadData(NineGoodsPager.LOAD_REFRESH);
	}

	@Override
	public Activity getHostActivity() {
		return activity;
	}

	@Override
	public BetterRecyclerView getGoodsRecyclerView() {
		return recyclerGoodsList;
	}

	@Override
	public String getCid() {
		return cid;
	}

	@Override
	public SwipeToLoadLayout getSwipeToLoadLayout() {
		return mSwipeToLoadLayout;
	}

	@Override
	public GridLayoutManager getGridLayoutManager() {
		return layoutManager;
	}

	@Override
	public RelativeLayout getFloatBtn() {
		// Returns the floating button held statically by IndexTodayNewsFragment, so both tab
		// fragments share one instance.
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
	public LinearLayout getOrderLayout() {
		return linearOrder;
	}

	@Override
	protected void inflateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
		// getArguments() must not be null here, so the fragment has to be created with an
		// arguments bundle; a missing or empty "cid" leaves cid at its default.
		String categoryId=getArguments().getString("cid");
		if (!TextUtils.isEmpty(categoryId)) {
			cid = categoryId;
		}
		Log.e("tabName------------>>>", "cid"+cid);
	}

	@Override
	public void onItemClick(int position) {

	}


	@Override
	public LinearLayout getErrorReloadLayout() {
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
}
