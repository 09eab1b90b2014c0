/*
 * Shows the comment list for one goods id passed in through the fragment arguments. initView reads
 * that id, shows the loading state and asks CommentsPresenter for data. The presenter answers
 * through onCommentsLoaded or onError, which stop the refresh spinner and switch LoadStatusView to
 * content, empty or error. A header of keyword tags sits above the comments and switches between a
 * single-line and a full tag list through the expanded flag and the arrow button.
 */
package com.mibevo.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.page.comments.adapter.GoodsCommentsAdapter;
import com.mibevo.shoppingguide.page.comments.contract.CommentsContract;
import com.mibevo.shoppingguide.page.comments.presenter.CommentsPresenter;
import com.mibevo.shoppingguide.page.detail.adapter.vh.CommentsTagFlexBoxAdapter;
import com.mibevo.shoppingguide.util.MyFlexboxLayoutManager;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

/**
 * Description: 详情浓情评论列表
 */

public class FragmentComments extends BaseMvpFragment implements CommentsContract.CommentsView {

    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Argument key shared by newInstance and readArguments; if the two sides used different
     * strings, tbId would read back as null.
     */
    public static String tbIdKey = "tbID";
    private String tbId;

    private GoodsDetailsCommentsActivity activity;
    private GoodsCommentsAdapter commentsAdapter;

    private RecyclerView commentsRecycler;
    private RecyclerView singleLineRecycler;
    private AppCompatImageButton arrowButton;

    private CommentsTagFlexBoxAdapter tagAdapter;

    /**
     * Puts tbId in the arguments Bundle rather than a field, so the system can restore it when it
     * recreates the fragment.
     */
    public static FragmentComments newInstance(String tbId) {
        FragmentComments fragment = new FragmentComments();
        Bundle args = new Bundle();
        args.putString(tbIdKey, tbId);
        fragment.setArguments(args);
        return fragment;
    }

    protected CommentsPresenter createPresenter() {
        return new CommentsPresenter();
    }

    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_goods_details_comments_list;
    }

    /**
     * Both onAttach overloads store the host. The cast throws ClassCastException unless the host
     * is GoodsDetailsCommentsActivity.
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

    /**
     * After detach activity is null, so the layout managers and header inflation that read it only
     * work while the fragment is attached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    private void readArguments(Bundle bundle) {
        if (bundle != null) {
            tbId = bundle.getString(tbIdKey);
        }
    }

    /**
     * Order matters here. tbId is read before the first request, and commentsAdapter exists before
     * setupHeader adds the header to it and before swipeTarget receives it.
     */
    @Override
    protected void initView(View view) {
        readArguments(getArguments());
        load_status_view.showLoading();

        // Only pull-to-refresh is used; paging is off because one response carries the whole list.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(() -> requestComments());
        load_status_view.setRetryClickListener(view1 -> requestComments());

        commentsAdapter = new GoodsCommentsAdapter(null);

        // setup recycler
        swipeTarget.setLayoutManager(new LinearLayoutManager(activity));

        setupHeader();

        swipeTarget.setAdapter(commentsAdapter);

        requestComments();
    }

    /**
     * 设置 tag 筛选栏
     */
    private void setupHeader() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_goods_coments, null);
        commentsAdapter.addHeaderView(headerView);

        commentsAdapter.setOnLoadMoreListener(() -> {
        }, swipeTarget);

        singleLineRecycler = (RecyclerView) headerView.findViewById(R.id.rv_single_line_comments);
        commentsRecycler = (RecyclerView) headerView.findViewById(R.id.rv_comments);
        arrowButton = (AppCompatImageButton) headerView.findViewById(R.id.btn_arrow);

        arrowButton.setOnClickListener(view1 -> {
            expanded = !expanded;
            toggleCommentsVisibility();
        });

        // Applies the current expanded value to the new header. Because expanded is never reset, a
        // rebuilt header keeps whatever state the user left.
        toggleCommentsVisibility();

        MyFlexboxLayoutManager singleLineManager = new MyFlexboxLayoutManager(activity);
        singleLineManager.setFlexDirection(0);
        singleLineManager.setFlexWrap(1);
        singleLineManager.setJustifyContent(0);

        // A second manager is needed because a RecyclerView LayoutManager can be attached to only
        // one RecyclerView at a time.
        MyFlexboxLayoutManager commentsManager = new MyFlexboxLayoutManager(activity);
        commentsManager.setFlexDirection(0);
        commentsManager.setFlexWrap(1);
        commentsManager.setJustifyContent(0);

        commentsRecycler.setLayoutManager(commentsManager);
        singleLineRecycler.setLayoutManager(singleLineManager);


        // One adapter serves both tag lists, so a single setNewData call fills the single-line
        // view and the full view together.
        tagAdapter = new CommentsTagFlexBoxAdapter(null);

        commentsRecycler.setAdapter(tagAdapter);
        singleLineRecycler.setAdapter(tagAdapter);
    }

    /**
     * The result comes back through onCommentsLoaded or onError; a null tbId is passed on
     * unchanged.
     */
    private void requestComments() {
        ((CommentsPresenter) getPresenter()).loadComments(getActivity(), tbId);
    }

    /**
     * Example: a first load with no keywords removes the header, leaving a header count of 0. A
     * later refresh that returns keywords then calls setupHeader to rebuild the header, with a new
     * tag adapter, before feeding it the tags.
     */
    @Override
    public void onCommentsLoaded(GoodsDCommentsResponse goodsDCommentsResponse) {
        load_status_view.showContent();
        if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);

        // header
        if (null != goodsDCommentsResponse.getKeywords() && !goodsDCommentsResponse.getKeywords().isEmpty()) {
            if (0 == commentsAdapter.getHeaderLayoutCount()) setupHeader();
            tagAdapter.setNewData(goodsDCommentsResponse.getKeywords());
        } else {
            commentsAdapter.removeAllHeaderView();
        }

        // comments list
        if (null != goodsDCommentsResponse.getComments() && !goodsDCommentsResponse.getComments().isEmpty()) {
            commentsAdapter.setNewData(goodsDCommentsResponse.getComments());
            // All comments arrive in this one response, so the footer is set to its end state at
            // once.
            commentsAdapter.loadMoreEnd("没有更多评论了");
        } else {
            // An empty comment list shows the empty state even when keyword tags were just loaded
            // into the header.
            load_status_view.showEmpty();
        }

    }

    @Override
    public void onError(Throwable e) {
        if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
        load_status_view.showError();
    }

    private boolean expanded = false;

    private void toggleCommentsVisibility() {
        if (!expanded) {
            singleLineRecycler.setVisibility(View.VISIBLE);
            commentsRecycler.setVisibility(View.GONE);
            arrowButton.setImageResource(R.drawable.view_arrow_black_down);
        } else {
            singleLineRecycler.setVisibility(View.GONE);
            commentsRecycler.setVisibility(View.VISIBLE);
            arrowButton.setImageResource(R.drawable.view_arrow_black_up);
        }
    }
}
