/*
 * Supplies VerticalTabLayout with the left column of first-level category tabs, one per category
 * in list order. Each tab is a centered row with an optional 20dp icon loaded by Glide, followed
 * by the category name. Its checked state changes only the background and text colors, and the
 * layout calls setChecked to mark the selected tab.
 */
package com.mibevo.shoppingguide.page.index.category.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.mibevo.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabItemView;
import com.mibevo.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;

import java.util.List;

/**
 * 超级分类左侧一级分类Tab
 */
public class CategoryTabAdapter implements VerticalTabLayout.TabAdapter {

    private final FragmentActivity activity;
    private final List<CategoryLevel1> categories;

    public CategoryTabAdapter(FragmentActivity activity, List<CategoryLevel1> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public VerticalTabItemView getTabView(Context context, int position) {
        // Builds the view with the stored activity rather than the context argument, so the Glide
        // load inside is tied to that activity.
        return new CategoryTabView(activity, categories.get(position));
    }

    static class CategoryTabView extends VerticalTabItemView {
        private final TextView nameView;
        private boolean checked;

        CategoryTabView(FragmentActivity activity, CategoryLevel1 category) {
            super(activity);
            LinearLayout content = new LinearLayout(activity);
            content.setGravity(Gravity.CENTER);
            // The icon is added only when the category has an image, so categories without one
            // show just the name.
            if (!TextUtils.isEmpty(category.getImage())) {
                ImageView imageView = new ImageView(activity);
                // Converts 20dp to pixels: at a density of 3.0 the icon is 60×60 px.
                int size = (int) (20 * getResources().getDisplayMetrics().density);
                content.addView(imageView, new LinearLayout.LayoutParams(size, size));
                Glide.with(activity).load(category.getImage()).placeholder(R.drawable.icon_placeholder).into(imageView);
            }
            nameView = new TextView(activity);
            nameView.setText(category.getName());
            content.addView(nameView);
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Starting unchecked sets the initial colors; the layout then checks whichever tab is
            // selected.
            setChecked(false);
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            setBackgroundColor(ContextCompat.getColor(getContext(),
                    checked ? R.color.color_white : R.color.color_background));
            nameView.setTextColor(ContextCompat.getColor(getContext(),
                    checked ? R.color.color_theme : R.color.color_text_normal));
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
