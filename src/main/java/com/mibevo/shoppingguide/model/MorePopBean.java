/*
 * A plain data holder for one entry with a click URL, an item name, an int item type and an int
 * isVisible flag. isVisible is an int rather than a boolean, so callers compare it to a number,
 * and both ints are 0 until set.
 */
package com.mibevo.shoppingguide.model;

public class MorePopBean {
    private String clickUrl;
    private int isVisible;
    private String itemName;
    private int itemType;

    public String getClickUrl() {
        return clickUrl;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
