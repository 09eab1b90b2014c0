package com.mibevo.shoppingguide.page.index.aindex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.mibevo.shoppingguide.AppTestBase;

import org.junit.Test;

public class IndexActivityTest extends AppTestBase {

    @Test
    public void backOnTheCategoryTabLeavesTheApp() {
        IndexActivity activity = startIndex("category");
        assertTrue(activity.findViewById(com.dataoke.shoppingguide.app3701.R.id.linear_index_tab_bar)
                .findViewWithTag("category").isSelected());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
