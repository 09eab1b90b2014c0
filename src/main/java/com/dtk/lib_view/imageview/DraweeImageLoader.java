/*
 * Thin delegate to DraweeImageUtil.loadRoundImage, using one radius for all corners.
 */
package com.dtk.lib_view.imageview;

/**
 * 加载圆角图片
 */
public class DraweeImageLoader {

    public static void loadRoundImage(String url, SuperDraweeView view, float radius) {
        DraweeImageUtil.loadRoundImage(url, view, radius);
    }
}
