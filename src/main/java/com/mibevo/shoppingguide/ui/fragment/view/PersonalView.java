/*
 * Contract a presenter for the personal page uses to reach the host activity and the top logo.
 */
package com.mibevo.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;

/**
 * 旧版“个人”页的View
 */
public interface PersonalView {
    Activity getHostActivity();

    ImageView getTopLogo();
}
