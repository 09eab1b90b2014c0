/*
 * Binds the snap-up ranking list, where item type 1 is a header with a banner, a countdown and up
 * to three top goods, and type 2 is one goods row. A main-thread handler reposts a one-second tick
 * while the header is attached. Each tick redraws the countdown text, and once it reaches zero the
 * tick stops and asks the reload listener to fetch the list again. The countdown target is set
 * from the header data's deadline and server time, and is kept across rebinds of the same header
 * object. The goods rows and the top slots share one binder for rank, image, title, price, coupon
 * and sales.
 */
package com.mibevo.shoppingguide.page.rank.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.PriceUtil;
import com.mibevo.shoppingguide.model.SnapUpListMultiItemPhp;

import java.util.List;
import java.util.Locale;

/**
 * 疯抢榜列表：类型1为横幅、下次更新倒计时与前三名，类型2为第四名起的商品；头部显示时倒计时，到0时请求重新加载
 */
public class SnapUpListMultiAdapter extends BaseMultiItemQuickAdapter<SnapUpListMultiItemPhp, BaseViewHolder> {

    /**
     * Called once the countdown reaches zero.
     */
    public interface OnReloadListener {
        void onReload();
    }

    /**
     * Container ids for ranks one to three, in order; slot i shows top.getData().get(i).
     */
    private static final int[] TOP_BASE_IDS = {R.id.relative_rank_1_base, R.id.relative_rank_2_base,
            R.id.relative_rank_3_base};

    /**
     * Posts ticks on the main thread, because each tick writes to a TextView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnReloadListener onReloadListener;
    private TextView countdownView;
    /**
     * The header data the countdown was last computed for, compared by reference.
     */
    private SnapUpListItemEntityPhp countedTop;
    /**
     * Target time on the SystemClock.elapsedRealtime scale, in milliseconds.
     */
    private long updateAt;
    /**
     * The tick keeps reposting itself every 1000 ms while seconds remain; at zero it calls
     * onReload once and does not repost.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (showCountdown() > 0) {
                handler.postDelayed(this, 1000);
            } else if (onReloadListener != null) {
                onReloadListener.onReload();
            }
        }
    };

    /**
     * Type 1 uses the top-rank layout and type 2 the list-row layout; the pageId argument is not
     * stored.
     */
    public SnapUpListMultiAdapter(List<SnapUpListMultiItemPhp> data, int pageId) {
        super(data);
        addItemType(1, R.layout.item_snap_up_rank_top);
        addItemType(2, R.layout.item_snap_up_rank_list);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SnapUpListMultiItemPhp item) {
        if (item.getItemType() == 1) {
            convertTop(helper, item.getRankTopSnap());
        } else {
            // The rank comes from the item's position in the data, plus 2. With the header at
            // index 0, the first row at index 1 gets rank 3, and bindGoods shows it as "4".
            // indexOf scans the list and matches with equals.
            bindGoods(helper.itemView, item.getRankListSnap(), mData.indexOf(item) + 2);
            helper.addOnClickListener(R.id.linear_snap_up_item_base);
        }
    }

    private void convertTop(BaseViewHolder helper, SnapUpListItemEntityPhp top) {
        Glide.with(helper.itemView.getContext()).load(top.getBanner()).placeholder(R.drawable.icon_placeholder)
                .into((ImageView) helper.getView(R.id.img_snap_up_banner));
        // Rebinding the same header object keeps the running countdown; only a new data object
        // resets it.
        if (top != countedTop) {
            countedTop = top;
            // Uses the server's own difference between deadline and server time, in seconds, so
            // device clock skew has no effect. For example, 90 s left gives a target of now +
            // 90000 ms on the elapsed-realtime clock.
            updateAt = SystemClock.elapsedRealtime() + (top.getDeadline() - top.getServer_time()) * 1000;
        }
        // Stored so that later ticks write to the header view bound most recently.
        countdownView = helper.getView(R.id.tv_snap_up_countdown);
        showCountdown();
        for (int i = 0; i < TOP_BASE_IDS.length; i++) {
            // Slots without data are hidden; null data hides all three.
            boolean present = top.getData() != null && i < top.getData().size();
            helper.setVisible(TOP_BASE_IDS[i], present);
            if (present) {
                // Top slots pass ranks 0 to 2, which are shown as 1 to 3.
                bindGoods(helper.getView(TOP_BASE_IDS[i]), top.getData().get(i), i);
                helper.addOnClickListener(TOP_BASE_IDS[i]);
            }
        }
    }

    /** 头部显示时每秒更新倒计时 */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only the header drives the tick; removing before posting keeps repeated attaches from
        // starting a second tick chain.
        if (holder.getItemViewType() == 1) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.getItemViewType() == 1) {
            // Stops ticking while the header is off screen; attaching it again restarts from the
            // stored target.
            handler.removeCallbacks(tick);
        }
    }

    /** 显示距下次更新的时间，返回剩余秒数 */
    private long showCountdown() {
        // Rounds up to whole seconds and never goes below 0. 1500 ms left gives 2, and a past
        // target gives 0, which ends the tick.
        long left = Math.max(0, (updateAt - SystemClock.elapsedRealtime() + 999) / 1000);
        // Formats as hours:minutes:seconds with Locale.US digits; 3725 s gives 01:02:05.
        countdownView.setText(countdownView.getContext().getString(R.string.snap_up_countdown,
                String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)));
        return left;
    }

    /** 名次（从0起）、图、标题、券后价、券、已抢件数 */
    private static void bindGoods(View base, NormGoodsBean goods, int rank) {
        ((TextView) base.findViewById(R.id.tv_snap_up_rank)).setText(String.valueOf(rank + 1));
        // Prices and coupon values go through PriceUtil.formatPrice before being put into the
        // string resources.
        Glide.with(base.getContext()).load(goods.getImage()).placeholder(R.drawable.icon_placeholder)
                .into((ImageView) base.findViewById(R.id.img_snap_up_pic));
        ((TextView) base.findViewById(R.id.tv_snap_up_name)).setText(goods.getTitle());
        ((TextView) base.findViewById(R.id.tv_snap_up_price)).setText(
                base.getContext().getString(R.string.snap_up_price, PriceUtil.formatPrice(goods.getPrice())));
        ((TextView) base.findViewById(R.id.tv_snap_up_coupon)).setText(
                base.getContext().getString(R.string.snap_up_coupon, PriceUtil.formatPrice(goods.getCoupon_value())));
        ((TextView) base.findViewById(R.id.tv_snap_up_sale)).setText(
                base.getContext().getString(R.string.snap_up_sale, goods.getSell_num()));
    }
}
