/*
 * Presenter for the flash-sale tab, with a single call that loads the rounds.
 */
package com.mibevo.shoppingguide.page.index.ddq.presenter;

/**
 * 咚咚抢Tab：加载场次
 */
public interface IndexDdqPresenter {

    void loadData();
}
