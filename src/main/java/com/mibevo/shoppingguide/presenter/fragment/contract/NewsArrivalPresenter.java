package com.mibevo.shoppingguide.presenter.fragment.contract;

/**
 * 旧版新品推荐列表的业务
 */
public interface NewsArrivalPresenter {
    /** 悬浮按钮显示的当前位置 */
    void setPage(int position);

    /** 第一次加载，之后为下拉刷新 */
    void refreshData();

    /** today 包里那份的名字，同 refreshData */
    void refresh();
}
