/*
 * Declares what the personal-center presenter can reach on its screen: the host activity, the
 * fragment and each view of the page, typed by the widget classes the layout uses.
 * IndexPersonalCenterFragment implements it and passes itself to PersonalCenterPresenterImpl. The
 * presenter can therefore work on the views without knowing layout ids or ButterKnife.
 */
package com.mibevo.shoppingguide.page.index.personal;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibevo.shoppingguide.ui.widget.MyGridView;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * Getters return live view references. In the fragment shown, these are null whenever its views
 * are unbound.
 */
public interface PersonalCenterView {
    Activity getHostActivity();

    Fragment getFragment();

    ImageView getUserLogo();

    TextView getLoginRegisterText();

    RelativeLayout getSignBase();

    TextView getSignRemindText();

    LinearLayout getSignInLayout();

    LinearLayout getNotSignRemindLayout();

    TextView getNotSignRemindText();

    LinearLayout getPointInfoLayout();

    LinearLayout getPointInfoRulesLayout();

    TextView getPointInfoNumText();

    LinearLayout getPointInfoWithdrawLayout();

    LinearLayout getPointInfoStoreLayout();

    TextView getEstimateThisMonthText();

    TextView getEstimateLastMonthText();

    LinearLayout getGoodsStatusLayout();

    LinearLayout getMyOrderLayout();

    LinearLayout getCollectLayout();

    LinearLayout getFootprintLayout();

    LinearLayout getConfigActLayout();

    SuperDraweeView getConfigActImage();

    LinearLayout getSkeletonRoot();

    LinearLayout getTkToolsBaseLayout();

    MyGridView getTkToolsGrid();

    LinearLayout getActivityBaseLayout();

    MyGridView getActivityGrid();

    LinearLayout getToolsBaseLayout();

    MyGridView getToolsGrid();
}
