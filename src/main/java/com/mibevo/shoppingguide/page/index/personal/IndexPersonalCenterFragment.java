/*
 * Shows the personal-center screen as a child fragment and leaves filling its content to a
 * presenter. createContentView inflates the layout and sizes two top spacer views to the
 * status-bar height, and onCreateView binds the annotated views into the fields. initData wires
 * the settings click and the scroll listener, then starts the presenter built in createPresenter.
 * On resume, or on becoming visible while isShowing is set, the fragment asks the presenter to
 * refresh user info and content and reports an exposure. The presenter receives the fragment as a
 * PersonalCenterView and is destroyed in onDestroyView before the views are unbound.
 */
package com.mibevo.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.personal.presenter.PersonalCenterPresenter;
import com.mibevo.shoppingguide.page.index.personal.presenter.PersonalCenterPresenterImpl;
import com.mibevo.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.mibevo.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.mibevo.shoppingguide.ui.widget.MyGridView;
import com.mibevo.shoppingguide.ui.widget.NotifyingScrollView;
import com.mibevo.shoppingguide.util.ScrollAlphaHelper;
import com.mibevo.shoppingguide.util.common.StatusBarUtil;
import com.mibevo.shoppingguide.util.stat.ExposureUtil;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * 个人中心
 */
public class IndexPersonalCenterFragment extends BaseChildFragment implements PersonalCenterView, View.OnClickListener {
    /**
     * Built by createPresenter with this fragment as its view. initData and onDestroyView call it
     * without a null check, so both rely on createPresenter having run first; onResumeFragment
     * does check for null.
     */
    private PersonalCenterPresenter presenter;
    View topBase;
    View topBaseAlt;
    @Bind(R.id.linear_personal_title_base)
    LinearLayout linear_personal_title_base;
    @Bind(R.id.linear_personal_to_setting)
    LinearLayout linear_personal_to_setting;
    @Bind(R.id.scroll_personal)
    NotifyingScrollView scrollPersonal;
    @Bind(R.id.img_personal_user_logo)
    ImageView img_personal_user_logo;
    @Bind(R.id.tv_personal_login_register)
    TextView tv_personal_login_register;
    @Bind(R.id.relative_sign_base)
    RelativeLayout relative_sign_base;
    @Bind(R.id.linear_personal_sign_in)
    LinearLayout linear_personal_sign_in;
    @Bind(R.id.tv_sign_remind)
    TextView tv_sign_remind;
    @Bind(R.id.linear_not_sign_remind)
    LinearLayout linear_not_sign_remind;
    @Bind(R.id.tv_not_sign_remind)
    TextView tv_not_sign_remind;
    @Bind(R.id.linear_personal_point_info)
    LinearLayout linear_personal_point_info;
    @Bind(R.id.linear_personal_module_point_info_rules)
    LinearLayout linear_personal_module_point_info_rules;
    @Bind(R.id.tv_personal_module_point_info_num)
    TextView tv_personal_module_point_info_num;
    @Bind(R.id.linear_personal_module_point_info_withdraw)
    LinearLayout linear_personal_module_point_info_withdraw;
    @Bind(R.id.linear_personal_module_point_info_store)
    LinearLayout linear_personal_module_point_info_store;
    @Bind(R.id.tv_personal_module_point_info_estimate_this_month)
    TextView tv_personal_module_point_info_estimate_this_month;
    @Bind(R.id.tv_personal_module_point_info_estimate_last_month)
    TextView tv_personal_module_point_info_estimate_last_month;
    @Bind(R.id.linear_personal_goods_status)
    LinearLayout linear_personal_goods_status;
    @Bind(R.id.linear_to_my_order)
    LinearLayout linear_to_my_order;
    @Bind(R.id.linear_to_collect)
    LinearLayout linear_to_collect;
    @Bind(R.id.linear_to_footprint)
    LinearLayout linear_to_footprint;
    @Bind(R.id.linear_personal_center_config_act_base)
    LinearLayout linear_personal_center_config_act_base;
    @Bind(R.id.img_personal_center_config_act)
    SuperDraweeView img_personal_center_config_act;
    @Bind(R.id.skeleton_root)
    LinearLayout skeleton_root;
    @Bind(R.id.linear_personal_center_tk_tools_base)
    LinearLayout linear_personal_center_tk_tools_base;
    @Bind(R.id.grid_personal_center_tk_tools)
    MyGridView grid_personal_center_tk_tools;
    @Bind(R.id.linear_personal_center_activity_base)
    LinearLayout linear_personal_center_activity_base;
    @Bind(R.id.grid_personal_center_activity)
    MyGridView grid_personal_center_activity;
    @Bind(R.id.linear_personal_center_tools_base)
    LinearLayout linear_personal_center_tools_base;
    @Bind(R.id.grid_personal_center_tools)
    MyGridView grid_personal_center_tools;

