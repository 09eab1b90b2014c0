package com.mibevo.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.comments.adapter.GoodsQEListAdapter;
import com.mibevo.shoppingguide.page.comments.contract.QuestionListContract;
import com.mibevo.shoppingguide.page.comments.presenter.QuestionListPresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

/**
 * Description: 官方回答列表
 */

public class FragmentGoodsQuestionList extends BaseMvpFragment implements QuestionListContract.QuestionListView {

    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    public static String tbIdKey = "tbID";
    private String tbId;

    private GoodsDetailsCommentsActivity activity;
    private GoodsQEListAdapter questionAdapter;


    public static FragmentGoodsQuestionList newInstance(String tbId) {
        FragmentGoodsQuestionList fragment = new FragmentGoodsQuestionList();
        Bundle args = new Bundle();
        args.putString(tbIdKey, tbId);
        fragment.g(args);
        return fragment;
    }

    private void readArguments(Bundle bundle) {
        if (bundle != null) {
            tbId = bundle.getString(tbIdKey);
        }
    }

    @Override
    public void a(Context context) {
        super.a(context);
        activity = (GoodsDetailsCommentsActivity) context;
    }

    @Override
    public void a(Activity activity) {
        super.a(activity);
        this.activity = (GoodsDetailsCommentsActivity) activity;
    }

    @Override
    public void ah_() {
        super.ah_();
        activity = null;
    }

    protected QuestionListPresenter createPresenter() {
        return new QuestionListPresenter();
    }

    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_goods_details_comments_list;
    }

    @Override
    protected void initView(View view) {
        readArguments(T_());
        load_status_view.showLoading();

        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(() -> loadQuestions());
        load_status_view.setRetryClickListener(view1 -> loadQuestions());

        questionAdapter = new GoodsQEListAdapter(null);

        swipeTarget.setLayoutManager(new LinearLayoutManager(activity));
        swipeTarget.setAdapter(questionAdapter);

        questionAdapter.setOnItemChildClickListener((adapter, view1, position) -> activity.onQuestionItemClick());
    }

    private void loadQuestions() {
        ((QuestionListPresenter) getPresenter()).loadQuestionList(activity, tbId);
    }
}
