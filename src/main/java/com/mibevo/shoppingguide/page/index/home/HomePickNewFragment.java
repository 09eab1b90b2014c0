/*
 * Fragment for the home pick tab: a two-column staggered RecyclerView inside a pull-to-refresh
 * layout, with an error page that can open network settings. HomePickPresenter does the loading
 * and reaches the views through the HomePickView getters, several of which forward to static views
 * held by IndexHomeNewFragment. newInstance stores name, id, index and stat source as arguments.
 * initData reads these, records a statistics event, sets up the list, marks the fragment prepared
 * and calls loadData. loadData does nothing until the fragment is both visible and prepared. Push
 * intents and pull-to-refresh share the static HomePickPresenter.pushJumpValue: a push sets it
 * before calling the presenter, and a refresh clears it.
 */
package com.mibevo.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.page.index.home.presenter.HomePickPresenter;
import com.mibevo.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.mibevo.shoppingguide.util.stat.ExposureUtil;
import com.mibevo.shoppingguide.util.stat.event.route.RouteBuilder;
import com.dtk.lib_base.entity.IntentDataBean;

/**
 * 类描述：主页-首页-精选 || 首页
 */
public class HomePickNewFragment extends BaseFragment
		implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, HomePickView {

	/**
	 * Created in initPresenter with this fragment as its view and destroyed in onDestroy before
	 * the base class tears down.
	 */
	private HomePickPresenter presenter;

	private String pageName;

	/**
	 * Two-column vertical grid created in initData; loadData reads the last visible positions from
	 * it.
	 */
	private StaggeredGridLayoutManager layoutManager;

	@Bind(R.id.v_home_pick_bac) View vHomePickBac;
	@Bind(R.id.tab_bar) LinearLayout tab_bar;

	/**
	 * Set true by loadData and otherwise only printed in the lifecycle logs.
	 */
	private boolean isBuyTimerStarted        = false;                                             // 限时抢购是否开始计时
	/**
	 * Set true by onVisible and loadData, set false by onInvisible.
	 */
	private boolean isShowTop                = false;                                            // 当前是否在顶部可见？true顶部可见---false不是顶部可见
	/**
	 * Set true each time loadData passes its visibility check.
	 */
	private boolean isLoaded                 = false;

	//首页统计相关下
	private int    pageIndex;
	/**
	 * pageFromStat starts as an empty string, so the stat key and event calls never receive null
	 * from this field.
	 */
	private String pageId, pageFromStat = "";

	/**
	 * Built by RouteBuilder.buildStatKey from pageFromStat and the one-based page number.
	 */
	private String statKey    = "";

	/**
	 * The argument keys written here must match the ones read in initData and onVisible; for
	 * example, index 0 is stored as page_index 0 and reported later as page "1".
	 */
	public static HomePickNewFragment newInstance(String pageName, String pageId, int index, String pageFrom) {
		Bundle bundle = new Bundle();
		bundle.putString("page_name", pageName);
		bundle.putString("page_id", pageId);
		bundle.putInt("page_index", index);
		//首页统计相关下
		bundle.putString("page_from_stat", pageFrom);
		//首页统计相关上
		HomePickNewFragment fragment = new HomePickNewFragment();
		// Values are passed through arguments instead of fields because Android restores a
		// fragment's arguments when it recreates the fragment.
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Every @Bind field is looked up inside the view the base class returns, so each bound id
		// must exist in fragment_home_pick.
		View     realContainer = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, realContainer);
		return realContainer;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// After unbind, every @Bind field is null, so code that runs later must not touch these
		// views.
		ButterKnife.unbind(this);
	}

	@Override protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching to the container; the base class takes it through
		// contentView.
		contentView = inflater.inflate(R.layout.fragment_home_pick, container, false);
	}

	/**
	 * Bound to swipe_target so it becomes the content that mSwipeToLoadLayout pulls to refresh.
	 */
	@Bind(R.id.swipe_target) RecyclerView            recyclerNewsArrival;
	@Bind(R.id.swipeToLoadLayout) SwipeToLoadLayout  mSwipeToLoadLayout;
	@Bind(R.id.linear_net_error_reload) LinearLayout linearErrorReload;// 错误页面
	@Bind(R.id.btn_net_error_reload) Button          btnErrorReload;   // 重新加载按钮

	/**
	 * A tap on the error page's text opens the system network settings; initData calls this once
	 * the views are bound.
	 */
	public void bindNetErrorListener() {
		tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				NetSettingUtil.openNetSetting(getActivity());
			}
		});
	}

	@Override public void initPresenter() {
		presenter = new HomePickPresenter(this);
	}

	/**
	 * Acts only when the intent has both an INTENT_FROM_TYPE extra and an IntentDataBean under
	 * intentBean; for example, an intent that has the type but no bean is only logged.
	 */
	@Override public void handleNewIntent(Intent intent) {
		LogUtil.log("HomePickNewFragment----->" + intent);
		LogUtil.log("HomePickNewFragment---onNewIntent--push--intent-->" + intent);

		String        intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
		IntentDataBean bean = (IntentDataBean) intent.getSerializableExtra("intentBean");
		LogUtil.log("HomePickNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);

		if (intent_from_type != null && bean != null) {
			int    jumpType  = bean.getType();
			String jumpValue = bean.getUrl();
			LogUtil.log("HomePickNewFragment--onNewIntent-push-jumpType-->" + jumpType);
			LogUtil.log("HomePickNewFragment--onNewIntent-push-jumpValue-->" + jumpValue);

			// The URL is stored statically before the presenter is called, so it stays set until
			// onRefresh clears it.
			HomePickPresenter.pushJumpValue = jumpValue;
			presenter.handlePushJump(jumpValue);
		}
	}

	@Bind(R.id.tv_net_error_go_net_setting) TextView    tvNetErrorGoNetSetting;
	@Bind(R.id.relative_home_title_find) RelativeLayout relative_home_title_find;
	@Bind(R.id.tv_home_title_find) TextView             tv_home_title_find;
	@Bind(R.id.v_home_title_find) View                  v_home_title_find;
	@Bind(R.id.relative_home_title_picked) RelativeLayout relative_home_title_picked;
	@Bind(R.id.tv_home_title_picked) TextView             tv_home_title_picked;
	@Bind(R.id.v_home_title_picked) View                  v_home_title_picked;

	@Override protected void initData() {

		// getArguments is assumed non-null, which holds when the fragment was built through
		// newInstance.
		pageName = getArguments().getString("page_name");
		pageId = getArguments().getString("page_id");
		// Defaults to 1 when page_index is absent.
		pageIndex = getArguments().getInt("page_index", 1);
		//首页统计相关下
		pageFromStat = getArguments().getString("page_from_stat", "");
		// The index is sent as a one-based string; pageIndex 0 gives "1".
		statKey = RouteBuilder.buildStatKey(false, pageFromStat, "" + (pageIndex + 1));
		//首页统计相关上
		try {
			// Any failure in event tracking is caught and dropped, so the list setup below still
			// runs.
			RouteBuilder.trackEvent(getHostActivity().getApplicationContext(), "click", "" + (pageIndex + 1), pageFromStat,
					"normal", null);
		} catch (Exception e) {
		}

		HomePickSpaceItemDecoration divider = new HomePickSpaceItemDecoration(getActivity().getApplicationContext(), 8);

		// Tells RecyclerView that adapter changes do not change its own size, so it can skip a
		// relayout of itself.
		recyclerNewsArrival.setHasFixedSize(true);
		// With two spans, findLastVisibleItemPositions returns one position per column.
		layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		recyclerNewsArrival.setLayoutManager(layoutManager);
		recyclerNewsArrival.addItemDecoration(divider);

		// isPrepared must be true before loadData or the call returns without loading; this call
		// covers a fragment that is already visible when its data is set up.
		isPrepared = true;
		loadData();

		// 下拉刷新
		mSwipeToLoadLayout.setOnRefreshListener(this);

		// 网络异常时跳转网络设置
		bindNetErrorListener();

	}

	@Override public void onResume() {
		super.onResume();
		LogUtil.log("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isBuyTimerStarted);
	}

	@Override public void onPause() {
		super.onPause();
		LogUtil.log("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isBuyTimerStarted);
	}

	@Override public void onDestroy() {
		presenter.destroy();
		super.onDestroy();
	}

	/**
	 * Statistics are recorded only while a host activity is attached.
	 */
	@Override protected void onVisible() {
		super.onVisible();
		LogUtil.log("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isBuyTimerStarted);
		//fragment在可见的状态下做操作
		if (hostActivity != null) {

			isShowTop = true;

			//首页统计相关下
			if (pageId == null) {
				pageName = getArguments().getString("page_name");
				pageId = getArguments().getString("page_id");
				pageIndex = getArguments().getInt("page_index", 1);
				pageFromStat = getArguments().getString("page_from_stat", "");
				statKey = RouteBuilder.buildStatKey(false, pageFromStat, "" + (pageIndex + 1));
			}

			// Each time the page becomes visible, a click event is recorded with the one-based
			// page number.
			RouteBuilder.trackEvent(getHostActivity().getApplicationContext(), "click", "" + (pageIndex + 1), pageFromStat, "normal", null);
			//首页统计相关上
			ExposureUtil.onPageShow(getContext(), pageName);
			// The module exposure uses the zero-based pageIndex, while trackEvent above uses
			// pageIndex + 1.
			ExposureUtil.onModuleShow(getContext(), "" + pageIndex, "", pageName, pageId);
		}
	}

	@Override protected void onInvisible() {
		LogUtil.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isBuyTimerStarted);
		super.onInvisible();

		// The visibility flag is cleared so the next onVisible marks it again.
		isShowTop = false;

		if (hasLoadedOnce && hostActivity != null) {
		}
	}

	@Override protected void loadData() {
		// Loading needs both flags: visibleToUser is managed by the base class, and isPrepared is
		// set by initData.
		if (visibleToUser && isPrepared) {
			// The visible position is reset to 1 first and is replaced below only if the list
			// already has an adapter.
			presenter.setVisiblePosition(1);
			isBuyTimerStarted = true;
			isLoaded = true;       //是否加载过的标记
			isShowTop = true;
			// If an adapter is already set, the list has been filled, so only the visible position
			// is updated and nothing is reloaded.
			if (recyclerNewsArrival.getAdapter() != null) {
				int[] positions   = new int[2];
				// The array must have one slot per span, which is 2 here; positions[1] is the
				// second column's last visible item, so positions {10, 11} give 11.
				positions = layoutManager.findLastVisibleItemPositions(positions);
				presenter.setVisiblePosition(positions[1]);
			} else {
				// If no adapter is set yet, this is the first load, so the presenter fetches the
				// data.
				presenter.refreshData();
			}
		}
	}

	/**
	 * The pager and item click callbacks are implemented with empty bodies.
	 */
	@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override public void onPageScrollStateChanged(int state) {
	}

	@Override public void onPageSelected(int position) {
	}

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	/**
	 * hostActivity is a base class field and can be null before attach or after detach.
	 */
	@Override public Activity getHostActivity() {
		return hostActivity;
	}

	@Override public LinearLayout getTabBar() {
		return tab_bar;
	}

	/**
	 * These getters return static views held by IndexHomeNewFragment, so they reflect whatever
	 * that fragment holds at the time of the call.
	 */
	@Override public View getBannerBg() {
		return IndexHomeNewFragment.getBannerBg();
	}

	@Override public View getNorBg() {
		return IndexHomeNewFragment.getNorBg();
	}

	@Override public View getPickFixationBase1() {
		return IndexHomeNewFragment.getPickFixationBase1();
	}

	@Override public View getPickFixationBase2() {
		return IndexHomeNewFragment.getPickFixationBase2();
	}

	/**
	 * The getters from here return this fragment's own bound views, which are null after
	 * onDestroyView.
	 */
	@Override public View getPickBackground() {
		return vHomePickBac;
	}

	@Override public View getListTarget() {
		return recyclerNewsArrival;
	}

	@Override public View getSnapTop() {
		return IndexHomeNewFragment.getSnapTop();
	}

	@Override public View getSnapBottom() {
		return IndexHomeNewFragment.getSnapBottom();
	}

	@Override public RecyclerView getRecyclerView() {
		return recyclerNewsArrival;
	}

	@Override public SwipeToLoadLayout getSwipeLayout() {
		return mSwipeToLoadLayout;
	}

	/**
	 * Reads IndexHomeNewFragment's static flag directly instead of keeping its own copy.
	 */
	@Override public boolean isCategoryPopShown() {
		return IndexHomeNewFragment.categoryPopShown;
	}

	@Override public LinearLayout getDragFloatView() {
		return IndexHomeNewFragment.getDragFloatView();
	}

	@Override public RelativeLayout getFloatBtn() {
		return IndexHomeNewFragment.getFloatBtn();
	}

	@Override public LinearLayout getFloatBtnNum() {
		return IndexHomeNewFragment.getFloatBtnNum();
	}

	@Override public TextView getFloatNumCurrent() {
		return IndexHomeNewFragment.getFloatNumCurrent();
	}

	@Override public TextView getFloatNumTotal() {
		return IndexHomeNewFragment.getFloatNumTotal();
	}

	@Override public LinearLayout getFloatBtnToTop() {
		return IndexHomeNewFragment.getFloatBtnToTop();
	}

	@Override public RelativeLayout getFindTitleLayout() {
		return relative_home_title_find;
	}

	@Override public TextView getFindTitleText() {
		return tv_home_title_find;
	}

	@Override public View getFindTitleIndicator() {
		return v_home_title_find;
	}

	@Override public RelativeLayout getPickedTitleLayout() {
		return relative_home_title_picked;
	}

	@Override public TextView getPickedTitleText() {
		return tv_home_title_picked;
	}

	@Override public View getPickedTitleIndicator() {
		return v_home_title_picked;
	}

	@Override public StaggeredGridLayoutManager getLayoutManager() {
		return layoutManager;
	}

	/**
	 * The parent fragment must be an IndexHomeNewFragment and the activity an IndexActivity,
	 * otherwise these casts throw ClassCastException.
	 */
	@Override public void onRefresh() {
		((IndexHomeNewFragment) getParentFragment()).refreshData();
		// The push value is cleared before presenter.refreshData, so the refresh runs with an
		// empty jump value.
		HomePickPresenter.pushJumpValue = "";
		presenter.refreshData();

		IndexActivity activity = (IndexActivity) getActivity();
		// Stopping and then starting the activity timer restarts it from the time of the refresh.
		activity.stopTimer();
		activity.startTimer();
	}

}
