/*
 * Runs one goods detail page. initPage reads the IntentGoodsDetailBean from the launch intent and
 * shows its image and name at once. It also wires the recommend list, the WebView progress bar and
 * the buy, reload and network-settings buttons. initPage must run before loadPageData,
 * loadRecommendGoods and showGraphicDetails, because those read intentBean and recommendAdapter.
 * loadPageData requests the detail by id, and on success bindGoods fills the views and then asks
 * for recommendations. The buy and share actions read the goods field, which stays null until a
 * detail request succeeds, so they do nothing before then.
 */
package com.mibevo.shoppingguide.presenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.utinity.PriceUtil;
import com.mibevo.shoppingguide.adapter.GoodsDetailRecommendAdapter;
import com.mibevo.shoppingguide.model.GoodsDetailBean;
import com.mibevo.shoppingguide.model.GoodsNormalBean;
import com.mibevo.shoppingguide.model.IntentGoodsDetailBean;
import com.mibevo.shoppingguide.network.ApiFactory;
import com.mibevo.shoppingguide.network.ApiRequest;
import com.mibevo.shoppingguide.page.comments.GoodsDetailsCommentsActivity;
import com.mibevo.shoppingguide.page.detail.GoodsShareActivity;
import com.mibevo.shoppingguide.page.detail.bean.GoodsShareBean;
import com.mibevo.shoppingguide.presenter.activity.contract.GoodsDetailPresenter;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;
import com.mibevo.shoppingguide.ui.activity.view.GoodsDetailView;
import com.mibevo.shoppingguide.util.common.LogUtil;
import com.mibevo.shoppingguide.util.navigation.GoodsNavigator;
import com.mibevo.shoppingguide.util.net.NetSettingUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 商品详情：按传入的商品id加载详情与推荐商品，处理购买、图文详情与分享
 */
public class GoodsDetailPresenterImpl implements GoodsDetailPresenter {

    private final GoodsDetailView view;
    private final Activity activity;
    /**
     * Set only in initPage from the launch intent, and every request takes its id from here.
     */
    private IntentGoodsDetailBean intentBean;
    /**
     * Holds the last detail that arrived with non-null data. It stays null until then and is never
     * reset, so a later failed reload keeps the earlier goods for buy and share.
     */
    private GoodsDetailBean goods;
    private GoodsDetailRecommendAdapter recommendAdapter;

