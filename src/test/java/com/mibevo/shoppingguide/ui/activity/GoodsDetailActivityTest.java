/*
 * Checks the goods detail screen reached from the home tab: the goods from the intent,
 * recommendations of its category, scroll-driven title fading with a back-to-top button, the
 * graphic details web view, the coupon page and the share posters. start clicks the given texts in
 * the home activity and builds the detail from the intent the last click started. openDetail also
 * waits until recommendations arrive and lays out the window so rows can be clicked. One test
 * briefly points the API at an address that never answers, to follow the error and reload path.
 */
package com.mibevo.shoppingguide.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.page.detail.GoodsShareActivity;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GoodsDetailActivityTest extends AppTestBase {

    /** Opens the detail of a goods from the start, clicking these texts in the home tab: the last is its cell. */
    private static GoodsDetailActivity start(String... texts) throws InterruptedException {
        IndexActivity index = startIndex();
        for (String text : texts) {
            // Texts are clicked in order, so earlier texts can switch the home tab to the one
            // holding the goods cell.
            clickText(index, text);
        }
        Intent intent = shadowOf(index).getNextStartedActivity();
        return Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
    }

    private static GoodsDetailActivity openDetail() throws InterruptedException {
        return openDetail("碎花雪纺连衣裙");
    }

    private static GoodsDetailActivity openDetail(String... texts) throws InterruptedException {
        GoodsDetailActivity detail = start(texts);
        // Recommendations load after the goods, so a non-empty recommend list also means the
        // detail has been filled in.
        idleUntil(() -> ((RecyclerView) detail.findViewById(R.id.recycler_view_recommend)).getAdapter().getItemCount() > 0);
        layout(detail.getWindow().getDecorView());
        return detail;
    }

    private static String text(GoodsDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheGoodsItWasGiven() throws Exception {
        GoodsDetailActivity detail = openDetail();
        assertEquals(View.GONE, detail.findViewById(R.id.image_loading).getVisibility());
        assertEquals("碎花雪纺连衣裙", text(detail, R.id.tv_top_goods_name));
        assertEquals("碎花雪纺连衣裙", text(detail, R.id.tv_title_goods_name));
        assertEquals("已售120件", text(detail, R.id.tv_top_sales_volume));
        assertEquals("券后¥20.9", text(detail, R.id.tv_top_goods_price));
        assertEquals("5元券", text(detail, R.id.tv_top_goods_coupon));
        assertEquals("领5元券购买", text(detail, R.id.tv_bottom_buy_coupon));
        assertTrue(text(detail, R.id.tv_top_editor).contains("碎花雪纺连衣裙"));
        // Two tag views from the stub goods.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.flowlayout_top_goods_tag)).getChildCount());

        // Set before the click so the new detail screen's request gets no answer. The current
        // screen keeps what it has already loaded.
        System.setProperty("api.base.url", "http://127.0.0.1:9/");
        ((RecyclerView) detail.findViewById(R.id.recycler_view_recommend)).getChildAt(0).performClick();
        GoodsDetailActivity unanswered = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // A failed load replaces the loading image with the error view.
        idleUntil(() -> unanswered.findViewById(R.id.linear_net_error_reload).isShown());
        assertEquals("the error shows in place of the loading image",
                View.VISIBLE, unanswered.findViewById(R.id.linear_net_error_reload).getVisibility());
        assertEquals(View.GONE, unanswered.findViewById(R.id.image_loading).getVisibility());
        System.setProperty("api.base.url", server.baseUrl());
        unanswered.findViewById(R.id.btn_net_error_reload).performClick();
        // Checked right after reload, before any reply: the loading image comes back and stays
        // until the goods arrive.
        assertEquals("the loading image stays until the goods arrive",
                View.VISIBLE, unanswered.findViewById(R.id.image_loading).getVisibility());
        // The goods name being filled in marks the end of the load, and by then both the error
        // view and the loading image are hidden.
        idleUntil(() -> ((TextView) unanswered.findViewById(R.id.tv_top_goods_name)).length() > 0);
        assertEquals(View.GONE, unanswered.findViewById(R.id.linear_net_error_reload).getVisibility());
        assertEquals(View.GONE, unanswered.findViewById(R.id.image_loading).getVisibility());
    }

    @Test
    public void recommendedGoodsOfTheCategoryOpenTheirOwnDetail() throws Exception {
        GoodsDetailActivity detail = openDetail();
        RecyclerView recommend = (RecyclerView) detail.findViewById(R.id.recycler_view_recommend);
        assertEquals("the other goods of its category", 5, recommend.getAdapter().getItemCount());
        // Child 4 exists, and can be clicked, only because openDetail laid out the window. It is
        // the fifth recommendation, in the third row.
        recommend.getChildAt(4).performClick();
        IntentGoodsDetailBean next = (IntentGoodsDetailBean) shadowOf(detail).getNextStartedActivity()
                .getSerializableExtra(GoodsNavigator.INTENT_BEAN);
        assertEquals("the fifth, in the third row, shows too", "1030", next.getId());
    }

    @Test
    public void scrollingFadesTheTitleInAndBackToTopReturns() throws Exception {
        GoodsDetailActivity detail = openDetail();
        View scroll = detail.findViewById(R.id.scrollView_goods_detail);
        View toTop = detail.findViewById(R.id.linear_float_btn_to_top);
        View root = detail.getWindow().getDecorView();
        assertEquals("it opens at the top", 0, scroll.getScrollY());
        assertEquals("the title bar as at the top", 0, detail.findViewById(R.id.linear_title_bac).getBackground().getAlpha());
        // An exact 480 by 400 size makes the content taller than the window, so the scroll view
        // can really move and scrollTo takes effect.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 400);
        scroll.scrollTo(0, 100);
        // The title fades in with scroll: half at 100, full at 300, where the back-to-top button
        // also appears.
        assertEquals(0.5f, detail.findViewById(R.id.tv_title_goods_name).getAlpha(), 0.001f);
        assertEquals(View.GONE, toTop.getVisibility());
        scroll.scrollTo(0, 300);
        assertEquals(1f, detail.findViewById(R.id.tv_title_goods_name).getAlpha(), 0.001f);
        assertEquals(View.VISIBLE, toTop.getVisibility());
        // Back to top scrolls to 0 and resets both the title alpha and the button.
        toTop.performClick();
        assertEquals(0, scroll.getScrollY());
        assertEquals(0f, detail.findViewById(R.id.tv_title_goods_name).getAlpha(), 0.001f);
        assertEquals(View.GONE, toTop.getVisibility());

        detail.findViewById(R.id.linear_title_left).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void graphicDetailsLoadIntoTheWebView() throws Exception {
        GoodsDetailActivity detail = openDetail();
        detail.findViewById(R.id.linear_top_to_graphic_details).performClick();
        String url = shadowOf((android.webkit.WebView) detail.findViewById(R.id.goods_detail_webview)).getLastLoadedUrl();
        // The web view loads the server's graphic page, with the shown goods' id 1001 as a query
        // parameter.
        assertEquals(server.baseUrl() + "?r=goods/graphic&id=1001", url);
        // The progress bar shows because the page has only been requested so far.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.progress_top_graphic_details).getVisibility());
    }

    @Test
    public void buyButtonOpensTheCouponPage() throws Exception {
        GoodsDetailActivity detail = openDetail();
        detail.findViewById(R.id.linear_bottom_to_buy_coupon).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The buy button opens the coupon page in the in-app web view, not in an outside browser.
        assertEquals("http://m.shopping.example/coupon?goods_id=560000000007", web.getStringExtra(WebViewActivity.INTENT_URL));
    }

    @Test
    public void titleRightOpensThePostersWithTheGoodsAndItsQrCode() throws Exception {
        // With four pictures, the pager holds three posters (one, three and four), so index 2 is
        // poster four.
        GoodsDetailActivity detail = openDetail("女装", "高腰阔腿牛仔裤");
        detail.findViewById(R.id.linear_title_right).performClick();
        GoodsShareActivity share = Robolectric.buildActivity(GoodsShareActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewPager pager = (ViewPager) share.findViewById(R.id.view_pager_share_poster);
        assertEquals("four pictures: posters one, three and four", 3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        // Idling lets the selected poster's fragment create its view before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View four = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        // Poster four shows the coupon price, the original ¥37.9 and the 20元券 coupon: 37.9 − 20 =
        // 17.9.
        assertEquals("17.9", ((TextView) four.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("¥37.9", ((TextView) four.findViewById(R.id.tv_price_origin)).getText().toString());
        assertEquals("20元券", ((TextView) four.findViewById(R.id.tv_coupon)).getText().toString());
        assertEquals("高腰阔腿牛仔裤", ((TextView) four.findViewById(R.id.tv_goods_name)).getText().toString());
        // The QR bitmap's pixels are read into an int array and decoded with ZXing, so the test
        // checks the encoded coupon address itself, not just that an image is set.
        Bitmap qr = ((BitmapDrawable) ((ImageView) four.findViewById(R.id.img_qr_share)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("http://m.shopping.example/coupon?goods_id=560000000021", decoded);
    }
}
