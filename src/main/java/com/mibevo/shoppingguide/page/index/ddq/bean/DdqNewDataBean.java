/*
 * Plain data holder with a getter and setter for each field: the current round as text, an int
 * is_started value, a list of DdqNewListBean items and an untyped banner list. Setters store the
 * given references as they are and check nothing.
 */
package com.mibevo.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewDataBean {

    private String current_round;
    private int is_started;
    private List<DdqNewListBean> list;
    private List<?> banner;

    public String getCurrent_round() {
        return current_round;
    }

    public void setCurrent_round(String current_round) {
        this.current_round = current_round;
    }

    public int getIs_started() {
        return is_started;
    }

    public void setIs_started(int is_started) {
        this.is_started = is_started;
    }

    public List<DdqNewListBean> getList() {
        return list;
    }

    public void setList(List<DdqNewListBean> list) {
        this.list = list;
    }

    public List<?> getBanner() {
        return banner;
    }

    public void setBanner(List<?> banner) {
        this.banner = banner;
    }
}
