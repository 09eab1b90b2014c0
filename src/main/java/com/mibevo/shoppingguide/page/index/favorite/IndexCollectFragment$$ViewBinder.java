/*
 * Connects every @Bind field of IndexCollectFragment to its view in the fragment's layout. bind
 * does one lookup per field: findRequiredView searches source for the resource ID and fails with
 * the given description if the ID is absent, then castView casts the view to the field's declared
 * type. A layout change that drops an ID or changes a widget class therefore fails here, not later
 * as a null or cast error. unbind nulls the same fields in the same groups, after which the
 * fragment's CollectView getters return null.
 */
package com.mibevo.shoppingguide.page.index.favorite;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

/**
 * 描    述：Fragment 收藏
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run top to bottom and each stands alone; if a required view is missing, the
     * exception ends the method, and fields assigned before it stay set while later ones stay
     * null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; it only carries the found View into the
        // castView call that follows.
        View view;

        // top base
        view = finder.findRequiredView(source, R.id.tv_goods_list_title,
                "field 'tvGoodsListTitle'");
        // Title text at the top of the page; the fragment writes its title into it in initView.
        target.tvGoodsListTitle = finder.castView(view,
                R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");

        // left back 左返回
        view = finder.findRequiredView(source, R.id.linear_left_back,
                "field 'linearLeftBack'");
        // Back row in the top bar; the fragment sends its click to onBackPressed of the host
        // activity.
        target.linearLeftBack = finder.castView(view, R.id.linear_left_back,
                "field 'linearLeftBack'");

        // collect manage 管理
        view = finder.findRequiredView(source,
                R.id.linear_collect_manage, "field 'linear_collect_manage'");
        // Container for the manage action, exposed through getLinearCollectManage of the
        // CollectView interface; the fragment itself attaches no listener to it.
        target.linear_collect_manage = finder.castView(view,
                R.id.linear_collect_manage, "field 'linear_collect_manage'");

        // 管理 manage text
        view = finder.findRequiredView(source, R.id.tv_collect_manage,
                "field 'tv_collect_manage'");
        // Text inside the manage container, reached through getTvCollectManage.
        target.tv_collect_manage = finder.castView(view,
                R.id.tv_collect_manage, "field 'tv_collect_manage'");

        // invalid manage remind
        // 'linear_invalid_base' field
        view = finder.findRequiredView(source,
                R.id.linear_invalid_base, "field 'linear_invalid_base'");
        // Container of the invalid-items row. This row and the all-items row below share the same
        // seven-view shape: container, checkbox holder, checkbox, remind text and two bracket
        // texts around a number text.
        target.linear_invalid_base = finder.castView(view,
                R.id.linear_invalid_base, "field 'linear_invalid_base'");

        // 'linear_invalid_cbx' field
        view = finder.findRequiredView(source,
                R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'");
        // Holder around the invalid-items checkbox; it is bound and exposed separately from the
        // CheckBox itself.
        target.linear_invalid_cbx = finder.castView(view,
                R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'");

        // 'checkbox_collect_invalid' field
        view = finder.findRequiredView(source,
                R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'");
        // Cast to CheckBox to match the field type; a layout that used another widget under this
        // ID would fail at castView.
        target.checkbox_collect_invalid = finder.castView(view,
                R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'");

        // 'tv_collect_invalid_remind' field
        view = finder.findRequiredView(source,
                R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_remind = finder.castView(view,
                R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'");

        // 'tv_collect_invalid_bracket1' field
        view = finder.findRequiredView(source,
                R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_bracket1 = finder.castView(view,
                R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'");

        // 'tv_collect_invalid_num' field
        view = finder.findRequiredView(source,
                R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'");
        // Number text between the two invalid-items bracket texts, exposed through
        // getTvCollectInvalidNum.
        target.tv_collect_invalid_num = finder.castView(view,
                R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'");

        // 'tv_collect_invalid_bracket2' field
        view = finder.findRequiredView(source,
                R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'");
        target.tv_collect_invalid_bracket2 = finder.castView(view,
                R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'");

        // all manage remind
        // 'linear_all_base' field
        view = finder.findRequiredView(source,
                R.id.linear_all_base, "field 'linear_all_base'");
        // Container of the all-items row, bound field for field like the invalid-items row above.
        target.linear_all_base = finder.castView(view,
                R.id.linear_all_base, "field 'linear_all_base'");

        // 'linear_all_cbx' field
        view = finder.findRequiredView(source,
                R.id.linear_all_cbx, "field 'linear_all_cbx'");
        target.linear_all_cbx = finder.castView(view,
                R.id.linear_all_cbx, "field 'linear_all_cbx'");


        // 'checkbox_collect_all' field
        view = finder.findRequiredView(source,
                R.id.checkbox_collect_all, "field 'checkbox_collect_all'");
        // CheckBox of the all-items row, exposed through getCheckboxCollectAll; the fragment sets
        // no listener on it.
        target.checkbox_collect_all = finder.castView(view,
                R.id.checkbox_collect_all, "field 'checkbox_collect_all'");

        // 'tv_collect_all_remind' field
        view = finder.findRequiredView(source,
                R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'");
        target.tv_collect_all_remind = finder.castView(view,
                R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'");

        // 'tv_collect_all_bracket1' field
        view = finder.findRequiredView(source,
                R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_bracket1 = finder.castView(view,
                R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'");

        // 'tv_collect_all_num' field
        view = finder.findRequiredView(source,
                R.id.tv_collect_all_num, "field 'tv_collect_all_num'");
        // Number text between the two all-items bracket texts.
        target.tv_collect_all_num = finder.castView(view,
                R.id.tv_collect_all_num, "field 'tv_collect_all_num'");

        // 'tv_collect_all_bracket2' field
        view = finder.findRequiredView(source,
                R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'");
        target.tv_collect_all_bracket2 = finder.castView(view,
                R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'");

        // delete manage
        view = finder.findRequiredView(source,
                R.id.linear_collect_delete, "field 'linear_collect_delete'");
        // Delete action container, exposed through getLinearCollectDelete; the fragment's onClick
        // has no case for its ID.
        target.linear_collect_delete = finder.castView(view,
                R.id.linear_collect_delete, "field 'linear_collect_delete'");

        // swipe RecyclerView
        view = finder.findRequiredView(source, R.id.swipe_target,
                "field 'recyclerGoodsList'");
        // The field name differs from the ID: the list is looked up under swipe_target, the ID
        // SwipeToLoadLayout uses to find its scrolling content child, so the layout must keep that
        // ID on the RecyclerView.
        target.recyclerGoodsList = finder.castView(view, R.id.swipe_target,
                "field 'recyclerGoodsList'");

        // SwipeToLoadLayout
        view = finder.findRequiredView(source,
                R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        // Refresh container; the fragment registers itself as its OnRefreshListener in initView.
        target.mSwipeToLoadLayout = finder.castView(view,
                R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");

        // relativeFloatBtn
        view = finder.findRequiredView(source,
                R.id.relative_float_btn, "field 'relativeFloatBtn'");
        // Floating button base. The five float views are handed together to FloatBtnScrollListener
        // in initView, and the to-top click hides this one.
        target.relativeFloatBtn = finder.castView(view,
                R.id.relative_float_btn, "field 'relativeFloatBtn'");

        // linearFloatBtnNum
        view = finder.findRequiredView(source,
                R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        target.linearFloatBtnNum = finder.castView(view,
                R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");

        // tvFloatBtnNumCurrent
        view = finder.findRequiredView(source,
                R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        // Current-number and total-number texts of the floating counter.
        target.tvFloatBtnNumCurrent = finder.castView(view,
                R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");

        // tvFloatBtnNumTotal
        view = finder.findRequiredView(source,
                R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        target.tvFloatBtnNumTotal = finder.castView(view,
                R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");

        // linearFloatBtnToTop
        view = finder.findRequiredView(source,
                R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        // To-top row; its click scrolls the list to position 0.
        target.linearFloatBtnToTop = finder.castView(view,
                R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");

        // error
        view = finder.findRequiredView(source,
                R.id.linear_net_error_reload, "field 'linearErrorReload'");
        // Network error block with a settings link and a reload button. The fragment handles only
        // the settings link click; the reload button is exposed through getBtnErrorReload.
        target.linearErrorReload = finder.castView(view,
                R.id.linear_net_error_reload, "field 'linearErrorReload'");

        view = finder.findRequiredView(source,
                R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view,
                R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");

        view = finder.findRequiredView(source,
                R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view,
                R.id.btn_net_error_reload, "field 'btnErrorReload'");

        // loading
        view = finder.findRequiredView(source,
                R.id.linear_loading, "field 'linearLoading'");
        // Loading block, exposed through getLinearLoading.
        target.linearLoading = finder.castView(view,
                R.id.linear_loading, "field 'linearLoading'");

        view = finder.findRequiredView(source,
                R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
        // The loading message text is looked up under custom_dialog_progress_message, an ID whose
        // name differs from the field, so the loading layout must contain a view with that ID.
        target.tvLoadingMessage = finder.castView(view,
                R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");

        view = finder.findRequiredView(source,
                R.id.linear_not_login, "field 'linear_not_login'");
        // Not-logged-in block, exposed through getLinearNotLogin.
        target.linear_not_login = finder.castView(view,
                R.id.linear_not_login, "field 'linear_not_login'");

        // login
        view = finder.findRequiredView(source,
                R.id.btn_to_login, "field 'btn_to_login'");
        // Login button, cast to TextView because the field is declared as TextView; its click
        // opens UserLoginActivity.
        target.btn_to_login = finder.castView(view,
                R.id.btn_to_login, "field 'btn_to_login'");
    }

    /**
     * Clears the same fields that bind set, so the fragment keeps no reference to views of a
     * destroyed layout.
     */
    @Override
    public void unbind(T target) {
        target.tvGoodsListTitle = null;
        target.linearLeftBack = null;

        target.linear_collect_manage = null;
        target.tv_collect_manage = null;

        // invalid manage remind
        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;

        // all manage remind
        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;

        // delete manage
        target.linear_collect_delete = null;

        // Nulling drops only the fragment's references; listeners attached to these views in
        // initView are not removed here.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;

        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;

        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;

        // loading
        target.linearLoading = null;
        target.tvLoadingMessage = null;

        // not login
        target.linear_not_login = null;

        // to login
        target.btn_to_login = null;
    }
}
