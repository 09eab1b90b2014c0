/*
 * Loads a URL into a SuperDraweeView through Glide, with a transformation that clips the bitmap to
 * a rounded rectangle. loadRoundImage uses one radius for every corner, while loadCornerImage
 * takes each corner in dp. The transformation converts those dp values to pixels once, at
 * construction.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 加载圆角图片：四个角各自的半径（dp）
 */
public class DraweeImageUtil {

    public static void loadRoundImage(String url, SuperDraweeView view, float radius) {
        loadCornerImage(url, view, radius, radius, radius, radius);
    }

    public static void loadCornerImage(String url, SuperDraweeView view, float topLeft, float topRight,
                                       float bottomRight, float bottomLeft) {
        Glide.with(view.getContext())
                .load(url)
                .transform(new CornerTransformation(view.getContext(), topLeft, topRight, bottomRight, bottomLeft))
                .into(view);
    }

    private static class CornerTransformation extends BitmapTransformation {
        private final float[] radii;

        CornerTransformation(Context context, float tl, float tr, float br, float bl) {
            super(context);
            float d = context.getResources().getDisplayMetrics().density;
            // Path.addRoundRect expects x/y pairs clockwise from top-left, so each radius appears
            // twice. At density 2, tl = 4 dp puts 8 px in slots 0 and 1.
            radii = new float[]{tl * d, tl * d, tr * d, tr * d, br * d, br * d, bl * d, bl * d};
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints the source pixels. CLAMP matters only outside the bitmap, which
            // the path never reaches because it spans the source exactly.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
            new Canvas(result).drawPath(path, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide tells transformations apart by this id, so including every radius keeps
            // differently rounded results apart in its cache.
            return "corner" + java.util.Arrays.toString(radii);
        }
    }
}
