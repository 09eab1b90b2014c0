/*
 * Read-only goods record for lists. Its field names are snake_case, matching the getters, and
 * prices, coupon value and sales count are kept as strings.
 */
package com.dtk.lib_base.entity.goods;

/**
 * 商品（列表用）
 */
public class NormGoodsBean {

    private String id;
    private String title;
    private String d_title;
    private String image;
    private String original_price;
    private String price;
    private String coupon_value;
    private String sell_num;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getD_title() {
        return d_title;
    }

    public String getImage() {
        return image;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }
}
