/*
 * Header modules of the picks column: banner and navigation entries plus an optional flash-sale
 * block. Gson's SerializedName maps the JSON names that differ from the field names.
 */
package com.mibevo.shoppingguide.page.index.home.bean;

import com.google.gson.annotations.SerializedName;
import com.mibevo.shoppingguide.model.GoodsNormalBean;

import java.util.List;

/**
 * 精选栏目头部模块：轮播图、导航、限时抢购
 */
public class HomePickModules {

    private List<HomeEntryBean> banners;
    private List<HomeEntryBean> navigations;
    @SerializedName("flash_sale")
    private FlashSale flashSale;

    public List<HomeEntryBean> getBanners() {
        return banners;
    }

    public List<HomeEntryBean> getNavigations() {
        return navigations;
    }

    public FlashSale getFlashSale() {
        return flashSale;
    }

    /** 限时抢购：本场结束时间与服务器当前时间（秒），商品 */
    public static class FlashSale {
        private String title;
        /**
         * Both times are in seconds, so endTime minus serverTime gives the seconds left: 3600 −
         * 3000 = 600.
         */
        @SerializedName("end_time")
        private long endTime;
        @SerializedName("server_time")
        private long serverTime;
        private List<GoodsNormalBean> goods;

        public String getTitle() {
            return title;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getServerTime() {
            return serverTime;
        }

        public List<GoodsNormalBean> getGoods() {
            return goods;
        }
    }
}
