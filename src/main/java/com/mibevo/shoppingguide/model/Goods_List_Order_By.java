/*
 * A LitePal record pairing list_order_by with goods_list, both Strings. The accessors use
 * camel-case names, but LitePal derives column names from the fields, so the columns keep the
 * underscores.
 */
package com.mibevo.shoppingguide.model;

import org.litepal.crud.DataSupport;

public class Goods_List_Order_By extends DataSupport {
    String list_order_by;
    String goods_list;

    public String getGoodsList() {
        return goods_list;
    }

    public String getListOrderBy() {
        return list_order_by;
    }

    public void setGoodsList(String goods_list) {
        this.goods_list = goods_list;
    }

    public void setListOrderBy(String list_order_by) {
        this.list_order_by = list_order_by;
    }
}
