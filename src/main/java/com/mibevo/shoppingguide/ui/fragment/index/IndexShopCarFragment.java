/*
 * Shopping-cart tab that shows a cart web page in an AdvancedWebView, with a title bar, a progress
 * bar, a refresh button and a back-to-cart button. The web view and title view sit in static
 * fields so the static handleBackKey can step back through web history. inflateLayout assigns
 * them, and onDestroyView destroys and clears them. Once the fragment is visible and prepared,
 * lazyLoad posts a delayed message, and the handler then loads homeUrl. The web client opens http
 * and https links inside the view, hands other schemes to an installed app, and clears history on
 * cart pages. The static cartBaseLoading flag decides whether back goes through web history.
 */
package com.mibevo.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.PackageUtils;
import com.mibevo.shoppingguide.util.WebStateHelper;

import im.delight.android.webview.AdvancedWebView;

/**
 * 文件描述：主页 - 购物车
 */

public class IndexShopCarFragment extends BaseFragment implements AdvancedWebView.Listener, View.OnClickListener {

    /**
     * Static so handleBackKey can reach them without an instance; they hold the views of the most
     * recently inflated fragment, and handleBackKey needs them set.
     */
    private static AdvancedWebView webView;
    private static TextView titleView;

    /**
     * Static, and loadHomeUrl may rewrite it with an added scheme prefix, so the change outlives
     * the fragment.
     */
    private static String homeUrl = "http://h5.m.taobao.com/mlapp/cart.html";

    /**
     * True after a navigation to the base cart path or a press of the back-to-cart button; while
     * true, handleBackKey does not go back and instead resets it.
     */
    private static boolean cartBaseLoading = false;

    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;

    /**
     * Created as a field on the main thread, so the no-argument Handler delivers on that thread's
     * looper. Message 0 loads the home page; message 1 does nothing.
     */
    private Handler titleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                loadHomeUrl();
            } else if (msg.what == 1) {

            }
        }
    };


    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_shop_car, container, false);
        // These two views are found directly rather than through ButterKnife because they are held
        // in the static fields.
        titleView = (TextView) rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = (AdvancedWebView) rootView.findViewById(R.id.webview_shop_car);
        // Prepared is set here, before binding and initViews, and lazyLoad is tried at once in
        // case the tab is already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    // Releases the view bindings together with the base teardown.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Pending load messages are dropped first so the handler cannot call loadUrl on the web
        // view destroyed and nulled just below.
        titleHandler.removeCallbacksAndMessages(null);
        webView.destroy();
        webView = null;
        titleView = null;
    }

    @Override
    protected void lazyLoad() {
        if (!isVisible || !isPrepared) {
            return;
        }
        // Cleared so the home page is queued at most once per inflateLayout, even if lazyLoad is
        // called again.
        isPrepared = false;

        // Appending "" turns a null title into the text "null" for the log.
        LogUtil.log("Title", webView.getTitle() + "");

        // The load is posted with a 100 ms delay instead of being run directly; the message goes
        // to titleHandler.
        titleHandler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    protected void initViews() {
        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);

        // Registers this fragment for the AdvancedWebView callbacks, all of which are empty below.
        webView.setListener(getActivity(), this);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Checks the view's current URL rather than the url argument.
                String finishedUrl = view.getUrl();
                // Cart pages drop the earlier history so back does not leave them.
                if (finishedUrl.contains("http://h5.m.taobao.com/mlapp/cart.html")) {
                    view.clearHistory();

                } else if (finishedUrl.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    view.clearHistory();

                } else if (finishedUrl.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    view.clearHistory();

                }
                // Finishing any page hides the progress bar and copies the page title into the
                // title bar.
                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start shows the progress bar again before the helper is given the
                // URL, web view, reload row and text view.
                progressShopCar.setVisibility(View.VISIBLE);
                WebStateHelper.handlePageStarted(getActivity()
                        , url
                        , webView
                        , linearShopCarTopReload
                        , tvFix);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Recomputed on every intercepted URL, so leaving the base cart path clears the
                // flag again.
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    cartBaseLoading = true;
                } else {
                    cartBaseLoading = false;
                }
                LogUtil.log("url---->?", url + "");
                // Web links are loaded in this view by hand, and false is returned as well.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }

                // Any other scheme goes to an ACTION_VIEW intent. The intent starts only when the
                // scheme is one of the two that isSchemeAppInstalled maps to a package and that
                // package is installed. Returning true keeps the web view from loading it in
                // either case.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (isSchemeAppInstalled(intent.getScheme())) {
                    startActivity(intent);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress arrives as 0 to 100 and is copied straight into the bar; onPageFinished
                // hides the bar.
                progressShopCar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles can arrive before the page finishes, so the bar updates here as well as
                // in onPageFinished.
                titleView.setText(title);
            }
        });
    }

    private void loadHomeUrl() {
        // Null or empty leaves the web view unchanged.
        if (homeUrl != null
                && !"".equals(homeUrl)) {
            if (homeUrl.startsWith("http://") || homeUrl.startsWith("https://")) {
                webView.loadUrl(homeUrl);
            } else {
                if (homeUrl.startsWith("www.") || homeUrl.startsWith("m.") || homeUrl.startsWith("h5.")) {
                    homeUrl = "http://" + homeUrl;
                    webView.loadUrl(homeUrl);

                } else {
                    webView.loadUrl(homeUrl);
                }
            }
        }
    }

    /**
     * This tab has no presenter.
     */
    @Override
    public void initPresenter() {

    }


    /**
     * The AdvancedWebView listener callbacks are required by the interface but do nothing; page
     * events are handled by the WebViewClient set in initViews.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_shop_car_top_load_base:
                // Raising the flag makes the next back press reset it instead of going back, and
                // history is cleared after the home page is requested.
                cartBaseLoading = true;
                loadHomeUrl();
                webView.clearHistory();

                break;
            case R.id.linear_shop_car_top_refresh:
                // Refresh reloads whatever page is current, not necessarily the home page.
                webView.reload();
                break;
        }
    }

    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean handledBackKey = false;
        // Returns true only for back with web history available and the flag down; then the view
        // goes back and the title is refreshed. For example, a back press with the flag up returns
        // false and lowers the flag, so the next back press with history goes back. A false result
        // leaves the key to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && !cartBaseLoading) {
            goBackInWebView();
            handledBackKey = true;
            titleView.setText(webView.getTitle());
        } else {
            cartBaseLoading = false;
        }
        return handledBackKey;
    }

    private static void goBackInWebView() {
        LogUtil.log("true---->?", cartBaseLoading + "");
        // Re-checks history because the method can be reached without the guard in handleBackKey.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    private boolean isSchemeAppInstalled(String packageScheme) {
        boolean isInstalled = false;

        // Only two schemes are known; each maps to one package name checked with PackageUtils, and
        // any other scheme yields false.
        if (packageScheme.equals("tmall"))
            isInstalled = PackageUtils.isAppInstalled(
                    "com.tmall.wireless");
        else if (packageScheme.equals("taobao"))
            isInstalled = PackageUtils.isAppInstalled(
                    "com.taobao.taobao");

        return isInstalled;
    }

}
