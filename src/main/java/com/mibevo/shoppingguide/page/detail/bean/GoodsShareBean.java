/*
 * Carries the goods fields that a share poster shows. It is Serializable so
 * GoodsShareActivity.start can put it in an Intent extra. All values are set once in the
 * constructor and read through getters; there are no setters. Prices and the price text stay
 * strings exactly as given.
 */
package com.mibevo.shoppingguide.page.detail.bean;

import java.io.Serializable;

/**
 * 分享海报上的商品信息
 */
public class GoodsShareBean implements Serializable {
    private String title;
    private String price;
    private String original_price;
    private String quan_price;
    private String goods_price_text;
    private String goods_price_type;
    /**
     * Integer flag exposed unchanged by getIs_tmall.
     */
    private int is_tmall;
    /**
     * Exposed unchanged by getGoods_end_time; this class does not convert it.
     */
    private long goods_end_time;

    /**
     * Most arguments are Strings, so passing them in the wrong order still compiles; callers must
     * follow the parameter order exactly.
     */
    public GoodsShareBean(String title, String price, String original_price, String quan_price,
                          String goods_price_text, String goods_price_type, int is_tmall, long goods_end_time) {
        this.title = title;
        this.price = price;
        this.original_price = original_price;
        this.quan_price = quan_price;
        this.goods_price_text = goods_price_text;
        this.goods_price_type = goods_price_type;
        this.is_tmall = is_tmall;
        this.goods_end_time = goods_end_time;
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

    public String getQuan_price() {
        return quan_price;
    }

    public String getGoods_price_text() {
        return goods_price_text;
    }

    public String getGoods_price_type() {
        return goods_price_type;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public long getGoods_end_time() {
        return goods_end_time;
    }
}
