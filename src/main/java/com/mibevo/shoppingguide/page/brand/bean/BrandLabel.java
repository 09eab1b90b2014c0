/*
 * Read-only label. BrandListVH shows its name when a brand has one.
 */
package com.mibevo.shoppingguide.page.brand.bean;

/**
 * 品牌/商品标签
 */
public class BrandLabel {

    private String name;

    public String getName() {
        return name;
    }
}
