/*
 * Holds personal-center configuration: jump data for point rules, withdrawal, store, orders and
 * footprints, one banner entry, and three entry lists for tk_tools, activities and tools. Only
 * getters exist, so instances are filled from outside the class, and each value is null unless
 * supplied.
 */
package com.mibevo.shoppingguide.page.index.personal.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

/**
 * 个人中心的配置：积分规则、提现、积分商城、订单、足迹的跳转，活动图与三组工具
 */
public class PersonalConfigBean {

    private JumpBean point_rules;
    private JumpBean withdraw;
    private JumpBean store;
    private JumpBean order;
    private JumpBean footprint;
    /**
     * The banner reuses the entry shape, so its image comes from the icon field.
     */
    private PersonalEntryBean banner;
    private List<PersonalEntryBean> tk_tools;
    private List<PersonalEntryBean> activities;
    private List<PersonalEntryBean> tools;

    public JumpBean getPoint_rules() {
        return point_rules;
    }

    public JumpBean getWithdraw() {
        return withdraw;
    }

    public JumpBean getStore() {
        return store;
    }

    public JumpBean getOrder() {
        return order;
    }

    public JumpBean getFootprint() {
        return footprint;
    }

    public PersonalEntryBean getBanner() {
        return banner;
    }

    public List<PersonalEntryBean> getTk_tools() {
        return tk_tools;
    }

    public List<PersonalEntryBean> getActivities() {
        return activities;
    }

    public List<PersonalEntryBean> getTools() {
        return tools;
    }
}
