/*
 * Has getters only and extends GoodsNormalBean with detail fields. tags and pics are string lists
 * that stay null when never filled.
 */
package com.mibevo.shoppingguide.model;

import java.util.List;

/**
 * 商品详情：列表商品字段之外的描述、原价、券链接、标签与图片
 */
public class GoodsDetailBean extends GoodsNormalBean {
    private String desc;
    private String original_price;
    private String coupon_link;
    /**
     * A long that stays 0 when never set.
     */
    private long coupon_end_time;
    private List<String> tags;
    private List<String> pics;

    public String getDesc() {
        return desc;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public long getCoupon_end_time() {
        return coupon_end_time;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getPics() {
        return pics;
    }
}
