/*
 * Holds one entry of the brand list: brand identity and texts, two images, counters, a time window
 * kept as two raw strings, link data, two brand labels and a list of hot-push goods as
 * BrandHotPushBean items. It is a plain mutable holder. Getters return the stored values and
 * references as they are, with no parsing, copying or checks, so a missing list or object stays
 * null.
 */
package com.mibevo.shoppingguide.page.brand.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

/**
 * Description: 品牌列表 Item 数据
 */

public class BrandListItemData {

    /**
     * startTime and endTime are kept as strings and never parsed here, so any format, and any
     * order of the two values, is accepted.
     */
    private String startTime;
    private String endTime;
    /**
     * longProfit and selfProfit are strings while discount is a double, so using the two profit
     * values as numbers needs parsing by the caller.
     */
    private String longProfit;
    private String selfProfit;
    private String brandId;
    private String brandName;
    private String label;
    private String brandDes;
    private String brandLogo;
    private String backgroundImg;
    /**
     * fansNum, recentSale and maxQuanJia are int and default to 0 when absent, which cannot be
     * told apart from a real value of 0.
     */
    private int fansNum;
    private int recentSale;
    private int maxQuanJia;
    private double discount;
    /**
     * Link data comes in four independent fields: jumpType, mjumpHref, pcjumpHref and the JumpBean
     * jump. Nothing here picks one over the others or keeps them consistent.
     */
    private int jumpType;
    private String mjumpHref;
    private String pcjumpHref;
    private JumpBean jump;
    /**
     * Each element is a BrandHotPushBean that carries its own brandId; nothing here checks that
     * those ids match this entry's brandId.
     */
    private List<BrandHotPushBean> hotPush;

    /**
     * Same BrandLabel type as the brandLabelOne and brandLabelTwo fields of BrandHotPushBean, so
     * one label object can be shared between an entry and its goods.
     */
    private BrandLabel brandLabelOne;
    private BrandLabel brandLabelTwo;

    public BrandLabel getBrandLabelOne() {
        return brandLabelOne;
    }

    public void setBrandLabelOne(BrandLabel brandLabelOne) {
        this.brandLabelOne = brandLabelOne;
    }

    public BrandLabel getBrandLabelTwo() {
        return brandLabelTwo;
    }

    public void setBrandLabelTwo(BrandLabel brandLabelTwo) {
        this.brandLabelTwo = brandLabelTwo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLongProfit() {
        return longProfit;
    }

    public void setLongProfit(String longProfit) {
        this.longProfit = longProfit;
    }

    public String getSelfProfit() {
        return selfProfit;
    }

    public void setSelfProfit(String selfProfit) {
        this.selfProfit = selfProfit;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBrandDes() {
        return brandDes;
    }

    public void setBrandDes(String brandDes) {
        this.brandDes = brandDes;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getRecentSale() {
        return recentSale;
    }

    public void setRecentSale(int recentSale) {
        this.recentSale = recentSale;
    }

    public int getMaxQuanJia() {
        return maxQuanJia;
    }

    public void setMaxQuanJia(int maxQuanJia) {
        this.maxQuanJia = maxQuanJia;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public List<BrandHotPushBean> getHotPush() {
        return hotPush;
    }

    public void setHotPush(List<BrandHotPushBean> hotPush) {
        this.hotPush = hotPush;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getMjumpHref() {
        return mjumpHref;
    }

    public void setMjumpHref(String mjumpHref) {
        this.mjumpHref = mjumpHref;
    }

    public String getPcjumpHref() {
        return pcjumpHref;
    }

    public void setPcjumpHref(String pcjumpHref) {
        this.pcjumpHref = pcjumpHref;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }
}
