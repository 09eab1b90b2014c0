/*
 * A browsed-goods record stored locally through LitePal; each private field becomes a column of
 * the table behind this DataSupport subclass. browsing_time is kept as a String, so ordering
 * records by it depends on the text format callers write. overdue is an int that defaults to 0.
 */
package com.mibevo.shoppingguide.model;

import org.litepal.crud.DataSupport;

/**
 * 足迹商品数据
 */
public class Foot_Goods_Local extends DataSupport {
    private String title;
    private String coupon_value;
    private String price;
    /**
     * The picture lives in pic here, while FootGoodsServer and GoodsNormalBean name it image, so
     * copying between these types has to map the name explicitly.
     */
    private String pic;
    private String goods_id;
    private String sell_num;
    private String browsing_time;
    private String detail_id;
    private int overdue;

    public String getBrowsing_time() {
        return browsing_time;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getOverdue() {
        return overdue;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public String getTitle() {
        return title;
    }

    public void setBrowsing_time(String browsing_time) {
        this.browsing_time = browsing_time;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
