/*
 * Loads one category's snap-up ranking for its view. Unlike the category presenter, it returns at
 * once when no view is attached. It then shows loading, subscribes to SnapUpApi on the main thread
 * and sends either the result or an error to the view, checking for a detached view again inside
 * both callbacks.
 */
package com.mibevo.shoppingguide.page.rank.presenter;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.mvp.BasePresenter;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.rank.contract.SnapUpListContract;

import io.reactivex.functions.Consumer;

/**
 * 疯抢榜单：加载某分类的榜单，加载中显示骨架，出错交给View
 */
public class SnapUpListPresenter extends BasePresenter<SnapUpListContract.SnapUpListView> {

    private final SnapUpListContract.SnapUpListApi api = new SnapUpApi();

    public void getSnapUpList(Context context, String pageId) {
        // No request is made without a view, so a call before attach does nothing.
        if (view == null) {
            return;
        }
        view.showLoading("");
        api.loadSnapUpList(context, pageId)
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<SnapUpListItemEntityPhp>>() {
                    @Override
                    public void accept(BaseResult<SnapUpListItemEntityPhp> result) {
                        if (view == null) {
                            return;
                        }
                        // Only the status is checked; with status 1 the data goes to
                        // showSnapUpList as it is, even when it is null.
                        if (result.getStatus() != 1) {
                            view.onError(new IllegalStateException(result.getMsg()));
                            return;
                        }
                        // Loading is hidden before the list is shown; on the error paths the view
                        // has to hide loading itself.
                        view.hideLoading();
                        view.showSnapUpList(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (view != null) {
                            view.onError(throwable);
                        }
                    }
                });
    }
}
