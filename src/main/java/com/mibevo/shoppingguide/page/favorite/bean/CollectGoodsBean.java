/*
 * Holds one favorited goods item with its display fields as strings. Only an invalid value of
 * exactly 1 makes isInvalid true; 0 or any other value reads as valid.
 */
package com.mibevo.shoppingguide.page.favorite.bean;

/**
 * 收藏的宝贝；invalid 为 1 表示已失效（商品已下架）
 */
public class CollectGoodsBean {

    private String id;
    private String title;
    private String image;
    private String price;
    private String coupon_value;
    private String sell_num;
    private int invalid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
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

    public boolean isInvalid() {
        return invalid == 1;
    }
}
