/*
 * Holds back a fragment's data load until it is both visible to the user and has a view. Two flags
 * track those facts, and whichever of setUserVisibleHint or onViewCreated completes the pair calls
 * lazyLoad. onDestroyView clears the view flag, so a rebuilt view loads again.
 */
package com.dtk.lib_base.mvp;

import android.os.Bundle;
import android.view.View;

/**
 * 懒加载的MVP Fragment：可见且View已创建时调用lazyLoad
 */
public abstract class BaseMvpLazyFragment extends BaseMvpFragment {

    protected boolean is_visible_to_user;
    protected boolean view_created;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        is_visible_to_user = getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        is_visible_to_user = isVisibleToUser;
        // Runs on every switch to visible while the view exists, so lazyLoad can run many times;
        // visible without a view waits for onViewCreated.
        if (isVisibleToUser && view_created) {
            lazyLoad();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 子类可在initView末尾自行置view_created并调用lazyLoad，此时不再重复
        if (!view_created) {
            view_created = true;
            if (is_visible_to_user) {
                lazyLoad();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view_created = false;
    }

    protected void lazyLoad() {
    }
}
