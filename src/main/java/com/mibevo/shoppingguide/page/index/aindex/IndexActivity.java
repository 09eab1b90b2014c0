/*
 * Runs the main screen. The fragment for a bar child's tag is added to one container the first
 * time that tab is chosen, and later it is only hidden or shown, so it keeps its state. selectTab
 * is the one path for switching, and the shownTag it records decides where Back keys and new
 * intents go. The activity also owns a one-second ticker that is driven through startTimer,
 * setTimerListener and stopTimer.
 */
package com.mibevo.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.controller.tab.TabSelectionHelper;
import com.mibevo.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.mibevo.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.mibevo.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.mibevo.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.mibevo.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.mibevo.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;
import com.mibevo.shoppingguide.ui.fragment.base.BaseChildFragment;

/**
 * 首页：底部Tab栏，各Tab只添加一次，以show/hide切换
 */
public class IndexActivity extends BaseActivity {

    /**
     * Bar children's tags reach selectTab unchanged, so they must hold these strings for newTab
     * and the Back switch to match; an unknown tag still gets the category fragment.
     */
    private static final String TAB_HOME = "home";
    private static final String TAB_CATEGORY = "category";
    private static final String TAB_DDQ = "ddq";
    private static final String TAB_NINE = "nine";
    public static final String TAB_COLLECT = "collect";
    private static final String TAB_PERSONAL = "personal";
    private static final String KEY_SHOWN_TAG = "shown_tag";

    private LinearLayout tabBar;
    private String shownTag;
    private final Handler timerHandler = new Handler();
    private Runnable timerListener;
    /**
     * Re-posts itself after each run, so once started it fires every second until stopTimer
     * removes it. The listener is read on every tick, so it can be swapped or cleared while the
     * ticker runs.
     */
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            if (timerListener != null) {
                timerListener.run();
            }
            timerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tabBar = (LinearLayout) findViewById(R.id.linear_index_tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setOnClickListener(this);
        }
        if (savedInstanceState != null) {
            shownTag = savedInstanceState.getString(KEY_SHOWN_TAG);    // 重建时恢复的Tab仍显示着，先隐藏它
        }
        // Always opens the first bar child's tab, even if another tab was showing before
        // recreation.
        selectTab((String) tabBar.getChildAt(0).getTag());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SHOWN_TAG, shownTag);
    }

    @Override
    public void onClick(View v) {
        selectTab((String) v.getTag());
    }

    /**
     * Hides the current tab, then adds or shows the target in the same transaction. commitNow
     * applies it at once, so the next findFragmentByTag sees a newly added fragment. Choosing the
     * tab already shown hides and re-shows the same fragment, which leaves it visible.
     */
    public void selectTab(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (shownTag != null) {
            transaction.hide(manager.findFragmentByTag(shownTag));
        }
        Fragment tab = manager.findFragmentByTag(tag);
        if (tab == null) {
            transaction.add(R.id.frame_index_container, newTab(tag), tag);
        } else {
            transaction.show(tab);
        }
        transaction.commitNow();
        // Set only after the commit, so the next call hides the fragment that is actually on
        // screen.
        shownTag = tag;
        TabSelectionHelper.setSelectedTab(tag);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            View item = tabBar.getChildAt(i);
            item.setSelected(tag.equals(item.getTag()));
        }
    }

    /**
     * Every tab except category receives its tag; category and any unknown tag fall to the default
     * branch.
     */
    private Fragment newTab(String tag) {
        switch (tag) {
            case TAB_COLLECT:
                return IndexCollectFragment.newInstance(tag);
            case TAB_PERSONAL:
                return IndexPersonalCenterFragment.newInstance(tag);
            case TAB_HOME:
                return IndexHomeNewFragment.newInstance(tag);
            case TAB_DDQ:
                return IndexDdqNewFragment.newInstance(tag);
            case TAB_NINE:
                return IndexNineNewFragment.newInstance(TAB_NINE);
            case TAB_CATEGORY:
            default:
                return IndexCategoryPro2Fg.newInstance();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The shown tab gets the Back key first; if it reports handled, the activity consumes the
        // key and does nothing else.
        if (keyCode == KeyEvent.KEYCODE_BACK && backHandledByTab(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean backHandledByTab(int keyCode, KeyEvent event) {
        // A String switch calls equals, so shownTag must be non-null by the time a key arrives;
        // the collect tab, like any unlisted tag, returns false.
        switch (shownTag) {
            case TAB_HOME:
                return IndexHomeNewFragment.handleBackKey(keyCode, event);
            case TAB_CATEGORY:
                return IndexCategoryPro2Fg.isNotBackKey(keyCode, event);
            case TAB_PERSONAL:
                return IndexPersonalCenterFragment.isNotBackKey(keyCode, event);
            case TAB_DDQ:
                return IndexDdqNewFragment.isNotBackKey(keyCode, event);
            case TAB_NINE:
                return IndexNineNewFragment.isNotBackKey(keyCode, event);
            default:
                return false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first so later getIntent calls see it; it is then passed only to the shown tab,
        // and only if that tab is a BaseChildFragment.
        setIntent(intent);
        Fragment tab = getSupportFragmentManager().findFragmentByTag(shownTag);
        if (tab instanceof BaseChildFragment) {
            ((BaseChildFragment) tab).onNewIntent(intent);
        }
    }

    /** 限时抢购倒计时：每秒一跳 */
    public void startTimer() {
        // Removing first stops a repeated start from queuing a second chain, which would run the
        // listener twice per second.
        timerHandler.removeCallbacks(timerTick);
        timerHandler.postDelayed(timerTick, 1000);
    }

    /** 每一跳要做的事（精选栏目的限时抢购倒计时） */
    public void setTimerListener(Runnable listener) {
        timerListener = listener;
    }

    public void stopTimer() {
        timerHandler.removeCallbacks(timerTick);
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting tick so it does not keep running after the activity is
        // destroyed.
        stopTimer();
        super.onDestroy();
    }
}
