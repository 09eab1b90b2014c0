/*
 * One goods entry in a flash-sale round: id, image URL, title, price, original price, coupon value
 * and sold count. Every field, numbers included, is a String and is placed into format strings
 * unchanged.
 */
package com.mibevo.shoppingguide.page.index.ddq.bean;

/**
 * 咚咚抢某场的商品
 */
public class DdqNewListBean {
    private String id;
    private String image;
    private String title;
    private String price;
    private String original_price;
    private String coupon_value;
    private String sell_num;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }
}
