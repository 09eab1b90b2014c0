/*
 * Shows the second-level entries of one CategoryLevel1 in a three-column grid. newInstance stores
 * the category as a Serializable argument, which survives fragment recreation. onCreateView reads
 * it back, treats missing children as an empty list and inflates a layout whose root is the
 * RecyclerView. Each cell shows the entry's name and image, and a tap passes the entry's jump to
 * JumpUtil.jump with the hosting activity.
 */
package com.mibevo.shoppingguide.page.index.category;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.mibevo.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.mibevo.shoppingguide.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级分类右侧一页：一个一级分类下的二级分类，点击按其跳转
 */
public class CategoryLevel2Fragment extends Fragment {

    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String ARG_CATEGORY = "category";

    public static CategoryLevel2Fragment newInstance(CategoryLevel1 category) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CATEGORY, category);
        CategoryLevel2Fragment fragment = new CategoryLevel2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the layout's root view to be the RecyclerView itself.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_category_level2, container, false);
        CategoryLevel1 category = (CategoryLevel1) getArguments().getSerializable(ARG_CATEGORY);
        // Null children become an empty grid, so getItemCount never sees null.
        List<CategoryLevel2> children = category.getChildren() != null ? category.getChildren()
                : new ArrayList<CategoryLevel2>();
        // Three cells per row: 7 children fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(new Level2Adapter(children));
        return recyclerView;
    }

    /**
     * Inner, not static, so binding can use the fragment's getContext and getActivity.
     */
    class Level2Adapter extends RecyclerView.Adapter<Level2Holder> {
        private final List<CategoryLevel2> children;

        Level2Adapter(List<CategoryLevel2> children) {
            this.children = children;
        }

        @Override
        public Level2Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Level2Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category_level2, parent, false));
        }

        @Override
        public void onBindViewHolder(Level2Holder holder, int position) {
            final CategoryLevel2 level2 = children.get(position);
            holder.name.setText(level2.getName());
            // Glide is tied to the fragment's current context at bind time, with a placeholder
            // until the image loads.
            Glide.with(getContext()).load(level2.getImage()).placeholder(R.drawable.icon_placeholder)
                    .into(holder.image);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is looked up at tap time, not when the row was bound.
                    JumpUtil.jump(getActivity(), level2.getJump());
                }
            });
        }

        @Override
        public int getItemCount() {
            return children.size();
        }
    }

    /**
     * Looks up the image and name views once per holder.
     */
    static class Level2Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Level2Holder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_category_level2);
            name = (TextView) itemView.findViewById(R.id.tv_category_level2_name);
        }
    }
}
