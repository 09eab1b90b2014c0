/*
 * Runs the favorites page. init creates the adapter with this presenter as its selection listener,
 * wires the manage, invalid, select-all, delete and reload controls, and starts outside manage
 * mode. loadData checks login and then requests collect/list; deleteSelected sends the selected
 * ids to collect/delete. Both calls go through request, which uses the loading flag to allow one
 * call at a time and binds the returned goods list. bind, setManaging and onSelectionChanged keep
 * the counts, the manage bar and both check boxes matched to the adapter.
 */
package com.mibevo.shoppingguide.page.favorite.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.entity.BaseResult;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.favorite.CollectView;
import com.mibevo.shoppingguide.page.favorite.adapter.CollectGoodsAdapter;
import com.mibevo.shoppingguide.page.favorite.bean.CollectGoodsBean;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.common.LoginUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏：未登录显示去登录；登录后加载用户的收藏（首次显示加载中，出错显示重新加载）；
 * 管理模式下可勾选宝贝、全选、选择失效，删除勾选的宝贝
 */
public class CollectPresenterImpl implements CollectPresenter, CollectGoodsAdapter.OnSelectionChangedListener {

    /**
     * Load type that shows the full-page loading panel; any other type relies on the swipe spinner
     * alone.
     */
    private static final int LOAD_FIRST = 70002;

    private final CollectView view;
    private CollectGoodsAdapter adapter;
    /**
     * Set true in request and cleared in loaded by both callbacks; while true, new loads and
     * deletes are ignored.
     */
    private boolean loading;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void init() {
        Activity activity = view.getAttachedActivity();
        adapter = new CollectGoodsAdapter(activity, this);
        view.getRecyclerGoodsList().setLayoutManager(new LinearLayoutManager(activity));
        view.getRecyclerGoodsList().setAdapter(adapter);
        // Each tap flips manage mode, which also clears the selection.
        view.getLinearCollectManage().setOnClickListener(v -> setManaging(!adapter.isManaging()));
        // Passes the inverse of the box's state: an unchecked box selects all invalid goods and a
        // checked one deselects them. The box itself is then reset from the adapter in
        // onSelectionChanged.
        view.getLinearInvalidCbx().setOnClickListener(v -> adapter.selectInvalid(!view.getCheckboxCollectInvalid().isChecked()));
        view.getLinearAllCbx().setOnClickListener(v -> adapter.selectAll(!view.getCheckboxCollectAll().isChecked()));
        view.getLinearCollectDelete().setOnClickListener(v -> deleteSelected());
        view.getBtnErrorReload().setOnClickListener(v -> loadData(LOAD_FIRST));
        // Hides the manage bar and syncs both boxes at start; it needs the adapter created above.
        setManaging(false);
    }

    @Override
    public void loadData(int type) {
        // Login is checked before the loading flag, so logging out empties the page even while a
        // request is pending.
        boolean loggedIn = LoginUtil.isLoggedIn(view.getAttachedActivity());
        view.getLinearNotLogin().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        if (!loggedIn) {
            // Binding an empty list clears the adapter, sets both counts to 0, hides the manage
            // toggle and leaves manage mode.
            bind(new ArrayList<CollectGoodsBean>());
            view.getSwipeToLoadLayout().setRefreshing(false);
            return;
        }
        // A second load while one runs is dropped; the pending call's loaded() then stops any
        // refresh spinner.
        if (loading) {
            return;
        }
        view.getLinearErrorReload().setVisibility(View.GONE);
        if (type == LOAD_FIRST) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        // A null ids value makes request use the list call.
        request("collect/list", null);
    }

    private void deleteSelected() {
        List<String> ids = adapter.getSelectedIds();
        // Nothing is sent for an empty selection or while another call runs.
        if (!ids.isEmpty() && !loading) {
            // Example: ids ["a", "b"] are sent as "a,b".
            request("collect/delete", TextUtils.join(",", ids));
        }
    }

    private void request(String route, String ids) {
        loading = true;
        Activity activity = view.getAttachedActivity();
        String user = LoginUtil.getUserName(activity);
        // Both calls return the same result type, and the delete response is bound as the new
        // list.
        Flowable<BaseResult<List<CollectGoodsBean>>> call = ids == null
                ? ApiRequest.service().getCollectList(ApiRequest.params(activity, route, "user", user))
                : ApiRequest.service().deleteCollect(ApiRequest.params(activity, route, "user", user, "ids", ids));
        call.compose(ApiRequest.onMain())
                .subscribe(result -> {
                    // Called first in both callbacks, so the flag, loading panel and spinner reset
                    // whatever the outcome.
                    loaded();
                    if (result.getStatus() == 1 && result.getData() != null) {
                        bind(result.getData());
                    } else {
                        // The error panel is shown over any list already bound, which is kept.
                        view.getLinearErrorReload().setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    loaded();
                    LogUtil.error("CollectPresenter " + route + "->" + throwable);
                    view.getLinearErrorReload().setVisibility(View.VISIBLE);
                });
    }

    private void loaded() {
        loading = false;
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
    }

    private void bind(List<CollectGoodsBean> list) {
        adapter.setData(list);
        // The invalid count is read after setData, so it matches the new list; the all count is
        // the list size.
        view.getTvCollectInvalidNum().setText(String.valueOf(adapter.getInvalidCount()));
        view.getTvCollectAllNum().setText(String.valueOf(list.size()));
        view.getLinearCollectManage().setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        // An empty list leaves manage mode, which hides the selection bar.
        if (list.isEmpty() && adapter.isManaging()) {
            setManaging(false);
        }
        // setData may drop selected ids without notifying the listener, so the boxes are synced
        // here.
        onSelectionChanged();
    }

    private void setManaging(boolean managing) {
        adapter.setManaging(managing);
        // While managing, the toggle shows the done label.
        view.getTvCollectManage().setText(managing ? R.string.collect_manage_done : R.string.collect_manage);
        int bar = managing ? View.VISIBLE : View.GONE;
        view.getLinearInvalidBase().setVisibility(bar);
        view.getLinearAllBase().setVisibility(bar);
        view.getLinearCollectDelete().setVisibility(bar);
        onSelectionChanged();
    }

    @Override
    public void onSelectionChanged() {
        // Both boxes are always derived from the adapter, never flipped directly, so they cannot
        // disagree with the selection.
        view.getCheckboxCollectAll().setChecked(adapter.isAllSelected());
        view.getCheckboxCollectInvalid().setChecked(adapter.isAllInvalidSelected());
    }
}
