/*
 * Converts the dp space to pixels once, using system display metrics. For each item it then adds a
 * right gap, a bottom gap, or a two-column grid split, depending on type.
 */
package com.mibevo.shoppingguide.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表间距：按类型区分两列网格、横向列表和纵向列表
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public static final int TYPE_HORIZONTAL = 10005;
    /**
     * Any type other than these two selects the grid layout.
     */
    public static final int TYPE_VERTICAL = 10018;

    private final int type;
    private final int space;

    public SpaceItemDecoration(int type, int spaceDp) {
        this.type = type;
        // Adding 0.5 before the cast rounds to the nearest pixel: 5dp at density 2.75 is 13.75,
        // which becomes 14 px.
        this.space = (int) (spaceDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public SpaceItemDecoration(Context context, int type, int spaceDp) {
        // The Context is ignored; density always comes from system resources.
        this(type, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The parity of the adapter position picks the column, so the grid case assumes two
        // columns filled in order.
        int position = parent.getChildAdapterPosition(view);
        if (type == TYPE_HORIZONTAL) {
            outRect.right = space;
        } else if (type == TYPE_VERTICAL) {
            outRect.bottom = space;
        } else {
            // 两列网格：左列右侧、右列左侧各留一半
            outRect.left = position % 2 == 0 ? space : space / 2;
            // Example with a space of 20: even positions get left 20 and right 10, odd positions
            // get left 10 and right 20, so the gap between columns equals the outer edges.
            outRect.right = position % 2 == 0 ? space / 2 : space;
            outRect.bottom = space;
        }
    }
}
