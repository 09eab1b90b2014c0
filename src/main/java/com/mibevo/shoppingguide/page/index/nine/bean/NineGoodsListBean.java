/*
 * One page of goods from a response. total counts all matching goods, not just the items in this
 * page's list.
 */
package com.mibevo.shoppingguide.page.index.nine.bean;

import com.mibevo.shoppingguide.model.GoodsNormalBean;

import java.util.List;

/**
 * 一页商品：total 为符合条件的商品总数
 */
public class NineGoodsListBean {

    private int total;
    private List<GoodsNormalBean> list;

    public int getTotal() {
        return total;
    }

    public List<GoodsNormalBean> getList() {
        return list;
    }
}
