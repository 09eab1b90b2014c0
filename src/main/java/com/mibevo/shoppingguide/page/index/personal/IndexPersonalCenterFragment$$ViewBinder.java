/*
 * Copies the personal-center views out of the fragment's inflated layout into its fields, and
 * clears them again. bind looks up each id in source through ButterKnife's Finder, casts the view
 * to the declared type of the matching field and assigns it, in the same order the fields are
 * declared. unbind sets the same thirty fields back to null. ButterKnife.bind and
 * ButterKnife.unbind in the fragment reach this class, so bind must run on a view that contains
 * every listed id, and unbind belongs after that view is gone.
 */
package com.mibevo.shoppingguide.page.index.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

/**
 * T is bounded by the fragment type rather than fixed to it, so this binder also accepts
 * subclasses of the fragment. The fields it writes must stay non-private in the fragment, because
 * the binder assigns them directly from the same package.
 */
public class IndexPersonalCenterFragment$$ViewBinder<T extends IndexPersonalCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. It only carries the found view from findRequiredView
    // to castView and is overwritten by the next pair.
    View view;
    // findRequiredView does not tolerate a missing view: if the id is absent from source, it
    // throws an IllegalStateException whose message includes the quoted description, here field
    // 'linear_personal_title_base'. A layout without this id therefore fails at bind time instead
    // of leaving a null field. castView then casts to the field's declared type, a LinearLayout
    // here, and throws with the same description when the view has another class.
    view = finder.findRequiredView(source, R.id.linear_personal_title_base, "field 'linear_personal_title_base'");
    target.linear_personal_title_base = finder.castView(view, R.id.linear_personal_title_base, "field 'linear_personal_title_base'");
    view = finder.findRequiredView(source, R.id.linear_personal_to_setting, "field 'linear_personal_to_setting'");
    target.linear_personal_to_setting = finder.castView(view, R.id.linear_personal_to_setting, "field 'linear_personal_to_setting'");
    // The description names the Java field, scrollPersonal, not the id scroll_personal, so an
    // error message points at the fragment field to check. The cast target is NotifyingScrollView,
    // the type the fragment needs to register its scroll listener.
    view = finder.findRequiredView(source, R.id.scroll_personal, "field 'scrollPersonal'");
    target.scrollPersonal = finder.castView(view, R.id.scroll_personal, "field 'scrollPersonal'");
    view = finder.findRequiredView(source, R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
    target.img_personal_user_logo = finder.castView(view, R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
    view = finder.findRequiredView(source, R.id.tv_personal_login_register, "field 'tv_personal_login_register'");
    target.tv_personal_login_register = finder.castView(view, R.id.tv_personal_login_register, "field 'tv_personal_login_register'");
    view = finder.findRequiredView(source, R.id.relative_sign_base, "field 'relative_sign_base'");
    target.relative_sign_base = finder.castView(view, R.id.relative_sign_base, "field 'relative_sign_base'");
    view = finder.findRequiredView(source, R.id.linear_personal_sign_in, "field 'linear_personal_sign_in'");
    target.linear_personal_sign_in = finder.castView(view, R.id.linear_personal_sign_in, "field 'linear_personal_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_sign_remind, "field 'tv_sign_remind'");
    target.tv_sign_remind = finder.castView(view, R.id.tv_sign_remind, "field 'tv_sign_remind'");
    view = finder.findRequiredView(source, R.id.linear_not_sign_remind, "field 'linear_not_sign_remind'");
    target.linear_not_sign_remind = finder.castView(view, R.id.linear_not_sign_remind, "field 'linear_not_sign_remind'");
    view = finder.findRequiredView(source, R.id.tv_not_sign_remind, "field 'tv_not_sign_remind'");
    target.tv_not_sign_remind = finder.castView(view, R.id.tv_not_sign_remind, "field 'tv_not_sign_remind'");
    view = finder.findRequiredView(source, R.id.linear_personal_point_info, "field 'linear_personal_point_info'");
    target.linear_personal_point_info = finder.castView(view, R.id.linear_personal_point_info, "field 'linear_personal_point_info'");
    view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_rules, "field 'linear_personal_module_point_info_rules'");
    target.linear_personal_module_point_info_rules = finder.castView(view, R.id.linear_personal_module_point_info_rules, "field 'linear_personal_module_point_info_rules'");
    view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_num, "field 'tv_personal_module_point_info_num'");
    target.tv_personal_module_point_info_num = finder.castView(view, R.id.tv_personal_module_point_info_num, "field 'tv_personal_module_point_info_num'");
    view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_withdraw, "field 'linear_personal_module_point_info_withdraw'");
    target.linear_personal_module_point_info_withdraw = finder.castView(view, R.id.linear_personal_module_point_info_withdraw, "field 'linear_personal_module_point_info_withdraw'");
    view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_store, "field 'linear_personal_module_point_info_store'");
    target.linear_personal_module_point_info_store = finder.castView(view, R.id.linear_personal_module_point_info_store, "field 'linear_personal_module_point_info_store'");
    view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_estimate_this_month, "field 'tv_personal_module_point_info_estimate_this_month'");
    target.tv_personal_module_point_info_estimate_this_month = finder.castView(view, R.id.tv_personal_module_point_info_estimate_this_month, "field 'tv_personal_module_point_info_estimate_this_month'");
    view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_estimate_last_month, "field 'tv_personal_module_point_info_estimate_last_month'");
    target.tv_personal_module_point_info_estimate_last_month = finder.castView(view, R.id.tv_personal_module_point_info_estimate_last_month, "field 'tv_personal_module_point_info_estimate_last_month'");
    view = finder.findRequiredView(source, R.id.linear_personal_goods_status, "field 'linear_personal_goods_status'");
    target.linear_personal_goods_status = finder.castView(view, R.id.linear_personal_goods_status, "field 'linear_personal_goods_status'");
    view = finder.findRequiredView(source, R.id.linear_to_my_order, "field 'linear_to_my_order'");
    target.linear_to_my_order = finder.castView(view, R.id.linear_to_my_order, "field 'linear_to_my_order'");
    view = finder.findRequiredView(source, R.id.linear_to_collect, "field 'linear_to_collect'");
    target.linear_to_collect = finder.castView(view, R.id.linear_to_collect, "field 'linear_to_collect'");
    view = finder.findRequiredView(source, R.id.linear_to_footprint, "field 'linear_to_footprint'");
    target.linear_to_footprint = finder.castView(view, R.id.linear_to_footprint, "field 'linear_to_footprint'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_config_act_base, "field 'linear_personal_center_config_act_base'");
    target.linear_personal_center_config_act_base = finder.castView(view, R.id.linear_personal_center_config_act_base, "field 'linear_personal_center_config_act_base'");
    // img_personal_center_config_act is cast to SuperDraweeView. Changing that view's class in the
    // layout without changing the field type makes bind throw here.
    view = finder.findRequiredView(source, R.id.img_personal_center_config_act, "field 'img_personal_center_config_act'");
    target.img_personal_center_config_act = finder.castView(view, R.id.img_personal_center_config_act, "field 'img_personal_center_config_act'");
    view = finder.findRequiredView(source, R.id.skeleton_root, "field 'skeleton_root'");
    target.skeleton_root = finder.castView(view, R.id.skeleton_root, "field 'skeleton_root'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_tk_tools_base, "field 'linear_personal_center_tk_tools_base'");
    target.linear_personal_center_tk_tools_base = finder.castView(view, R.id.linear_personal_center_tk_tools_base, "field 'linear_personal_center_tk_tools_base'");
    // Each of the three grids is cast to MyGridView and bound separately from the base layout that
    // shares its section name. The fragment therefore holds both the section container and its
    // grid, and both pairs must exist in the layout.
    view = finder.findRequiredView(source, R.id.grid_personal_center_tk_tools, "field 'grid_personal_center_tk_tools'");
    target.grid_personal_center_tk_tools = finder.castView(view, R.id.grid_personal_center_tk_tools, "field 'grid_personal_center_tk_tools'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_activity_base, "field 'linear_personal_center_activity_base'");
    target.linear_personal_center_activity_base = finder.castView(view, R.id.linear_personal_center_activity_base, "field 'linear_personal_center_activity_base'");
    view = finder.findRequiredView(source, R.id.grid_personal_center_activity, "field 'grid_personal_center_activity'");
    target.grid_personal_center_activity = finder.castView(view, R.id.grid_personal_center_activity, "field 'grid_personal_center_activity'");
    view = finder.findRequiredView(source, R.id.linear_personal_center_tools_base, "field 'linear_personal_center_tools_base'");
    target.linear_personal_center_tools_base = finder.castView(view, R.id.linear_personal_center_tools_base, "field 'linear_personal_center_tools_base'");
    view = finder.findRequiredView(source, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
    target.grid_personal_center_tools = finder.castView(view, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
  }

  /**
   * Undoes bind field by field in the same order, so the fragment stops holding references to
   * views of a destroyed layout. Any field added to bind needs a matching null here. After this
   * runs, every fragment getter that returns one of these fields returns null until bind runs
   * again.
   */
  @Override
  public void unbind(T target) {
    target.linear_personal_title_base = null;
    target.linear_personal_to_setting = null;
    target.scrollPersonal = null;
    target.img_personal_user_logo = null;
    target.tv_personal_login_register = null;
    target.relative_sign_base = null;
    target.linear_personal_sign_in = null;
    target.tv_sign_remind = null;
    target.linear_not_sign_remind = null;
    target.tv_not_sign_remind = null;
    target.linear_personal_point_info = null;
    target.linear_personal_module_point_info_rules = null;
    target.tv_personal_module_point_info_num = null;
    target.linear_personal_module_point_info_withdraw = null;
    target.linear_personal_module_point_info_store = null;
    target.tv_personal_module_point_info_estimate_this_month = null;
    target.tv_personal_module_point_info_estimate_last_month = null;
    target.linear_personal_goods_status = null;
    target.linear_to_my_order = null;
    target.linear_to_collect = null;
    target.linear_to_footprint = null;
    target.linear_personal_center_config_act_base = null;
    target.img_personal_center_config_act = null;
    target.skeleton_root = null;
    target.linear_personal_center_tk_tools_base = null;
    target.grid_personal_center_tk_tools = null;
    target.linear_personal_center_activity_base = null;
    target.grid_personal_center_activity = null;
    target.linear_personal_center_tools_base = null;
    target.grid_personal_center_tools = null;
  }
}
