/*
 * Shows the official question list for one goods id taken from the fragment arguments. initView
 * shows the loading state and asks QuestionListPresenter for the list. The result arrives through
 * onQuestionListLoaded or onError, which stop the refresh spinner and switch LoadStatusView to
 * content, empty or error. Tapping a child view in a row hands that GoodsQuestion to the host
 * GoodsDetailsCommentsActivity through onQuestionItemClick.
 */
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
import com.mibevo.shoppingguide.page.comments.bean.GoodsQuestion;
import com.mibevo.shoppingguide.page.comments.contract.QuestionListContract;
import com.mibevo.shoppingguide.page.comments.presenter.QuestionListPresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

import java.util.List;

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
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments(Bundle bundle) {
        if (bundle != null) {
            tbId = bundle.getString(tbIdKey);
        }
    }

    /**
     * The cast requires GoodsDetailsCommentsActivity as host. The stored reference serves both the
     * click forwarding and the request, and onDetach clears it.
     */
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

    protected QuestionListPresenter createPresenter() {
        return new QuestionListPresenter();
    }

    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        // Same layout as FragmentComments, so the ids bound here are the ones that layout
        // provides.
        return R.layout.frament_goods_details_comments_list;
    }

    @Override
    protected void initView(View view) {
        readArguments(getArguments());
        load_status_view.showLoading();

        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(() -> loadQuestions());
        load_status_view.setRetryClickListener(view1 -> loadQuestions());

        questionAdapter = new GoodsQEListAdapter(null);

        swipeTarget.setLayoutManager(new LinearLayoutManager(activity));
        swipeTarget.setAdapter(questionAdapter);

        // Passes on the item at the clicked position in the adapter's current data, so it always
        // reflects the latest setNewData.
        questionAdapter.setOnItemChildClickListener((adapter, view1, position) -> activity.onQuestionItemClick(questionAdapter.getData().get(position)));
        loadQuestions();
    }

    /**
     * The new list replaces the old one; an empty list shows the empty state and any other list
     * shows the content.
     */
    @Override
    public void onQuestionListLoaded(List<GoodsQuestion> questions) {
        if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
        questionAdapter.setNewData(questions);
        if (questions.isEmpty()) load_status_view.showEmpty();
        else load_status_view.showContent();
    }

    @Override
    public void onError(Throwable e) {
        if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
        load_status_view.showError();
    }

    /**
     * Passes the stored activity, which is null after onDetach, together with tbId, which is null
     * if no argument was given.
     */
    private void loadQuestions() {
        ((QuestionListPresenter) getPresenter()).loadQuestionList(activity, tbId);
    }
}
