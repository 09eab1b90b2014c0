/*
 * A Serializable first-level category with id, name, optional icon URL and its list of
 * second-level children, exposed through getters only.
 */
package com.mibevo.shoppingguide.page.index.category.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一级分类
 */
public class CategoryLevel1 implements Serializable {
    private String id;
    private String name;
    private String image;
    private List<CategoryLevel2> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<CategoryLevel2> getChildren() {
        return children;
    }
}
