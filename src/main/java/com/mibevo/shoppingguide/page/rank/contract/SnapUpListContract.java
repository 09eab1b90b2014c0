/*
 * Pairs a view that receives one snap-up ranking list with an API that loads it for a page id
 * given as a string, returned as a Flowable of a BaseResult.
 */
package com.mibevo.shoppingguide.page.rank.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;

import io.reactivex.Flowable;

/**
 * 疯抢榜榜单列表契约
 */
public interface SnapUpListContract {
  interface SnapUpListView extends com.dtk.lib_base.mvp.BaseView {
    void showSnapUpList(SnapUpListItemEntityPhp listItem);
  }

  interface SnapUpListApi {
    Flowable<BaseResult<SnapUpListItemEntityPhp>>
    loadSnapUpList(Context context, String pageId);
  }
}
