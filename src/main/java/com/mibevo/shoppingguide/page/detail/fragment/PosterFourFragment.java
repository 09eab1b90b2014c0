/*
 * Renders one share poster for a product: a large picture, three small pictures, price and coupon
 * text, a channel tag, the title, an expiry line and an optional QR code. Callers build it through
 * newInstance, which packs the product bean, the picture URLs and a QR flag into the arguments.
 * initView sizes the four pictures, reads those arguments, loads the pictures, sets tip and QR
 * visibility and then fills the text through bindGoods. The QR image is set later from outside
 * through showQrCode or showErrorQr.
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
import com.mibevo.shoppingguide.util.common.StatusBarUtil;
import com.mibevo.shoppingguide.util.time.TimeUtil;
import com.mibevo.shoppingguide.util.picload.QrCodeUtil;
import com.dtk.lib_base.BaseConstants;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.screen.ScreenUtil;
import com.dtk.lib_base.utinity.PriceUtil;
import com.dtk.lib_view.imageview.DraweeImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 分享商品-海报四
 */
public class PosterFourFragment extends BaseMvpFragment {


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
    @Bind(R.id.poster_pic_4)
    SuperDraweeView posterPic4;
    /**
     * initView replaces this with the arguments' list. That list can be null if no "pics" entry
     * exists, so initView checks it before reading.
     */
    private ArrayList<String> picUrls = new ArrayList<>();

    private GoodsShareBean goodsShare;


    /**
     * initView reads back the "pics" and "show" keys written here. The bean is stored under the
     * shared bean key, so its class must be Serializable for putSerializable to accept it.
     */
    public static PosterFourFragment newInstance(GoodsShareBean goodsShareBean, ArrayList<String> pics, boolean show) {
        Bundle args = new Bundle();
        PosterFourFragment fragment = new PosterFourFragment();
        args.putSerializable(BaseConstants.BUNDLE_KEY_BEAN, goodsShareBean);
        args.putStringArrayList("pics", pics);
        args.putBoolean("show", show);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View rootView) {

        // The large picture is a square 260dp minus 20dp wide. If dp2px returned 780 and 60, both
        // the width and the height are 720 px.
        ViewGroup.LayoutParams lp = posterPic1.getLayoutParams();
        lp.width = (StatusBarUtil.dp2px(260.0) - StatusBarUtil.dp2px(20.0));
        lp.height = lp.width;
        posterPic1.setLayoutParams(lp);

        ViewGroup.LayoutParams lp2 = posterPic2.getLayoutParams();
        // Each small picture is a third of the 260dp width minus 20dp, using integer division.
        // With 780 and 60 this gives 780 / 3 - 60 = 200 px square. A value of 781 also yields 260
        // before the subtraction.
        lp2.width = (StatusBarUtil.dp2px(260.0) / 3 - StatusBarUtil.dp2px(20.0));
        lp2.height = lp2.width;
        posterPic2.setLayoutParams(lp2);

        ViewGroup.LayoutParams lp3 = posterPic3.getLayoutParams();
        lp3.width = (StatusBarUtil.dp2px(260.0) / 3 - StatusBarUtil.dp2px(20.0));
        lp3.height = lp3.width;
        posterPic3.setLayoutParams(lp3);

        ViewGroup.LayoutParams lp4 = posterPic4.getLayoutParams();
        lp4.width = (StatusBarUtil.dp2px(260.0) / 3 - StatusBarUtil.dp2px(20.0));
        lp4.height = lp4.width;
        posterPic4.setLayoutParams(lp4);


        Bundle args = getArguments();
        if (args != null) {
            goodsShare = (GoodsShareBean) args.getSerializable(BaseConstants.BUNDLE_KEY_BEAN);
            picUrls = args.getStringArrayList("pics");
            // Pictures load only when at least four URLs exist. With three or fewer URLs, none is
            // loaded, and URLs after the fourth are ignored. Each picture gets rounded corners of
            // 5.0.
            if (picUrls != null && picUrls.size() > 3) {
                DraweeImageLoader.loadRoundImage(picUrls.get(0), posterPic1, 5.0F);
                DraweeImageLoader.loadRoundImage(picUrls.get(1), posterPic2, 5.0F);
                DraweeImageLoader.loadRoundImage(picUrls.get(2), posterPic3, 5.0F);
                DraweeImageLoader.loadRoundImage(picUrls.get(3), posterPic4, 5.0F);
            }
            // Tip and QR visibility is set before bindGoods, so it still applies when the bean is
            // null and bindGoods returns early.
            boolean showQr = args.getBoolean("show", false);
            setTipVisible(showQr);
            bindGoods(goodsShare);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make4;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    /**
     * A null bean leaves every text view as the layout defines it.
     */
    private void bindGoods(GoodsShareBean goodsShare) {
        if (goodsShare == null) {
            return;
        }
        // A coupon counts only when the parsed coupon amount is above zero. A zero or negative
        // amount takes the no-coupon branch.
        final boolean hasCoupon = (PriceUtil.parseDouble(goodsShare.getQuan_price()) > 0.0);
        if (hasCoupon) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            // The original price is shown with a yuan prefix. The strike-through below uses
            // setFlags, which replaces the paint's flags rather than adding to them, so only
            // strike-through and anti-aliasing remain set.
            String price = "¥" + PriceUtil.formatPrice(goodsShare.getOriginal_price());
            tvPriceOrigin.setText(price);
            // 有原价，划线
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            tvPrice.setText(goodsShare.getPrice());

            // 前置金额
            tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsShare.getGoods_price_text()));

            // 优惠券
            tvCoupon.setText(
                    String.format(Locale.CHINESE, "%s元券",
                            PriceUtil.formatPrice(goodsShare.getQuan_price())
                    )
            );
        } else {
            // INVISIBLE keeps the coupon block's space, so the layout doesn't shift. The
            // original-price view's visibility is not touched here, so it keeps whatever the
            // layout or an earlier call set. This branch labels the price with
            // getGoods_price_type, not the getGoods_price_text used above.
            layoutCoupon.setVisibility(View.INVISIBLE);
            tvPricePre.setText(goodsShare.getGoods_price_type()+"¥");
            tvPrice.setText(goodsShare.getPrice());
        }

