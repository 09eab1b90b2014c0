/*
 * Sets gaps for a two-column staggered grid: the outer edges get a full space, the side facing the
 * other column gets half, and every item gets a full space below. Full-span rows get no offsets.
 */
package com.mibevo.shoppingguide.page.index.home.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.dtk.lib_base.display.DensityUtil;

/**
 * 精选瀑布流两列间距；占满整行的头部与底部不加
 */
public class HomePickSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HomePickSpaceItemDecoration(Context context, int spaceDp) {
        space = DensityUtil.dpToPx(context, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.isFullSpan()) {
            return;
        }
        // Any span index other than 0 counts as the right column. With a space of 10px the gap
        // between columns is 5+5=10px; an odd space of 9px gives 4+4=8px.
        boolean left = params.getSpanIndex() == 0;
        outRect.left = left ? space : space / 2;
        outRect.right = left ? space / 2 : space;
        outRect.bottom = space;
    }
}
