/*
 * Shows comments and the question list for one goods id in two frames. Clicking a question swaps
 * the question frame for that question's detail, and Back returns to the list. The id travels from
 * start through the intent extra into every fragment.
 */
package com.mibevo.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.comments.bean.GoodsQuestion;
import com.mibevo.shoppingguide.ui.activity.base.BaseActivity;

/**
 * 商品评论与官方问答：上为评论，下为问答，点击问题看回答详情
 */
public class GoodsDetailsCommentsActivity extends BaseActivity {

    private static final String INTENT_TB_ID = "tbID";

    private String tbId;

    public static void start(Activity activity, String tbId) {
        Intent intent = new Intent(activity, GoodsDetailsCommentsActivity.class);
        intent.putExtra(INTENT_TB_ID, tbId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details_comments;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tbId = intent.getStringExtra(INTENT_TB_ID);
        // Fragments are added only on a fresh start; after recreation the fragment manager
        // restores them, and adding them again would stack duplicates.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_comments, FragmentComments.newInstance(tbId))
                .add(R.id.frame_questions, FragmentGoodsQuestionList.newInstance(tbId))
                .commit();
    }

    /**
     * Each click replaces whatever the questions frame holds, so one detail can replace another,
     * and each click adds its own back-stack entry.
     */
    public void onQuestionItemClick(GoodsQuestion question) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_questions, FragmentGoodsQuestionDetail.newInstance(tbId, question.getQuestion(), question.getAnswer()))
                .addToBackStack(null)
                .commit();
    }
}
