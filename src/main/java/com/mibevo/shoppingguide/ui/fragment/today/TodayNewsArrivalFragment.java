/*
 * Shows newly arrived goods in a two-column grid with pull-to-refresh and an error-and-reload
 * layout. A NewsArrivalPresenterImpl built with this fragment as its view does the loading and
 * reads the list, layouts and buttons through the getter methods. notifyParentFragment asks
 * IndexTodayNewsFragment to refresh. Loading begins in lazyLoad once the inherited isVisible and
 * isPrepared flags both hold, and the first load and pull-to-refresh both go through
 * presenter.refresh. The floating buttons, counters and cut line come from static accessors of
 * IndexTodayNewsFragment and are shared with TodayCategoryFragment.
 */
package com.mibevo.shoppingguide.ui.fragment.today;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.presenter.fragment.NewsArrivalPresenterImpl;
import com.mibevo.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.mibevo.shoppingguide.ui.fragment.contract.NewsArrivalFragmentView;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.mibevo.shoppingguide.util.SpaceItemDecoration;

public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener,
		NewsArrivalFragmentView {
	
	@Bind(R.id.swipe_target)
	RecyclerView recyclerNewsArrival;
	@Bind(R.id.swipeToLoadLayout)
	SwipeToLoadLayout mSwipeToLoadLayout;
	@Bind(R.id.image_error_reminder)
	ImageView imageErrorReminder;
	@Bind(R.id.tv_error_reminder)
	TextView tvErrorReminder;
	@Bind(R.id.btn_error_reload)
    Button btnErrorReload;
	@Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

	private NewsArrivalPresenter presenter;

	private GridLayoutManager layoutManager;

	public TodayNewsArrivalFragment() {}

	@Override
	public void initPresenter() {
		presenter = new NewsArrivalPresenterImpl(this);
	}

	// Loads only once the fragment is visible and its views are prepared.
	@Override
	protected void lazyLoad() {
		if (isVisible && isPrepared) {
			presenter.setPage(1);
			// No adapter means nothing is shown yet, so a full refresh is requested. With an
			// adapter the items are kept and the page is set to the first visible position, which
			// is -1 when the grid shows no item.
			if (this.recyclerNewsArrival.getAdapter() == null) {
				presenter.refresh();
			} else {
				presenter.setPage(layoutManager.findFirstVisibleItemPosition());
			}
		}
	}

	@Override
	protected void initView() {
		recyclerNewsArrival.setHasFixedSize(true);
		layoutManager = new GridLayoutManager(getContext(), 2);
		recyclerNewsArrival.setLayoutManager(layoutManager);
		recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001,8));
		// isPrepared and layoutManager are set before lazyLoad, since lazyLoad does nothing while
		// isPrepared is false and reads layoutManager when an adapter exists. The refresh listener
		// is attached only after this first load has been triggered.
		isPrepared = true;
		lazyLoad();
		mSwipeToLoadLayout.setOnRefreshListener(this);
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this,view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound view fields after super.onDestroyView; getters such as
		// getNewsRecyclerView return null from then until the view is recreated.
		ButterKnife.unbind(this);
	}

	@Override
	public void onRefresh() {
		presenter.refresh();
	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public Activity getHostActivity() {
		return activity;
	}

	@Override
	public RecyclerView getNewsRecyclerView() {
		return recyclerNewsArrival;
	}

	@Override
	public SwipeToLoadLayout getSwipeToLoadLayout() {
		return mSwipeToLoadLayout;
	}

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
	public View getCutLine() {
		return IndexTodayNewsFragment.getCutLine();
	}

	@Override
	public LinearLayout getErrorReloadLayout() {
		return linearErrorReload;
	}

	@Override
	public Button getErrorReloadButton() {
		return btnErrorReload;
	}

	@Override
	public void notifyParentFragment() {
		// Calls the static IndexTodayNewsFragment.refreshData, so the request reaches that class
		// without needing a reference to the hosting instance.
		IndexTodayNewsFragment.refreshData();
	}



	@Override
	protected void inflateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
	}

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }
}
