/*
 * Shows one official question and its answer as a single text, with the answer on the line after
 * the question. The values come only from the arguments written by newInstance. The fragment loads
 * nothing and uses a plain BasePresenter.
 */
package com.mibevo.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app3701.R;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;

/**
 * Description:官方回答详情
 */

public class FragmentGoodsQuestionDetail extends BaseMvpFragment {


    public static String tbIdKey = "tbID";
    public static String questionKey = "question";
    public static String answerKey = "answer";

    private GoodsDetailsCommentsActivity activity;

    public static FragmentGoodsQuestionDetail newInstance(String tbId, String question, String answer) {
        FragmentGoodsQuestionDetail fragment = new FragmentGoodsQuestionDetail();
        Bundle args = new Bundle();
        args.putString(tbIdKey, tbId);
        args.putString(questionKey, question);
        args.putString(answerKey, answer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (GoodsDetailsCommentsActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (GoodsDetailsCommentsActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    protected BasePresenter buildPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_qe_details;
    }

    /**
     * The root view of fragment_goods_qe_details must be a TextView, or the cast fails. The
     * arguments must exist, as set by newInstance, and a missing question or answer is shown as
     * the text null.
     */
    @Override
    protected void initView(View view) {
        ((TextView) view).setText(getArguments().getString(questionKey) + "\n" + getArguments().getString(answerKey));
    }
}
