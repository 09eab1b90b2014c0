/*
 * Recycler view holder that shows the brand page's background image. The constructor binds
 * img_brand_bac through Butter Knife and keeps the activity's application context for Glide.
 * loadBackground must run after construction; it sizes the image to the screen width and then
 * loads either the given URL or a bundled drawable.
 */
package com.mibevo.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.util.common.StatusBarUtil;

/**
 * @Title: BrandBacVH 品牌专场背景 VH
 * Package com.mibevo.shoppingguide.page.brand.adapter.vh
 */

public class BrandBacVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context appContext;

    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;

    public BrandBacVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // Glide receives the application context, so its requests are tied to the application
        // rather than to this activity's lifecycle.
        appContext = activity.getApplicationContext();
    }

    public void loadBackground(String imgUrl) {
        int screenWidth = StatusBarUtil.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                               LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // The MATCH_PARENT width given to the constructor is replaced here by the screen width,
        // while the height stays wrap-content and follows the loaded image.
        layoutParams.width = screenWidth;
        img_brand_bac.setLayoutParams(layoutParams);

        // Fall back to the bundled background when no image URL is given
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(appContext)
                    .load(imgUrl)
                    .into(img_brand_bac);
        } else {
            Glide.with(appContext)
                    .load(R.drawable.icon_brand_item_bac1)
                    .into(img_brand_bac);
        }
    }

}
