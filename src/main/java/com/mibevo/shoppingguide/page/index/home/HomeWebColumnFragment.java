/*
 * Fragment that shows a web page column inside a pull-to-refresh layout, with loading and error
 * pages. WebColumnPresenterImpl does the loading and reaches the views and URL through the
 * WebColumnView getters. newInstance stores name, URL and index as arguments. initData reads the
 * URL, wires up refresh, initialises the presenter, marks the fragment prepared and calls
 * loadData. loadData loads the page once, when the fragment is visible and prepared, and
 * pull-to-refresh reloads it at any time.
 */
package com.mibevo.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.home.presenter.WebColumnPresenter;
import com.mibevo.shoppingguide.page.index.home.presenter.WebColumnPresenterImpl;
import com.mibevo.shoppingguide.page.index.home.view.ExtendedWebView;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;

/**
 * 类描述：主页-网页栏目
 */

public class HomeWebColumnFragment extends BaseFragment
		implements OnRefreshListener, OnItemClickListener, WebColumnView {

	/**
	 * Holds the URL string from the arguments; it stays null if reading the arguments fails.
	 */
	String pageParam;

	@Bind(R.id.swipeToLoadLayout) SwipeToLoadLayout  mSwipeToLoadLayout;
	@Bind(R.id.swipe_target) ExtendedWebView         webviewColumn;                    // WebView
	@Bind(R.id.linear_loading) LinearLayout          linearLoading;                      // 加载页面
	@Bind(R.id.linear_net_error_reload) LinearLayout linearErrorReload;// 错误页面
	@Bind(R.id.tv_net_error_go_net_setting) TextView tvNetErrorGoNetSetting;// 跳转wifi设置
	@Bind(R.id.linear_left_back) LinearLayout        linear_left_back;               // 左箭头
	@Bind(R.id.btn_net_error_reload) Button          btnErrorReload;                     // 重新加载

	private WebColumnPresenter presenter;

	/**
	 * The "" + concatenation turns null into text, so newInstance("a", null, 0) stores the string
	 * "null" as the URL.
	 */
	public static HomeWebColumnFragment newInstance(String name, String url, int index) {
		Bundle bundle = new Bundle();
		bundle.putString("page_name", "" + name);
		bundle.putString("PAGE_STR_PARAM1", "" + url);
		bundle.putInt("page_index", index);
		HomeWebColumnFragment fragment = new HomeWebColumnFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_home_web_column, container, false);
	}

	@Override public void initPresenter() {
		// The presenter gets this fragment as its view; initData later calls presenter.init.
		presenter = new WebColumnPresenterImpl(this);

	}

	@Override public void handleNewIntent(Intent intent) {

	}

	@Override public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
	}

	/**
	 * A one-shot flag: once the first load has started it stays true, so becoming visible again
	 * does not reload the page.
	 */
	private boolean isDataLoaded = false;

	public void bindNetErrorListener() {
		tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				NetSettingUtil.openNetSetting(getActivity());
			}
		});
	}

	@Override protected void loadData() {
		if (visibleToUser && isPrepared) {
			try {
				// Whenever the web column is shown, the parent's drag view and float button are
				// hidden; a failure, such as a null from those static getters, is caught so
				// loading still goes ahead.
				IndexHomeNewFragment.getDragFloatView().setVisibility(View.GONE);
				IndexHomeNewFragment.getFloatBtn().setVisibility(View.GONE);
			} catch (Exception e) {
			}
			// The flag is set after loadPage returns, so if loadPage throws, the next visible call
			// tries again.
			if (!isDataLoaded) {
				presenter.loadPage();
				isDataLoaded = true;
			}
		}
	}

	@Override protected void onVisible() {
		super.onVisible();
	}

	@Override protected void onInvisible() {
		super.onInvisible();
		if (hasLoadedOnce) {
		}
	}

	@Override protected void initData() {
		try {
			// getArguments returns null when no arguments were set; the catch leaves pageParam
			// null in that case.
			pageParam = getArguments().getString("PAGE_STR_PARAM1");
		} catch (Exception e) {

		}

		// presenter.init runs before loadData below, so loadPage never runs on a presenter that
		// has not been initialised.
		mSwipeToLoadLayout.setOnRefreshListener(this);
		presenter.init();
		// INVISIBLE hides the back arrow but keeps its space in the layout.
		linear_left_back.setVisibility(View.INVISIBLE);

		// Without isPrepared set here, loadData would return without loading even if the fragment
		// is already visible.
		isPrepared = true;
		loadData();

		// 网络异常时跳转网络设置
		bindNetErrorListener();
	}

	@Override public void onItemClick(int position) {

	}

	@Override public Activity getHostActivity() {
		return hostActivity;
	}

	@Override public SwipeToLoadLayout getSwipeLayout() {
		return mSwipeToLoadLayout;
	}

	@Override public ExtendedWebView getWebView() {
		return webviewColumn;
	}

	@Override public String getPageParam() {
		return pageParam;
	}

	@Override public LinearLayout getLoadingLayout() {
		return linearLoading;
	}

	@Override public LinearLayout getErrorLayout() {
		return linearErrorReload;
	}

	@Override public Button getReloadButton() {
		return btnErrorReload;
	}

	/**
	 * Pull-to-refresh calls loadPage directly and ignores isDataLoaded, so it always reloads.
	 */
	@Override public void onRefresh() {
		presenter.loadPage();
	}

	@Override public void onResume() {
		super.onResume();
	}

	@Override public void onPause() {
		super.onPause();
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Every @Bind field is looked up inside the view the base class returns, so each bound id
		// must exist in fragment_home_web_column.
		View     realContainer = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, realContainer);
		return realContainer;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// After unbind, all seven bound fields are null.
		ButterKnife.unbind(this);
	}
}
