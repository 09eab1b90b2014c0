/*
 * Every method returns url unchanged and ignores size; buildUrl, getImageUrl and buildImageUrl all
 * delegate to build.
 */
package com.mibevo.shoppingguide.util;

/**
 * 图片地址：按尺寸取图（40001 列表小图，40003 大图）；数据里的地址已是可用原图
 */
public class ImageUrlBuilder {

    public static String build(String url, int size) {
        return url;
    }

    public static String buildUrl(String url, int size) {
        return build(url, size);
    }

    public static String getImageUrl(String url, int size) {
        return build(url, size);
    }

    public static String buildImageUrl(String url, int size) {
        return build(url, size);
    }
}
