/*
 * List entry for a multi-type adapter. getItemType reports the type fixed at construction, and the
 * matching payload is set afterward through rankTopSnap or rankListSnap.
 */
package com.mibevo.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

/**
 * 疯抢榜列表项：类型1为前三名（及横幅、更新倒计时），类型2为第四名起的一个商品
 */
public class SnapUpListMultiItemPhp implements MultiItemEntity {

    /**
     * Final, so an item never changes type. The payload for the other type stays null unless it is
     * set, so its getter returns null.
     */
    private final int itemType;
    private SnapUpListItemEntityPhp rankTopSnap;
    private NormGoodsBean rankListSnap;

    public SnapUpListMultiItemPhp(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public SnapUpListItemEntityPhp getRankTopSnap() {
        return rankTopSnap;
    }

    public void setRankTopSnap(SnapUpListItemEntityPhp rankTopSnap) {
        this.rankTopSnap = rankTopSnap;
    }

    public NormGoodsBean getRankListSnap() {
        return rankListSnap;
    }

    public void setRankListSnap(NormGoodsBean rankListSnap) {
        this.rankListSnap = rankListSnap;
    }
}
