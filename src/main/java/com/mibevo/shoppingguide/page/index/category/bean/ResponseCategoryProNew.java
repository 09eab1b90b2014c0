package com.mibevo.shoppingguide.page.index.category.bean;

import com.dtk.lib_base.entity.BaseResult;

import java.util.List;

/**
 * 超级分类接口返回（r=list/cates）
 */
public class ResponseCategoryProNew extends BaseResult<List<CategoryLevel1>> {
}