        // 渠道
        final boolean isTmall = goodsShare.getIs_tmall() == 1;
        // Only an is_tmall value of exactly 1 selects the first tag. Any other value, such as 0 or
        // 2, selects the other tag.
        if (isTmall) {
            imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
        } else {
            imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
        }

        // 标题
        String title = goodsShare.getTitle();
        if (!TextUtils.isEmpty(title)) {
            SpannableString spannableString = new SpannableString(title);
            // Indents only the first line by 23dp, because the second argument, 0, applies to the
            // following lines. An empty or null title skips this step and leaves the view's
            // existing text.
            spannableString.setSpan(
                    new LeadingMarginSpan.Standard(ScreenUtil.dp2px(tvGoodsName.getContext(), 23), 0),
                    0,
                    spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
            tvGoodsName.setText(spannableString);

        }

        // 有效期
        long notOnTime = goodsShare.getGoods_end_time() * 1000L;
        // The end time is treated as seconds and multiplied by 1000L to get milliseconds. The long
        // literal keeps the product in long arithmetic, so 1700000000 becomes 1700000000000. The
        // text reads month, then 月, day, then 日前有效.
        String limitDate = TimeUtil.getMonth(notOnTime)
                + "月"
                + TimeUtil.getDay(notOnTime) + "日前有效";
        tvLimitDate.setText(limitDate);
    }


    /**
     * Swaps only the image. The QR view's visibility is unchanged, so it stays hidden if
     * setTipVisible(false) ran earlier.
     */
    public void showErrorQr() {
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    /**
     * Shows or hides the tip text and the QR view together. INVISIBLE keeps their space in the
     * layout.
     */
    public void setTipVisible(boolean visible) {
        tv_tip1.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * An empty or null url only makes the QR view visible: it ignores showQrCode and keeps
     * whatever image the view already holds. Otherwise the flag sets visibility and the encoded
     * bitmap replaces the image.
     */
    public void showQrCode(String url, boolean showQrCode) {
        if (TextUtils.isEmpty(url)) {
            imgQrShare.setVisibility(View.VISIBLE);
        } else {
            imgQrShare.setVisibility(showQrCode ? View.VISIBLE : View.INVISIBLE);
            Bitmap bitmap = QrCodeUtil.encode(url);
            imgQrShare.setImageBitmap(bitmap);
        }
    }

    /**
     * Hands the QR view itself to callers outside the fragment.
     */
    public AppCompatImageView getQrShareView() {
        return imgQrShare;
    }
}
