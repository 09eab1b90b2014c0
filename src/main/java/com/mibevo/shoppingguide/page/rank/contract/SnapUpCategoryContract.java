/*
 * Pairs a view that receives the snap-up ranking categories with an API that returns them as a
 * Flowable of a BaseResult wrapping the list.
 */
package com.mibevo.shoppingguide.page.rank.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 疯抢榜分类契约
 */
public interface SnapUpCategoryContract {
  interface CategoryView extends com.dtk.lib_base.mvp.BaseView {
    void showCategories(List<SnapUpCategoryEntityPhp> categories);
  }

  interface CategoryApi {
    Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>>
    loadCategories(Context context);
  }
}
