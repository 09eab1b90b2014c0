/*
 * Plain ImageView that sets CENTER_CROP after the super constructor, overriding any scaleType from
 * XML. Only the XML constructor exists.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 加载网络图片的ImageView（由 DraweeImageUtil 加载）
 */
public class SuperDraweeView extends ImageView {

    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
