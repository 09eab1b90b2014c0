/*
 * Copies view references from an inflated layout into the fields of GoodsDetailActivityCopy, and
 * later clears them. ButterKnife's Finder resolves each id against the given source. bind looks up
 * 28 views, casting each to its field's type, and unbind sets the same 28 fields back to null.
 * bind must run before the activity touches any of these fields. After unbind, every field reads
 * null until bind runs again.
 */
package com.mibevo.shoppingguide.ui.activity;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;

/**
 * ButterKnife 7 finds the binder for a target class by adding $$ViewBinder to the class name. That
 * is why this class has this name and sits in the activity's package, where the activity's fields,
 * which have no access modifier, are visible.
 */
public class GoodsDetailActivityCopy$$ViewBinder<T extends com.mibevo.shoppingguide.ui.activity.GoodsDetailActivityCopy> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required: if the source has no view with an id, findRequiredView throws and
     * names the field from the description string. A layout missing any of these ids therefore
     * fails here, not later with a null field. castView then casts to the field's declared type
     * and throws with the same description on a type mismatch. The statements run in order, so
     * fields set before a failing line stay set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // For tv_title_goods_name, findRequiredView returns a plain View and castView turns it
        // into the TextView that the activity declares for tvTitleGoodsName.
        target.tvTitleGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_title_goods_name, "field 'tvTitleGoodsName'"), R.id.tv_title_goods_name, "field 'tvTitleGoodsName'");
        target.linearTitleBac = finder.castView(finder.findRequiredView(source, R.id.linear_title_bac,
                "field 'linearTitleBac'"),
                R.id.linear_title_bac, "field 'linearTitleBac'");
        // viewTitleCutLine, viewTitleLeftBac and viewTitleRightBac are declared as plain View, so
        // the found view is assigned without castView.
        target.viewTitleCutLine = finder.findRequiredView(source, R.id.view_title_cut_line, "field 'viewTitleCutLine'");
        target.viewTitleLeftBac = finder.findRequiredView(source, R.id.view_title_left_bac, "field 'viewTitleLeftBac'");
        target.linearTitleLeft = finder.castView(finder.findRequiredView(source, R.id.linear_title_left,
                "field 'linearTitleLeft'"), R.id.linear_title_left, "field 'linearTitleLeft'");
        target.imageTitleLeft = finder.castView(finder.findRequiredView(source, R.id.image_title_left,
                "field 'imageTitleLeft'"), R.id.image_title_left, "field 'imageTitleLeft'");
        target.viewTitleRightBac = finder.findRequiredView(source, R.id.view_title_right_bac, "field 'viewTitleRightBac'");
        target.linearTitleRight = finder.castView(finder.findRequiredView(source, R.id.linear_title_right,
                "field 'linearTitleRight'"), R.id.linear_title_right, "field 'linearTitleRight'");
        target.imageTitleRight = finder.castView(finder.findRequiredView(source, R.id.image_title_right,
                "field 'imageTitleRight'"), R.id.image_title_right, "field 'imageTitleRight'");
        target.imageTopGoodsPic = finder.castView(finder.findRequiredView(source, R.id.image_top_goods_pic, "field 'imageTopGoodsPic'"), R.id.image_top_goods_pic, "field 'imageTopGoodsPic'");
        target.tvTopSalesVolume = finder.castView(finder.findRequiredView(source, R.id.tv_top_sales_volume, "field 'tvTopSalesVolume'"), R.id.tv_top_sales_volume, "field 'tvTopSalesVolume'");
        target.tvTopGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_top_goods_name, "field 'tvTopGoodsName'"), R.id.tv_top_goods_name, "field 'tvTopGoodsName'");
        target.tvTopEditor = finder.castView(finder.findRequiredView(source, R.id.tv_top_editor,
                "field 'tvTopEditor'"),
                R.id.tv_top_editor, "field 'tvTopEditor'");
        target.linearTopToGraphicDetails = finder.castView(finder.findRequiredView(source, R.id.linear_top_to_graphic_details, "field 'linearTopToGraphicDetails'"), R.id.linear_top_to_graphic_details, "field 'linearTopToGraphicDetails'");
        target.tvTopGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tv_top_goods_price, "field 'tvTopGoodsPrice'"), R.id.tv_top_goods_price, "field 'tvTopGoodsPrice'");
        target.tvTopGoodsCoupon = finder.castView(finder.findRequiredView(source, R.id.tv_top_goods_coupon, "field 'tvTopGoodsCoupon'"), R.id.tv_top_goods_coupon, "field 'tvTopGoodsCoupon'");
        target.flowlayoutTopGoodsTag = finder.castView(finder.findRequiredView(source, R.id.flowlayout_top_goods_tag, "field 'flowlayoutTopGoodsTag'"), R.id.flowlayout_top_goods_tag, "field 'flowlayoutTopGoodsTag'");
        target.progressTopGraphicDetails = finder.castView(finder.findRequiredView(source, R.id.progress_top_graphic_details, "field 'progressTopGraphicDetails'"), R.id.progress_top_graphic_details, "field 'progressTopGraphicDetails'");
        // The field imgDetailDeploy is filled from the id img_today_deploy. The field name and the
        // id differ, so searching by the field name alone will not find this lookup.
        target.imgDetailDeploy = finder.castView(finder.findRequiredView(source, R.id.img_today_deploy,
                "field 'imgDetailDeploy'"), R.id.img_today_deploy, "field 'imgDetailDeploy'");
        target.goodsDetailRecommend = finder.castView(finder.findRequiredView(source, R.id.goods_detail_recommend,
                "field 'goodsDetailRecommend'"),
                R.id.goods_detail_recommend, "field 'goodsDetailRecommend'");
        target.recyclerViewRecommend = finder.castView(finder.findRequiredView(source, R.id.recycler_view_recommend, "field 'recyclerViewRecommend'"), R.id.recycler_view_recommend, "field 'recyclerViewRecommend'");
        target.linearBottomToBuyCoupon = finder.castView(finder.findRequiredView(source, R.id.linear_bottom_to_buy_coupon, "field 'linearBottomToBuyCoupon'"), R.id.linear_bottom_to_buy_coupon, "field 'linearBottomToBuyCoupon'");
        target.tvBottomBuyCoupon = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_buy_coupon,
                "field 'tvBottomBuyCoupon'"), R.id.tv_bottom_buy_coupon, "field 'tvBottomBuyCoupon'");
        // The field type here is NotifyingScrollView, so the view under this id must be that
        // class, or castView throws.
        target.scrollViewGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.scrollView_goods_detail, "field 'scrollViewGoodsDetail'"), R.id.scrollView_goods_detail, "field 'scrollViewGoodsDetail'");
        target.goodsDetailWebview = finder.castView(finder.findRequiredView(source, R.id.goods_detail_webview, "field 'goodsDetailWebview'"), R.id.goods_detail_webview, "field 'goodsDetailWebview'");
        target.imageLoading = finder.castView(finder.findRequiredView(source, R.id.image_loading,
                "field 'imageLoading'"), R.id.image_loading, "field 'imageLoading'");
        target.linearBottomToBuyBac = finder.castView(finder.findRequiredView(source, R.id.linear_bottom_to_buy_bac, "field 'linearBottomToBuyBac'"), R.id.linear_bottom_to_buy_bac, "field 'linearBottomToBuyBac'");
        target.linearFloatBtnToTop = finder.castView(finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    }

    /**
     * Clears every field that bind set, in the same order, so the activity holds no view
     * references afterwards. It does not touch the views themselves, and calling it twice just
     * writes null again.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleGoodsName = null;
        target.linearTitleBac = null;
        target.viewTitleCutLine = null;
        target.viewTitleLeftBac = null;
        target.linearTitleLeft = null;
        target.imageTitleLeft = null;
        target.viewTitleRightBac = null;
        target.linearTitleRight = null;
        target.imageTitleRight = null;
        target.imageTopGoodsPic = null;
        target.tvTopSalesVolume = null;
        target.tvTopGoodsName = null;
        target.tvTopEditor = null;
        target.linearTopToGraphicDetails = null;
        target.tvTopGoodsPrice = null;
        target.tvTopGoodsCoupon = null;
        target.flowlayoutTopGoodsTag = null;
        target.progressTopGraphicDetails = null;
        target.imgDetailDeploy = null;
        target.goodsDetailRecommend = null;
        target.recyclerViewRecommend = null;
        target.linearBottomToBuyCoupon = null;
        target.tvBottomBuyCoupon = null;
        target.scrollViewGoodsDetail = null;
        target.goodsDetailWebview = null;
        target.imageLoading = null;
        target.linearBottomToBuyBac = null;
        target.linearFloatBtnToTop = null;
    }

}
