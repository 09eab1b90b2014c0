package com.dtk.lib_base.mvp;

import android.os.Bundle;

/**
 * 懒加载的MVP Fragment：可见时调用lazyLoad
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
        if (isVisibleToUser) {
            lazyLoad();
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
