/*
 * Holds one snap-up list reply: a banner, two times in seconds and a goods list, read and written
 * only through plain getters and setters that check nothing.
 */
package com.dtk.lib_base.entity;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

/**
 * 疯抢榜：横幅图、下次更新时间与服务器时间（秒）、按销量排好的商品
 */
public class SnapUpListItemEntityPhp {

    private String banner;
    /**
     * Both longs default to 0 when unset, so a missing value reads the same as zero.
     */
    private long deadline;
    private long server_time;
    private List<NormGoodsBean> data;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public List<NormGoodsBean> getData() {
        return data;
    }

    public void setData(List<NormGoodsBean> data) {
        this.data = data;
    }
}
