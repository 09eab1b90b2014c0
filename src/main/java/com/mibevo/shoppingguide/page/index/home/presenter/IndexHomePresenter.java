package com.mibevo.shoppingguide.page.index.home.presenter;

import com.mibevo.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Presenter
 */
public class IndexHomePresenter {

    /** 热搜词，首页加载后填充，超级分类读取 */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
}
