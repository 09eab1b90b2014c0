/*
 * One saved search, stored as a LitePal table row. All five fields are Strings, including the
 * result count and the search time. Sorting or comparing them by number or by date therefore needs
 * the stored text to be parsed first.
 */
package com.mibevo.shoppingguide.model;

import org.litepal.crud.DataSupport;

/**
 * 搜索历史记录
 */
public class Goods_Search_History extends DataSupport {
    private String keyword;//搜索关键字
    private String result_num;//搜索结果数量
    private String tag;//搜索关键字分类
    private String search_time;//搜索的时间
    private String remark;//搜索结果提示语

    public String getKeyword() {
        return keyword;
    }

    public String getRemark() {
        return remark;
    }

    public String getResult_num() {
        return result_num;
    }

    public String getSearch_time() {
        return search_time;
    }

    public String getTag() {
        return tag;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult_num(String result_num) {
        this.result_num = result_num;
    }

    public void setSearch_time(String search_time) {
        this.search_time = search_time;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