    /**
     * Puts tag into the arguments Bundle rather than taking it as a constructor parameter. Android
     * restores arguments when it recreates a fragment, and it uses the no-argument constructor for
     * that. A null tag is still stored under the key.
     */
    public static IndexPersonalCenterFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalCenterFragment fragment = new IndexPersonalCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is the base class field. Inflating with attachToRoot false leaves adding the
        // view to container to the fragment machinery.
        rootView = inflater.inflate(R.layout.fragment_index_personal_center, container, false);

        int topBaseHeight = StatusBarUtil.getStatusBarHeight();
        topBase = rootView.findViewById(R.id.index_personal_top_base);
        topBaseAlt = rootView.findViewById(R.id.index_personal_top_base1);
        setTopBaseHeight(topBaseHeight);
    }

    private void setTopBaseHeight(int topBaseHeight) {
        // Width and height both start as MATCH_PARENT, and only the height is then replaced. Each
        // spacer therefore stays full width and exactly topBaseHeight tall, in whatever units
        // StatusBarUtil returns.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = topBaseHeight;
        topBase.setLayoutParams(params);
        topBaseAlt.setLayoutParams(params);
    }

    @Override
    protected void initData() {
        linear_personal_to_setting.setOnClickListener(this);

        presenter.start();

        setScrollListener();

        // isPrepared is set only after the listeners and presenter are in place. lazyLoad, called
        // right after, gets past its check only once this setup is done and the fragment is also
        // visible.
        isPrepared = true;
        lazyLoad();
    }

    private void setScrollListener() {
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Both views get the same new and old vertical offsets, so the spacer and the
                // title bar react together as the page scrolls. The horizontal offsets x and oldx
                // are ignored.
                ScrollAlphaHelper.applyScrollAlpha(getContext(), y, oldy, topBase);
                ScrollAlphaHelper.applyScrollAlpha(getContext(), y, oldy, linear_personal_title_base);
            }
        });
    }

    @Override
    public void createPresenter() {
        presenter = new PersonalCenterPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void onResumeFragment() {
        super.onResumeFragment();
        // The refresh only happens while isShowing is set, so a resume while this page is hidden
        // does no work. The exposure report below runs even when presenter is still null.
        if (isShowing) {
            if (presenter != null) {
                presenter.refreshUserInfo();
                presenter.refreshContent();
            }

            ExposureUtil.report(getContext(), "");
        }
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // Becoming visible reuses the resume path, so showing this page refreshes it the same way
        // as returning to the activity. onResumeFragment checks isShowing again itself.
        if (isShowing) {
            onResumeFragment();
        }
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        if (isShowing) {
        }
    }

    @Override
    public void onFragmentStop() {
        super.onFragmentStop();
    }

    @Override
    protected void lazyLoad() {
        // Returns early unless the fragment is both visible and prepared. isPrepared is set in
        // initData; isFragmentVisible comes from the base class.
        if (!isFragmentVisible || !isPrepared) {
            return;
        }
        try {
            isFragmentVisible = true;
        } catch (Exception e) {
        }
    }

    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Returns true for every key code except back. For example, KEYCODE_MENU yields true and
        // KEYCODE_BACK yields false.
        return keyCode != event.KEYCODE_BACK;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @Bind field from the view returned by the base class. Until this runs, those
        // fields and the getters below return null.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed before ButterKnife.unbind nulls the fields, so any view it
        // reaches through the getters during destroy is still set.
        presenter.destroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Only the settings row is registered with this listener, in initData. Any other id falls
        // through the switch without action.
        switch (v.getId()) {
            case R.id.linear_personal_to_setting:
                navigateToSetting();
                break;
        }
    }

    private void navigateToSetting() {
        // The intent names UserSettingNewActivity directly, carries no extras and is started
        // through the host activity.
        Intent intent = new Intent(getActivity(), UserSettingNewActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        // Returns the base class field activity rather than calling getActivity().
        return activity;
    }

    @Override
    public Fragment getFragment() {
        // The qualified this is the fragment itself, the same object handed to
        // PersonalCenterPresenterImpl in createPresenter.
        return IndexPersonalCenterFragment.this;
    }

    /**
     * From here down, the getters only expose the bound fields to the presenter. Each returns null
     * before bind and after onDestroyView.
     */
    @Override
    public ImageView getUserLogo() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterText() {
        return tv_personal_login_register;
    }

    @Override
    public RelativeLayout getSignBase() {
        return relative_sign_base;
    }

    @Override
    public TextView getSignRemindText() {
        return tv_sign_remind;
    }

    @Override
    public LinearLayout getSignInLayout() {
        return linear_personal_sign_in;
    }

    @Override
    public LinearLayout getNotSignRemindLayout() {
        return linear_not_sign_remind;
    }

    @Override
    public TextView getNotSignRemindText() {
        return tv_not_sign_remind;
    }

    @Override
    public LinearLayout getPointInfoLayout() {
        return linear_personal_point_info;
    }

    @Override
    public LinearLayout getPointInfoRulesLayout() {
        return linear_personal_module_point_info_rules;
    }

    @Override
    public TextView getPointInfoNumText() {
        return tv_personal_module_point_info_num;
    }

    @Override
    public LinearLayout getPointInfoWithdrawLayout() {
        return linear_personal_module_point_info_withdraw;
    }

    @Override
    public LinearLayout getPointInfoStoreLayout() {
        return linear_personal_module_point_info_store;
    }

    @Override
    public TextView getEstimateLastMonthText() {
        return tv_personal_module_point_info_estimate_last_month;
    }

    @Override
    public TextView getEstimateThisMonthText() {
        return tv_personal_module_point_info_estimate_this_month;
    }

    @Override
    public LinearLayout getGoodsStatusLayout() {
        return linear_personal_goods_status;
    }

    @Override
    public LinearLayout getMyOrderLayout() {
        return linear_to_my_order;
    }

    @Override
    public LinearLayout getCollectLayout() {
        return linear_to_collect;
    }

    @Override
    public LinearLayout getFootprintLayout() {
        return linear_to_footprint;
    }

    @Override
    public LinearLayout getConfigActLayout() {
        return linear_personal_center_config_act_base;
    }

    @Override
    public SuperDraweeView getConfigActImage() {
        return img_personal_center_config_act;
    }

    @Override
    public LinearLayout getSkeletonRoot() {
        return skeleton_root;
    }

    @Override
    public LinearLayout getTkToolsBaseLayout() {
        return linear_personal_center_tk_tools_base;
    }

    @Override
    public MyGridView getTkToolsGrid() {
        return grid_personal_center_tk_tools;
    }

    @Override
    public LinearLayout getActivityBaseLayout() {
        return linear_personal_center_activity_base;
    }

    @Override
    public MyGridView getActivityGrid() {
        return grid_personal_center_activity;
    }

    @Override
    public LinearLayout getToolsBaseLayout() {
        return linear_personal_center_tools_base;
    }

    @Override
    public MyGridView getToolsGrid() {
        return grid_personal_center_tools;
    }
}
