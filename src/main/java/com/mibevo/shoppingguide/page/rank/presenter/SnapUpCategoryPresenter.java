/*
 * Loads the snap-up categories for its view. It shows loading first, then subscribes to SnapUpApi
 * on the main thread and sends either the category list or an error back to the view. The success
 * path and the error path both return early when the view is gone, so a page closed mid-request
 * gets no callbacks.
 */
package com.mibevo.shoppingguide.page.rank.presenter;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.mvp.BasePresenter;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.rank.contract.SnapUpCategoryContract;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 疯抢榜分类
 */
public class SnapUpCategoryPresenter extends BasePresenter<SnapUpCategoryContract.CategoryView> {

    private final SnapUpCategoryContract.CategoryApi api = new SnapUpApi();

    public void loadCategories(Context context) {
        // Called without a null check, so loadCategories needs an attached view.
        view.showLoading("");
        api.loadCategories(context)
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<List<SnapUpCategoryEntityPhp>>>() {
                    @Override
                    public void accept(BaseResult<List<SnapUpCategoryEntityPhp>> result) {
                        // The view may have been detached while the request was in flight.
                        if (view == null) {
                            return;
                        }
                        // Status 1 with non-null data is the only success; anything else becomes
                        // an error carrying the server's message. hideLoading is not called on
                        // this path.
                        if (result.getStatus() != 1 || result.getData() == null) {
                            view.onError(new IllegalStateException(result.getMsg()));
                            return;
                        }
                        view.hideLoading();
                        view.showCategories(result.getData());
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
