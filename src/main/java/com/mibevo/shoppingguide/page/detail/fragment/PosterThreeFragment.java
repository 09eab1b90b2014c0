/*
 * Shows a share poster with three pictures, one large square picture and two smaller square ones,
 * plus the same price, coupon, channel tag, title, expiry, tip and QR elements as the one-picture
 * poster. newInstance stores the bean, picture URLs and tip flag as arguments. initView sizes all
 * three pictures, reads the arguments, loads the first three URLs, sets the tip visibility and
 * fills the text through bindGoodsInfo. Afterwards callers control the QR image through
 * showQrCode, showErrorQr and setTipAndQrVisible, or take the view from getQrImageView.
 */
package com.mibevo.shoppingguide.page.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.detail.bean.GoodsShareBean;
import com.mibevo.shoppingguide.util.picload.QrCodeUtil;
import com.mibevo.shoppingguide.util.common.StatusBarUtil;
import com.mibevo.shoppingguide.util.time.TimeUtil;
import com.dtk.lib_base.BundleKeys;
import com.dtk.lib_base.display.DensityUtil;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.PriceUtil;
import com.dtk.lib_view.imageview.DraweeImageUtil;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 海报模式 3
 * 三张图 + 文字描述图
 */
public class PosterThreeFragment extends BaseMvpFragment {

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;
    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel;
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;
    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo;
    @Bind(R.id.img_qr_share)
    AppCompatImageView imgQrShare;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
    @Bind(R.id.layout_colum1)
    LinearLayout layout_colum1;
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;
    /**
     * Filled from the arguments in initView; null before that or when no bean was stored.
     */
    private GoodsShareBean goodsBean;
    /**
     * initView replaces this list with the one under "pics", which may be null, so the empty
     * initial value does not last.
     */
    private ArrayList<String> picUrls = new ArrayList<>();

    public PosterThreeFragment() {
    }

    /**
     * Uses the keys that initView reads back: BundleKeys.BEAN, "pics" and "show". Changing one of
     * them here needs the same change there.
     */
    public static PosterThreeFragment newInstance(GoodsShareBean shareBean, ArrayList<String> picUrls, boolean showTip) {
        PosterThreeFragment fragment = new PosterThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleKeys.BEAN, shareBean);
        bundle.putStringArrayList("pics", picUrls);
        bundle.putBoolean("show", showTip);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make3;
    }

    @Override
    protected void initView(View view) {
        // The main picture is made a 260 dp square, with the height copied from the width.
        ViewGroup.LayoutParams params = posterPic1.getLayoutParams();
        params.width = StatusBarUtil.dpToPx(260.0);
        params.height = params.width;
        posterPic1.setLayoutParams(params);

        params = posterPic2.getLayoutParams();
        // Each small picture is half of 260 dp minus 20 dp, using integer division. If dpToPx
        // gives 520 px and 40 px, each side is 260 - 40 = 220 px. The height copies the width, so
        // each small picture stays square.
        params.width = StatusBarUtil.dpToPx(260.0) / 2 - StatusBarUtil.dpToPx(20.0);
        params.height = params.width;
        posterPic2.setLayoutParams(params);

        params = posterPic3.getLayoutParams();
        params.width = StatusBarUtil.dpToPx(260.0) / 2 - StatusBarUtil.dpToPx(20.0);
        params.height = params.width;
        posterPic3.setLayoutParams(params);

        Bundle bundle = getArguments();
        // With no arguments nothing is loaded or bound, and goodsBean stays null.
        if (null != bundle) {
            goodsBean = (GoodsShareBean) bundle.getSerializable(BundleKeys.BEAN);
            picUrls = bundle.getStringArrayList("pics");
            // Needs at least three URLs. With two or fewer, none of the pictures load, not even
            // the first. Any URLs beyond the third are ignored. Each picture has all corners
            // rounded by 5.
            if (null != picUrls && picUrls.size() > 2) {
                //显示图片，设置圆角
                DraweeImageUtil.loadRoundImage(picUrls.get(0), posterPic1, 5.0F);
                DraweeImageUtil.loadRoundImage(picUrls.get(1), posterPic2, 5.0F);
                DraweeImageUtil.loadRoundImage(picUrls.get(2), posterPic3, 5.0F);
            }
            // Falls back to hidden when "show" was never stored.
            boolean visible = bundle.getBoolean("show", false);
            setTipAndQrVisible(visible);
            bindGoodsInfo(goodsBean);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    /**
     * A coupon value above zero shows the coupon row, the struck-through original price and the
     * coupon text; otherwise the coupon row is hidden but keeps its space. For a coupon value of
     * 10, tvCoupon reads the formatted 10 followed by 元券. The no-coupon branch leaves
     * tvPriceOrigin's visibility as the layout set it.
     */
    private void bindGoodsInfo(GoodsShareBean goodsBean) {
        if (null != goodsBean) {
            if (PriceUtil.toDouble(goodsBean.getQuan_price()) > 0) {
                //有券
                layoutCoupon.setVisibility(View.VISIBLE);
                tvPriceOrigin.setVisibility(View.VISIBLE);
                String priceOrigin = "¥" + PriceUtil.formatPrice(goodsBean.getOriginal_price());
                tvPriceOrigin.setText(priceOrigin);
                // setFlags replaces every paint flag with just strike-through and anti-alias.
                tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText(goodsBean.getPrice());
                // Label text comes before the currency sign; a label X gives "X¥".
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsBean.getGoods_price_text()));
                tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", PriceUtil.formatPrice(goodsBean.getQuan_price())));
            } else {
                //无券
                layoutCoupon.setVisibility(View.INVISIBLE);
                tvPricePre.setText(goodsBean.getGoods_price_type() + "¥");
                tvPrice.setText(goodsBean.getPrice());
            }
            // Only the value 1 picks the first tag image; any other value gets the second.
            boolean isTMall = goodsBean.getIs_tmall() == 1;
            if (isTMall) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
            String title = goodsBean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                SpannableString spannableString = new SpannableString(title);
                //设置缩进
                spannableString.setSpan(new LeadingMarginSpan.Standard(DensityUtil.dpToPx(
                        tvGoodsName.getContext(), 23
                ), 0), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(spannableString);
            }
            // The end time is read as seconds and scaled to milliseconds, so 1,700,000,000 becomes
            // 1,700,000,000,000. It reads the field, not the parameter; both are the same object
            // when called from initView.
            long tempTime = this.goodsBean.getGoods_end_time() * 1000L;
            String limitDate = TimeUtil.getMonth(tempTime) + "月" + TimeUtil.getDay(tempTime) + "日前有效";
            tvLimitDate.setText(limitDate);
        }
    }

    public void showErrorQr() {
        // Swaps in the error image without changing visibility; getResources needs the fragment to
        // be attached.
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    public void setTipAndQrVisible(boolean visible) {
        // INVISIBLE keeps both views' space, so the poster keeps its size whether or not the tip
        // and QR code show.
        tv_tip1.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Empty or null content only makes the QR view visible, whatever show says, and keeps its
     * current image. Otherwise visibility follows show and the image becomes a QR bitmap of the
     * content.
     */
    public void showQrCode(String content, boolean show) {
        if (TextUtils.isEmpty(content)) {
            imgQrShare.setVisibility(View.VISIBLE);
        } else {
            imgQrShare.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            Bitmap bitmap = QrCodeUtil.createQrBitmap(content);
            imgQrShare.setImageBitmap(bitmap);
        }
    }

    public AppCompatImageView getQrImageView() {
        // Returns the bound view itself, which is null before bind and after unbind.
        return imgQrShare;
    }
}