    public GoodsDetailPresenterImpl(GoodsDetailView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void initPage() {
        // getSerializableExtra returns null when the extra is absent, and then the getImage call
        // just below throws a NullPointerException.
        intentBean = (IntentGoodsDetailBean) view.getLaunchIntent().getSerializableExtra(GoodsNavigator.INTENT_BEAN);
        view.getLoadingImage().setVisibility(View.VISIBLE);
        // The image is loaded only when the intent carried a non-empty URL, and bindGoods later
        // loads the detail's own image into the same view.
        if (!TextUtils.isEmpty(intentBean.getImage())) {
            Glide.with(activity).load(intentBean.getImage()).into(view.getTopGoodsImage());
        }
        view.getTitleGoodsName().setText(intentBean.getGoodsName());
        // Starts with an empty list, and loadRecommendGoods swaps in the fetched goods.
        recommendAdapter = new GoodsDetailRecommendAdapter(activity, new ArrayList<GoodsNormalBean>());
        recommendAdapter.setOnItemClickListener(new GoodsDetailRecommendAdapter.GoodsDetailItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Builds a new intent bean from the tapped recommendation, filling only id, image
                // and title. This is enough for the next detail page to show a preview and request
                // its own detail.
                GoodsNormalBean bean = recommendAdapter.getGoods(position);
                IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
                detailBean.setId(bean.getId());
                detailBean.setImage(bean.getImage());
                detailBean.setGoodsName(bean.getTitle());
                GoodsNavigator.toGoodsDetail(activity, detailBean);
            }
        });
        view.getRecyclerView().setAdapter(recommendAdapter);
        view.getGoodsDetailWebview().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                view.getProgressBar().setProgress(newProgress);
                // Shows the bar while loading and hides it at completion. For example, 40 shows
                // the bar at 40 and 100 hides it.
                view.getProgressBar().setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        view.getBottomBuyCouponLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail has loaded are ignored, because there is no coupon link
                // yet.
                if (goods != null) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra(WebViewActivity.INTENT_URL, goods.getCoupon_link());
                    activity.startActivity(intent);
                }
            }
        });
        // These views are looked up on the activity, not through the view interface. A reload
        // repeats only the detail request, and recommendations follow only if that request
        // succeeds.
        activity.findViewById(R.id.btn_net_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.findViewById(R.id.linear_net_error_reload).setVisibility(View.GONE);
                view.getLoadingImage().setVisibility(View.VISIBLE);
                loadPageData();
            }
        });
        activity.findViewById(R.id.tv_net_error_go_net_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(activity);
            }
        });
    }

    @Override
    public void loadPageData() {
        // The subscription is handed to the view's activity helper. Recommendations are requested
        // only after a detail with non-null data arrives, so a failed detail leaves the recommend
        // list empty.
        view.getActivityHelper().add(ApiRequest.service()
                .getGoodsDetail(ApiRequest.params(activity, "goods/detail", "id", intentBean.getId()))
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<GoodsDetailBean>>() {
                    @Override
                    public void accept(BaseResult<GoodsDetailBean> result) {
                        // A response with null data is handled like a network error and shows the
                        // reload layout.
                        if (result.getData() != null) {
                            bindGoods(result.getData());
                            loadRecommendGoods();
                        } else {
                            showError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("GoodsDetail---HTTP_ERROR->" + throwable.getMessage());
                        showError();
                    }
                }));
    }

    /**
     * Swaps the loading image for the reload layout, which the reload button hides again.
     */
    private void showError() {
        view.getLoadingImage().setVisibility(View.GONE);
        activity.findViewById(R.id.linear_net_error_reload).setVisibility(View.VISIBLE);
    }

    private void bindGoods(final GoodsDetailBean goods) {
        // Stored so the buy and share handlers can use it after binding.
        this.goods = goods;
        view.getDeployImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the goods_id from the detail response, not the id from the intent.
                GoodsDetailsCommentsActivity.start(activity, goods.getGoods_id());
            }
        });
        view.getLoadingImage().setVisibility(View.GONE);
        Glide.with(activity).load(goods.getImage()).into(view.getTopGoodsImage());
        // Sell count and prices are built by concatenation. For example, sell_num 1200 gives
        // "已售1200件", and the coupon value fills both the top label and the buy button.
        view.getTopSalesVolume().setText("已售" + goods.getSell_num() + "件");
        view.getTopGoodsName().setText(goods.getTitle());
        view.getTitleGoodsName().setText(goods.getTitle());
        view.getTopEditor().setText(goods.getDesc());
        view.getTopGoodsPrice().setText("券后¥" + PriceUtil.formatPrice(goods.getPrice()));
        view.getTopGoodsCoupon().setText(PriceUtil.formatPrice(goods.getCoupon_value()) + "元券");
        view.getBottomBuyCouponText().setText("领" + PriceUtil.formatPrice(goods.getCoupon_value()) + "元券购买");
        // Tags come from the detail. Each tag inflates its own TextView with the flow layout as
        // parent, without attaching it, and the TagAdapter places it.
        view.getTopGoodsTag().setAdapter(new TagAdapter<String>(goods.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tagView = (TextView) LayoutInflater.from(activity)
                        .inflate(R.layout.item_goods_detail_tag, parent, false);
                tagView.setText(tag);
                return tagView;
            }
        });
    }

    @Override
    public void loadRecommendGoods() {
        view.getActivityHelper().add(ApiRequest.service()
                .getRecommendGoods(ApiRequest.params(activity, "goods/recommend", "id", intentBean.getId()))
                .compose(ApiRequest.onMain())
                .subscribe(new Consumer<BaseResult<List<GoodsNormalBean>>>() {
                    @Override
                    public void accept(BaseResult<List<GoodsNormalBean>> result) {
                        // Null data leaves the current list, and errors are only logged, so the
                        // detail already on screen is kept.
                        if (result.getData() != null) {
                            recommendAdapter.replaceGoods(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("GoodsRecommend---HTTP_ERROR->" + throwable.getMessage());
                    }
                }));
    }

    @Override
    public void showGraphicDetails() {
        // The bar is shown before loading starts, and the chrome client hides it when progress
        // reaches 100.
        view.getProgressBar().setVisibility(View.VISIBLE);
        // The URL is the base URL plus a query with the goods id. For example, id 123 ends in
        // "?r=goods/graphic&id=123".
        view.getGoodsDetailWebview().loadUrl(ApiFactory.baseUrl(ApiRequest.BASE_URL) + "?r=goods/graphic&id=" + intentBean.getId());
    }

    @Override
    public void handleTitleRight() {
        // Sharing needs the loaded detail, so a tap before that does nothing.
        if (goods != null) {
            // The share page gets the title, the formatted coupon price, the original price, the
            // coupon value, two fixed label strings, the Tmall flag and the coupon end time.
            GoodsShareBean shareBean = new GoodsShareBean(goods.getTitle(), PriceUtil.formatPrice(goods.getPrice()),
                    goods.getOriginal_price(), goods.getCoupon_value(), "券后", "到手价", goods.getIs_tmall(),
                    goods.getCoupon_end_time());
            // The picture list is copied into a new ArrayList before it is passed with the coupon
            // link.
            GoodsShareActivity.start(activity, shareBean, new ArrayList<>(goods.getPics()), goods.getCoupon_link());
        }
    }
}
