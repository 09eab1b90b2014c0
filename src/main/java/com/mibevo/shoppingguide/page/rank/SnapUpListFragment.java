/*
 * Shows one category of a snap-up ranking as one header row plus one row per remaining good,
 * fetched through the presenter. initView reads the arguments that newInstance stored, builds the
 * statistics routes, and wires the adapter and scroll listener. It then calls lazyLoad, which
 * requests data only while the page is visible, its view is built, no rows are held and the host
 * activity is attached. The callbacks showLoading, hideLoading, showSnapUpList and onError drive
 * the loading skeleton, the rows and the empty or error states. Tapping a good opens its detail
 * page and records a click that carries the good's rank.
 */
package com.mibevo.shoppingguide.page.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.model.SnapUpListMultiItemPhp;
import com.mibevo.shoppingguide.page.rank.adapter.SnapUpListMultiAdapter;
import com.mibevo.shoppingguide.page.rank.contract.SnapUpListContract;
import com.mibevo.shoppingguide.page.rank.presenter.SnapUpListPresenter;
import com.mibevo.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.mibevo.shoppingguide.util.ExposureStats;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;
import com.mibevo.shoppingguide.util.stat.event.route.ClickEventBuilder;
import com.mibevo.shoppingguide.util.stat.event.route.RouteBuilder;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;

import java.util.ArrayList;
import java.util.List;

/**
 * 疯抢榜单列表 Fragment
 */
