/*
 * Holds the settings for the top background of a brand page as four independent strings: two
 * picture values and two names. Each has a plain getter and setter with no checks, so an unset
 * field stays null and any string, including an empty one, is stored as given.
 */
package com.mibevo.shoppingguide.page.brand.bean;

/**
 * Description: 品牌顶部背景配置
 */

public class BrandBGConfigBean {

    private String bannerPic;
    private String navName;
    private String topBannerPic;
    private String topPageName;

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public String getNavName() {
        return navName;
    }

    public void setNavName(String navName) {
        this.navName = navName;
    }

    public String getTopBannerPic() {
        return topBannerPic;
    }

    public void setTopBannerPic(String topBannerPic) {
        this.topBannerPic = topBannerPic;
    }

    public String getTopPageName() {
        return topPageName;
    }

    public void setTopPageName(String topPageName) {
        this.topPageName = topPageName;
    }
}
