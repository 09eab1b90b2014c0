/*
 * A header row holder for a category list that shows one picture. The constructor binds the image
 * view and keeps both the activity and its application context. loadImage stores the URL and has
 * Glide fill the image view through that context, using the fixed code 40003.
 */
package com.mibevo.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.util.ImageUrlBuilder;

/**
 * 分类列表Header1 : 图片分类说明
 */
public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder {


    private Activity activity;
    private Context context;

    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;
    private String imageUrl;

    public TodayCategoryListHeader1VH(View view, Activity
            activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        // Glide.with on the application context ties loads to the application's lifetime, so the
        // activity's lifecycle does not pause or clear them.
        this.context = this.activity.getApplicationContext();
    }

    public void loadImage(String imageUrl) {

        this.imageUrl = imageUrl;

        // 加载分类说明图片
        Glide.with(context).load(ImageUrlBuilder.buildUrl(this.imageUrl, 40003))
                .centerCrop()
                .crossFade()
                .into(toCategoryDesc);
    }


}
