/*
 * Groups the question list screen's view callbacks; QuestionListView adds one method to BaseView
 * that receives the loaded list of questions.
 */
package com.mibevo.shoppingguide.page.comments.contract;

import com.dtk.lib_base.mvp.BaseView;
import com.mibevo.shoppingguide.page.comments.bean.GoodsQuestion;

import java.util.List;

/**
 * 官方回答列表
 */
public interface QuestionListContract {

    interface QuestionListView extends BaseView {
        void onQuestionListLoaded(List<GoodsQuestion> questions);
    }
}
