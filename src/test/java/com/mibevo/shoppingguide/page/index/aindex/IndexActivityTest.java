/*
 * Tests the home activity's bottom tabs. Back pressed on the category tab finishes the activity.
 * After recreation, exactly one tab fragment is visible, and its tab view is the selected one.
 */
package com.mibevo.shoppingguide.page.index.aindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.mibevo.shoppingguide.AppTestBase;

import org.junit.Test;

public class IndexActivityTest extends AppTestBase {

    @Test
    public void backOnTheCategoryTabLeavesTheApp() {
        IndexActivity activity = startIndex("category");
        assertTrue(activity.findViewById(com.dataoke.shoppingguide.app3701.R.id.linear_index_tab_bar)
                .findViewWithTag("category").isSelected());
        assertFalse(activity.isFinishing());
        // Both down and up are sent, as a real key press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedOnAnotherTabShowsOnlyTheSelectedTab() {
        startIndex("category");
        // recreate restores the tab fragments from saved state, and the ones that were hidden must
        // stay hidden.
        IndexActivity activity = indexController.recreate().get();
        View tabBar = activity.findViewById(com.dataoke.shoppingguide.app3701.R.id.linear_index_tab_bar);
        int shown = 0;
        for (String tag : new String[]{"home", "category", "ddq", "nine", "collect", "personal"}) {
            Fragment tab = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // A tag whose fragment was never created is skipped.
            if (tab != null && !tab.isHidden()) {
                shown++;
                assertTrue(tag, tabBar.findViewWithTag(tag).isSelected());
            }
        }
        assertEquals(1, shown);
    }
}
