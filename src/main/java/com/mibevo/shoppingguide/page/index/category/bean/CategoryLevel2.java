/*
 * A Serializable second-level category with id, name, image URL and the JumpBean target a tap
 * leads to, exposed through getters only.
 */
package com.mibevo.shoppingguide.page.index.category.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.io.Serializable;

/**
 * 二级分类：点击按 jump 跳转
 */
public class CategoryLevel2 implements Serializable {
    private String id;
    private String name;
    private String image;
    private JumpBean jump;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public JumpBean getJump() {
        return jump;
    }
}
