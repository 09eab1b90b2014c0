/*
 * Binds IndexHomeNewFragment's view fields. bind looks up each of twenty-four ids in source
 * through the finder and stores the view, cast to the field's type, on the target; unbind nulls
 * the same fields. Every lookup is required, so a layout lacking any of these ids makes bind fail
 * with an error that names the field.
 */
package com.mibevo.shoppingguide.page.index.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

/**
 * T is bounded to the fragment type so bind can write its fields directly, which means those
 * fields cannot be private.
 */
public class IndexHomeNewFragment$$ViewBinder<T extends com.mibevo.shoppingguide.page.index.home.IndexHomeNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup, and each view it finds is written to
    // exactly one field.
    View view;
    // findRequiredView searches source for the id and fails if the id is absent; the string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'");
    // castView converts the view to the field's declared type and fails, naming the same field, if
    // the layout's view type does not fit.
    target.gf_index_home_sign_pic = finder.castView(view, R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'");
    view = finder.findRequiredView(source, R.id.relative_index_home_sign_base, "field 'relative_index_home_sign_base'");
    target.relative_index_home_sign_base = finder.castView(view, R.id.relative_index_home_sign_base, "field 'relative_index_home_sign_base'");
    view = finder.findRequiredView(source, R.id.v_index_home_msg_point, "field 'v_index_home_msg_point'");
    // Stored without castView, so this field's type accepts any View.
    target.v_index_home_msg_point = view;
    view = finder.findRequiredView(source, R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'");
    // From here the pattern repeats: find by id, then cast and assign to the field of the matching
    // name.
    target.linear_index_home_search_base = finder.castView(view, R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'");
    view = finder.findRequiredView(source, R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'");
    target.linear_index_home_msg_base = finder.castView(view, R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'");
    view = finder.findRequiredView(source, R.id.tv_index_home_search_recommend, "field 'tv_index_home_search_recommend'");
    target.tv_index_home_search_recommend = finder.castView(view, R.id.tv_index_home_search_recommend, "field 'tv_index_home_search_recommend'");
    view = finder.findRequiredView(source, R.id.tv_index_home_not_sign_remind, "field 'tv_index_home_not_sign_remind'");
    target.tv_index_home_not_sign_remind = finder.castView(view, R.id.tv_index_home_not_sign_remind, "field 'tv_index_home_not_sign_remind'");
    view = finder.findRequiredView(source, R.id.linear_index_home_not_sign_base, "field 'linear_index_home_not_sign_base'");
    target.linear_index_home_not_sign_base = finder.castView(view, R.id.linear_index_home_not_sign_base, "field 'linear_index_home_not_sign_base'");
    view = finder.findRequiredView(source, R.id.img_index_home_not_sign_pic, "field 'img_index_home_not_sign_pic'");
    target.img_index_home_not_sign_pic = finder.castView(view, R.id.img_index_home_not_sign_pic, "field 'img_index_home_not_sign_pic'");
    view = finder.findRequiredView(source, R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'");
    target.linear_index_home_sign_base = finder.castView(view, R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'");
    view = finder.findRequiredView(source, R.id.index_home_strategy_base, "field 'index_home_strategy_base'");
    target.index_home_strategy_base = finder.castView(view, R.id.index_home_strategy_base, "field 'index_home_strategy_base'");
    view = finder.findRequiredView(source, R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'");
    target.linear_index_home_strategy_btn = finder.castView(view, R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'");
    view = finder.findRequiredView(source, R.id.linear_index_home_category_pick_open, "field 'linear_index_home_category_pick_open'");
    target.linear_index_home_category_pick_open = finder.castView(view, R.id.linear_index_home_category_pick_open, "field 'linear_index_home_category_pick_open'");
    // These network-error ids bind to camel-case fields; the quoted text in each message follows
    // the field name, not the id.
    view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    view = finder.findRequiredView(source, R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'");
    target.frame_index_home_tab_base = finder.castView(view, R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'");
    view = finder.findRequiredView(source, R.id.linear_index_home_pick_fixation_base, "field 'linear_index_home_pick_fixation_base'");
    target.linear_index_home_pick_fixation_base = finder.castView(view, R.id.linear_index_home_pick_fixation_base, "field 'linear_index_home_pick_fixation_base'");
    view = finder.findRequiredView(source, R.id.v_p_holder, "field 'v_p_holder'");
    // Also stored uncast, so v_p_holder likewise accepts any View.
    target.v_p_holder = view;
    view = finder.findRequiredView(source, R.id.tv_index_home_pick_fixation, "field 'tv_index_home_pick_fixation'");
    target.tv_index_home_pick_fixation = finder.castView(view, R.id.tv_index_home_pick_fixation, "field 'tv_index_home_pick_fixation'");
    view = finder.findRequiredView(source, R.id.tv_index_home_pick_fixation1, "field 'tv_index_home_pick_fixation1'");
    target.tv_index_home_pick_fixation1 = finder.castView(view, R.id.tv_index_home_pick_fixation1, "field 'tv_index_home_pick_fixation1'");
    view = finder.findRequiredView(source, R.id.tv_index_home_pick_fixation2, "field 'tv_index_home_pick_fixation2'");
    target.tv_index_home_pick_fixation2 = finder.castView(view, R.id.tv_index_home_pick_fixation2, "field 'tv_index_home_pick_fixation2'");
    // Each lookup throws at once when it fails, so a missing earlier id leaves these last fields,
    // and any after it, unset.
    view = finder.findRequiredView(source, R.id.linear_float_close, "field 'linearFloatClose'");
    target.linearFloatClose = finder.castView(view, R.id.linear_float_close, "field 'linearFloatClose'");
    // The id image_float_index_ad lands in imageFloatContent, so renaming either side means
    // changing this line to match.
    view = finder.findRequiredView(source, R.id.image_float_index_ad, "field 'imageFloatContent'");
    target.imageFloatContent = finder.castView(view, R.id.image_float_index_ad, "field 'imageFloatContent'");
  }

  /**
   * Clears the same twenty-four fields bound above, so the fragment keeps no reference to a
   * torn-down layout's views; any binding added to bind needs its reset here too.
   */
  @Override
  public void unbind(T target) {
    target.gf_index_home_sign_pic = null;
    target.relative_index_home_sign_base = null;
    target.v_index_home_msg_point = null;
    target.linear_index_home_search_base = null;
    target.linear_index_home_msg_base = null;
    target.tv_index_home_search_recommend = null;
    target.tv_index_home_not_sign_remind = null;
    target.linear_index_home_not_sign_base = null;
    target.img_index_home_not_sign_pic = null;
    target.linear_index_home_sign_base = null;
    target.index_home_strategy_base = null;
    target.linear_index_home_strategy_btn = null;
    target.linear_index_home_category_pick_open = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.frame_index_home_tab_base = null;
    target.linear_index_home_pick_fixation_base = null;
    target.v_p_holder = null;
    target.tv_index_home_pick_fixation = null;
    target.tv_index_home_pick_fixation1 = null;
    target.tv_index_home_pick_fixation2 = null;
    target.linearFloatClose = null;
    target.imageFloatContent = null;
  }
}