public class SnapUpListFragment extends BaseMvpLazyFragment implements
        SnapUpListContract.SnapUpListView {

  @Bind(R.id.swipe_target)
  BetterRecyclerView recyclerGoodsList;
  @Bind(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;
  @Bind(R.id.load_status_view)
  LoadStatusView loadStatusView;
  /**
   * Read in initView; pageId defaults to -1 and pageIndex to 1 when missing, and pageId is sent to
   * the presenter as a string.
   */
  private int pageId;
  private String pageName;
  private int pageIndex;
  private String statSource;
  private String categoryTitle;
  private SnapUpListMultiAdapter adapter;
  /**
   * Rows handed to the adapter; showSnapUpList replaces the list with a new one on each result,
   * and lazyLoad treats an empty list as not yet loaded.
   */
  private List<SnapUpListMultiItemPhp> dataList = new ArrayList<>();
  private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
  /**
   * Rows from the last result, header included; reportExposure sends nothing until this exceeds
   * its step.
   */
  private int loadedCount = 0;
  private String eventRoute;
  /**
   * Set in onAttach and cleared in onDetach; requests and exposure reports go through it, so each
   * request first checks it for null.
   */
  private SnapUpActivity activity;


  @Override
  protected com.dtk.lib_base.mvp.BasePresenter buildPresenter() {
    return createPresenter();
  }

  /**
   * Stores the arguments in the fragment's bundle, where initView reads them back.
   */
  public static SnapUpListFragment newInstance(int pageId, String pageName, int pageIndex,
                                               String fromStat) {
    Bundle args = new Bundle();
    args.putInt("page_id", pageId);
    args.putString("page_name", pageName);
    args.putInt("page_index", pageIndex);
    args.putSerializable("page_from_stat", fromStat);
    SnapUpListFragment fragment = new SnapUpListFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must be a SnapUpActivity; any other context makes this cast throw a
    // ClassCastException.
    this.activity = (SnapUpActivity) context;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = (SnapUpActivity) activity;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    this.activity = null;
  }

  protected SnapUpListPresenter createPresenter() {
    return new SnapUpListPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_snap_up_list;
  }

  @Override
  protected void initView(View view) {
    pageId = getArguments().getInt("page_id", -1);
    pageName = getArguments().getString("page_name");
    pageIndex = getArguments().getInt("page_index", 1);
    // The source route combines the caller's route (empty if absent) with a fixed label for this
    // page; eventRoute then appends the category title.
    statSource = RouteBuilder.buildRoute(false, getArguments().getString("page_from_stat", ""),
            "\u75af\u62a2\u699c\u680f\u76ee\u9875");
    // Titles are numbered from one: page index 0 gives a title ending in 1.
    categoryTitle = "\u75af\u62a2\u699c\u5206\u7c7b" + (pageIndex+1);
    eventRoute = RouteBuilder.buildRoute(false, statSource, categoryTitle);
    // Pull-to-refresh is off; data reloads only through the retry button, the adapter's reload
    // listener or lazyLoad.
    swipeToLoadLayout.setRefreshEnabled(false);
    loadStatusView.setRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (activity != null) {
          ((SnapUpListPresenter) getPresenter()).getSnapUpList(
                  activity.getApplicationContext(), pageId + "");
        }
      }
    });
    recyclerGoodsList.setLayoutManager(
            new LinearLayoutManager(getActivity().getApplicationContext(), RecyclerView.VERTICAL, false));
    adapter = new SnapUpListMultiAdapter(dataList, pageId);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The header row at position 0 holds ranks 1 to 3, so a plain row at position p shows the
        // good at result index p+2 and reports rank p+3; for example, position 1 gives rank 4.
        switch (view.getId()) {
          case R.id.linear_snap_up_item_base:
            openGoodsDetail(position + 3, SnapUpListFragment.this.adapter.getData().get(position)
                    .getRankListSnap());
            break;
          // Each top slot reads its good from the header row's data by the fixed index 0, 1 or 2.
          case R.id.relative_rank_1_base:
            openGoodsDetail(1, SnapUpListFragment.this.adapter.getData().get(position)
                    .getRankTopSnap().getData().get(0));
            break;
          case R.id.relative_rank_2_base:
            openGoodsDetail(2, SnapUpListFragment.this.adapter.getData().get(position)
                    .getRankTopSnap().getData().get(1));
            break;
          case R.id.relative_rank_3_base:
            openGoodsDetail(3, SnapUpListFragment.this.adapter.getData().get(position)
                    .getRankTopSnap().getData().get(2));
            break;
          default:
            break;
        }
      }
    });
    adapter.setOnReloadListener(() -> {
      if (activity != null) {
        ((SnapUpListPresenter) getPresenter()).getSnapUpList(
                activity.getApplicationContext(), "" + pageId);
      }
    });
    // The listener is empty; showSnapUpList ends load-more right after setting the rows.
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
      }
    }, recyclerGoodsList);
    recyclerGoodsList.setAdapter(adapter);
    recyclerGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // On each scroll, exposure is reported from the first visible row in steps of ten rows.
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                .findFirstVisibleItemPosition();
        reportExposure(firstVisibleItem, 10);
      }
    });

    // lazyLoad requests nothing until this flag is set.
    view_created = true;
    lazyLoad();
  }

  /**
   * 上报商品曝光
   *
   * @param firstVisibleItem 起始位置
   * @param step             步长
   */
  private void reportExposure(int firstVisibleItem, int step) {
    try {
      // Reports only when more than step rows are loaded: ten goods give a header plus seven rows,
      // eight in all, so nothing is sent, while fourteen goods give twelve. Any exception,
      // including one from a detached activity, is caught and the report is skipped.
      if (loadedCount > step) {
        ExposureStats.reportItemExposure(firstVisibleItem,
                loadedCount + "",
                step,
                activity.getStatPageId(),
                activity.getStatPageName(),
                activity.getStatModuleName(),
                activity.getStatRoute(),
                recyclerGoodsList);
        ExposureStats.reportListExposure(0,
                activity.getStatListId(),
                activity.getStatRoute());
      }
    } catch (Exception e) {
    }
  }

  @Override
  protected void lazyLoad() {
    // After a non-empty result, dataList holds rows and further calls do nothing; an empty or
    // missing result leaves it empty, so a later call asks again.
    if (is_visible_to_user && view_created && (dataList == null || dataList.size() == 0) &&
            activity != null) {
      ((SnapUpListPresenter) getPresenter()).getSnapUpList(
              activity.getApplicationContext(), "" + pageId);
    }
  }

  /**
   * Copies the id, image and title into the detail bean. It then records a click whose parameter
   * is the rank pos and whose route is eventRoute, and opens the detail page with that same route.
   */
  private void openGoodsDetail(int pos, NormGoodsBean goodsBean) {
    IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
    detailBean.setId(goodsBean.getId());
    detailBean.setImage(goodsBean.getImage());
    detailBean.setGoodsName(goodsBean.getTitle());

    // 埋点
    ClickEventBuilder clickEventBuilder = new ClickEventBuilder();
    clickEventBuilder.setEventType("click");
    clickEventBuilder.setEventName("");
    clickEventBuilder.setEventParam("" + pos);
    clickEventBuilder.setEventRoute(eventRoute);
    RouteBuilder.recordClick(getActivity().getApplicationContext(), clickEventBuilder.getEventType(),
            clickEventBuilder.getEventName(), clickEventBuilder.getEventRoute(), clickEventBuilder.getEventParam(),
            clickEventBuilder.getEventExtra());
    detailBean.setEventRoute(eventRoute);
    GoodsNavigator.toGoodsDetail(getActivity(), detailBean);
  }

  @Override
  public void showSnapUpList(SnapUpListItemEntityPhp snapUpListItem) {
    // A fresh list and a zero count ensure that no rows from an earlier result are kept.
    dataList = new ArrayList<>();
    loadedCount = 0;
    if (snapUpListItem != null) {
      // The header entity copies the banner, deadline and server time from the result, and gets at
      // most the first three goods as its data.
      SnapUpListItemEntityPhp snapUpListTop = new SnapUpListItemEntityPhp();
      snapUpListTop.setBanner(snapUpListItem.getBanner());
      snapUpListTop.setDeadline(snapUpListItem.getDeadline());
      snapUpListTop.setServer_time(snapUpListItem.getServer_time());
      List<NormGoodsBean> dataG = snapUpListItem.getData();
      if (dataG != null && dataG.size() > 0) {
        List<NormGoodsBean> data = new ArrayList<>();

        int goodsSize = dataG.size();
        // item type 1 holds the top three goods, type 2 one of the remaining goods
        if (goodsSize > 3) {
          SnapUpListMultiItemPhp header = new SnapUpListMultiItemPhp(1);
          for (int i = 0; i < 3; i++) {
            data.add(dataG.get(i));
          }
          snapUpListTop.setData(data);
          header.setRankTopSnap(snapUpListTop);
          dataList.add(header);

          for (int i = 3; i < goodsSize; i++) {
            SnapUpListMultiItemPhp goodsItem = new SnapUpListMultiItemPhp(2);
            goodsItem.setRankListSnap(dataG.get(i));
            dataList.add(goodsItem);
          }
          adapter.setNewData(dataList);
          // Marks the list as fully loaded, with a fixed end message.
          adapter.loadMoreEnd("\u6ca1\u6709\u66f4\u591a\u5b9d\u8d1d\u4e86");
          loadedCount = dataList.size();
        } else {
          // With one to three goods only the header row is built, holding all of them, so
          // loadedCount is 1.
          SnapUpListMultiItemPhp header = new SnapUpListMultiItemPhp(1);
          for (NormGoodsBean goods : dataG) {
            data.add(goods);
          }
          snapUpListTop.setData(data);
          header.setRankTopSnap(snapUpListTop);
          dataList.add(header);
          adapter.setNewData(dataList);
          adapter.loadMoreEnd("\u6ca1\u6709\u66f4\u591a\u5b9d\u8d1d\u4e86");
          loadedCount = dataList.size();
        }

      } else {
        // No goods, or no result at all, shows the empty state and leaves the list with no rows.
        loadStatusView.showEmpty();
      }
    } else {
      loadStatusView.showEmpty();
    }
  }

  @Override
  public void showLoading(String msg) {
    // Content is shown first so the skeleton is drawn over the status view instead of over an
    // empty or error state.
    loadStatusView.showContent();
    skeletonScreen = Skeleton.bind(loadStatusView)
            .load(R.layout.view_layout_skeleton_snap_up)
            .shimmer(false)
            .show();
  }

  @Override
  public void hideLoading() {
    // Does nothing unless showLoading has created a skeleton.
    if (skeletonScreen != null) {
      loadStatusView.showContent();
      skeletonScreen.hide();
    }
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    // The skeleton is hidden before the error state appears; its retry button requests the same
    // page again.
    hideLoading();
    loadStatusView.showError();
  }
}
