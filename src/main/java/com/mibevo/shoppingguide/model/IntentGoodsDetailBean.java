/*
 * Mutable, Serializable argument for opening goods detail. BrandListVH fills the id, image, goods
 * name and event route from a hot goods entry and passes it to GoodsNavigator.toGoodsDetail.
 */
package com.mibevo.shoppingguide.model;

import java.io.Serializable;

/**
 * 打开商品详情传入的数据
 */
public class IntentGoodsDetailBean implements Serializable {
    private String id;
    private String image;
    private String goodsName;
    /**
     * Carries the calling page's statistics id, such as the statPageId of BrandListVH.
     */
    private String eventRoute;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }
}
