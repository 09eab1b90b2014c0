/*
 * Holds the data for one hot-push goods item, the element type of the hotPush list in
 * BrandListItemData. Every field is set and read through plain accessors with no validation or
 * derived values. Unset strings, lists and labels stay null, numbers stay 0 and booleans stay
 * false. Labels come in four shapes: a list of BrandLabel objects, three single BrandLabel fields,
 * two NormalLabel objects that each hold one image string, and the plain string labelTwo.
 */
package com.mibevo.shoppingguide.page.brand.bean;

import java.util.List;

/**
 * Description:品牌热推商品
 */

public class BrandHotPushBean {

    private String brandId;
    private String id;
    private String pic;
    /**
     * quanJine, yuanjia, jiage and discount are stored as double, so a decimal amount such as 0.1
     * is held only approximately. Code that formats them or compares two of them for equality has
     * to allow for binary rounding.
     */
    private double quanJine;
    private double yuanjia;
    private double jiage;
    /**
     * tmall, flagshipStore and isHaitao are int values rather than booleans. A value never set
     * holds 0, and nothing here gives a meaning to any particular number.
     */
    private int tmall;
    private int flagshipStore;
    private int isHaitao;
    private boolean showSaleCount;
    private String sellerId;
    private double discount;
    private String dtitle;
    private String sellDear;
    /**
     * The field carries the is prefix, but its accessors isShowSellPoint and setShowSellPoint
     * expose the bean property showSellPoint. A mapping that works by field name therefore sees a
     * different name from one that works by accessor, so check both sides before renaming either.
     */
    private boolean isShowSellPoint;
    private String xiaoliangText;
    private List<BrandLabel> goodsLabels;

    private BrandLabel brandLabelOne;
    private BrandLabel brandLabelTwo;
    private BrandLabel goodsLabelOne;
    private NormalLabel normalLabel;
    private NormalLabel smallLabel;

    public String getXiaoliangText() {
        return xiaoliangText;
    }

    public void setXiaoliangText(String xiaoliangText) {
        this.xiaoliangText = xiaoliangText;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes are visible through this
     * bean; it is null until setGoodsLabels runs.
     */
    public List<BrandLabel> getGoodsLabels() {
        return goodsLabels;
    }

    public void setGoodsLabels(List<BrandLabel> goodsLabels) {
        this.goodsLabels = goodsLabels;
    }

    public BrandLabel getBrandLabelOne() {
        return brandLabelOne;
    }

    public void setBrandLabelOne(BrandLabel brandLabelOne) {
        this.brandLabelOne = brandLabelOne;
    }

    public BrandLabel getBrandLabelTwo() {
        return brandLabelTwo;
    }

    public NormalLabel getSmallLabel() {
        return smallLabel;
    }

    public void setSmallLabel(NormalLabel smallLabel) {
        this.smallLabel = smallLabel;
    }

    public void setBrandLabelTwo(BrandLabel brandLabelTwo) {
        this.brandLabelTwo = brandLabelTwo;
    }

    public NormalLabel getNormalLabel() {
        return normalLabel;
    }

    public void setNormalLabel(NormalLabel normalLabel) {
        this.normalLabel = normalLabel;
    }

    public BrandLabel getGoodsLabelOne() {
        return goodsLabelOne;
    }

    public void setGoodsLabelOne(BrandLabel goodsLabelOne) {
        this.goodsLabelOne = goodsLabelOne;
    }

    public boolean isShowSaleCount() {
        return showSaleCount;
    }

    public void setShowSaleCount(boolean showSaleCount) {
        this.showSaleCount = showSaleCount;
    }


    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getQuanJine() {
        return quanJine;
    }

    public void setQuanJine(double quanJine) {
        this.quanJine = quanJine;
    }

    public double getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(double yuanjia) {
        this.yuanjia = yuanjia;
    }

    public double getJiage() {
        return jiage;
    }

    public void setJiage(double jiage) {
        this.jiage = jiage;
    }

    public int getTmall() {
        return tmall;
    }

    public void setTmall(int tmall) {
        this.tmall = tmall;
    }

    public int getFlagshipStore() {
        return flagshipStore;
    }

    public void setFlagshipStore(int flagshipStore) {
        this.flagshipStore = flagshipStore;
    }

    public int getIsHaitao() {
        return isHaitao;
    }

    public void setIsHaitao(int isHaitao) {
        this.isHaitao = isHaitao;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getLabelTwo() {
        return labelTwo;
    }

    public void setLabelTwo(String labelTwo) {
        this.labelTwo = labelTwo;
    }

    /**
     * Declared after its accessors, which Java allows; unlike the other labels it is a plain
     * String.
     */
    private String labelTwo;

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public String getSellDear() {
        return sellDear;
    }

    public void setSellDear(String sellDear) {
        this.sellDear = sellDear;
    }

    public boolean isShowSellPoint() {
        return isShowSellPoint;
    }

    public void setShowSellPoint(boolean showSellPoint) {
        isShowSellPoint = showSellPoint;
    }


    /**
     * Static, so it can be created without an enclosing BrandHotPushBean; the same type backs both
     * normalLabel and smallLabel.
     */
    public static class NormalLabel {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
