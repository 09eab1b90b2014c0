/*
 * Tests the comments page, which holds two panes: comments in frame_comments and questions in
 * frame_questions. Each pane is a swipe-refresh list with its own load status views. openComments
 * clicks through from the home screen to a goods detail, builds the comments activity from the
 * intent that detail starts, and waits for the questions pane to settle. list, shown and refresh
 * work inside one pane, chosen by its frame id. The tests cover the keyword header's toggle and
 * end footer, per-pane error and retry, an empty comments pane, and an answer page that survives
 * recreation.
 */
package com.mibevo.shoppingguide.page.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.AppTestBase;
import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;
import com.mibevo.shoppingguide.ui.activity.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GoodsDetailsCommentsActivityTest extends AppTestBase {

    /**
     * Holds the controller of the last comments activity openComments built, so a test can
     * recreate it. Each call replaces it.
     */
    private static ActivityController<GoodsDetailsCommentsActivity> controller;

    /** From the start to the goods detail through its cell in the home tab (the last text), then its comments. */
    private static GoodsDetailsCommentsActivity openComments(String... texts) throws InterruptedException {
        // Each call starts a new IndexActivity, so a test can open a second goods.
        IndexActivity index = startIndex();
        for (String text : texts) {
            clickText(index, text);
        }
        // The last click must have started the goods detail; that intent builds the detail
        // activity.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().get();
        // A non-empty goods name means the detail's data has arrived before the comments view is
        // clicked.
        idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_top_goods_name)).length() > 0);
        detail.findViewById(R.id.img_today_deploy).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        controller = Robolectric.buildActivity(GoodsDetailsCommentsActivity.class, intent).setup();
        GoodsDetailsCommentsActivity comments = controller.get();
        // This waits on the questions pane only, until it either has items or shows its empty
        // text.
        idleUntil(() -> list(comments, R.id.frame_questions).getAdapter().getItemCount() > 0
                || shown(comments, R.id.frame_questions, R.id.tv_load_status_empty));
        layout(comments.getWindow().getDecorView());
        return comments;
    }

    private static RecyclerView list(GoodsDetailsCommentsActivity activity, int frame) {
        // Each pane has its own swipe_target, so the search starts from the frame to get the right
        // one.
        return (RecyclerView) activity.findViewById(frame).findViewById(R.id.swipe_target);
    }

    private static boolean shown(GoodsDetailsCommentsActivity activity, int frame, int id) {
        View view = activity.findViewById(frame).findViewById(id);
        // A view missing from the pane counts as not shown.
        return view != null && view.isShown();
    }

    private static void refresh(GoodsDetailsCommentsActivity activity, int frame) throws InterruptedException {
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) activity.findViewById(frame).findViewById(R.id.swipeToLoadLayout);
        // Sets the layout refreshing without a drag, then waits until the reply turns refreshing
        // off again.
        swipe.setRefreshing(true);
        idleUntil(() -> !swipe.isRefreshing());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void commentsLoadUnderAKeywordHeaderThatExpands() throws Exception {
        GoodsDetailsCommentsActivity activity = openComments("碎花雪纺连衣裙");
        RecyclerView comments = list(activity, R.id.frame_comments);
        assertEquals("header, six comments, end footer", 8, comments.getAdapter().getItemCount());
        RecyclerView oneLine = (RecyclerView) activity.findViewById(R.id.rv_single_line_comments);
        RecyclerView allTags = (RecyclerView) activity.findViewById(R.id.rv_comments);
        assertEquals(7, oneLine.getAdapter().getItemCount());
        assertEquals("质量好(3)", ((TextView) oneLine.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, allTags.getVisibility());
        // The arrow switches between the one-line tag row and the full tag list, and a second
        // click brings back the first state.
        activity.findViewById(R.id.btn_arrow).performClick();
        assertEquals(View.VISIBLE, allTags.getVisibility());
        assertEquals(View.GONE, oneLine.getVisibility());
        activity.findViewById(R.id.btn_arrow).performClick();
        assertEquals(View.VISIBLE, oneLine.getVisibility());

        // Position 7 is the footer after the header and six comments. Scrolling and laying out
        // creates its view holder.
        comments.scrollToPosition(7);
        layout(activity.getWindow().getDecorView());
        TextView footer = (TextView) comments.findViewHolderForAdapterPosition(7).itemView;
        assertEquals("没有更多评论了", footer.getText().toString());

        // The refresh replaces the rows, so the count stays at 8.
        refresh(activity, R.id.frame_comments);
        assertEquals(8, comments.getAdapter().getItemCount());
    }

    @Test
    public void commentsErrorOffersRetryAndNoCommentsShowEmpty() throws Exception {
        GoodsDetailsCommentsActivity activity = openComments("碎花雪纺连衣裙");
        String serverUrl = System.getProperty("api.base.url");
        // The current url is kept so it can be restored. Pointing the base url elsewhere makes
        // both panes' refreshes fail.
        System.setProperty("api.base.url", "http://127.0.0.1:9/");
        refresh(activity, R.id.frame_comments);
        assertEquals(true, shown(activity, R.id.frame_comments, R.id.btn_load_status_retry));
        refresh(activity, R.id.frame_questions);
        assertEquals(true, shown(activity, R.id.frame_questions, R.id.btn_load_status_retry));
        // The url is restored before retrying, so each retry reaches the stub server again.
        System.setProperty("api.base.url", serverUrl);
        activity.findViewById(R.id.frame_comments).findViewById(R.id.btn_load_status_retry).performClick();
        idleUntil(() -> !shown(activity, R.id.frame_comments, R.id.btn_load_status_retry));
        assertEquals(true, list(activity, R.id.frame_comments).isShown());
        activity.findViewById(R.id.frame_questions).findViewById(R.id.btn_load_status_retry).performClick();
        idleUntil(() -> list(activity, R.id.frame_questions).isShown());
        assertEquals(3, list(activity, R.id.frame_questions).getAdapter().getItemCount());

        // A second goods, reached through the 女装 tab, has no comments, so its comments pane shows
        // the empty text.
        GoodsDetailsCommentsActivity none = openComments("女装", "针织开衫外套");
        idleUntil(() -> shown(none, R.id.frame_comments, R.id.tv_load_status_empty));
        assertEquals(true, shown(none, R.id.frame_comments, R.id.tv_load_status_empty));
    }

    @Test
    public void questionsLoadRefreshAndOpenTheAnswerDetail() throws Exception {
        GoodsDetailsCommentsActivity activity = openComments("碎花雪纺连衣裙");
        RecyclerView questions = list(activity, R.id.frame_questions);
        assertEquals(3, questions.getAdapter().getItemCount());
        refresh(activity, R.id.frame_questions);
        assertEquals(3, questions.getAdapter().getItemCount());

        // Clicking a question row puts the answer detail fragment in place of the questions list.
        questions.getChildAt(1).findViewById(R.id.linear_question_item).performClick();
        // The fragment transaction runs on the main looper, so the looper is idled before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.frame_questions));
        assertEquals(FragmentGoodsQuestionDetail.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.frame_questions).getClass());
        String answer = ((TextView) activity.findViewById(R.id.frame_questions).findViewById(R.id.tv_question_detail)).getText().toString();
        assertEquals("发什么快递？\n默认发中通，偏远地区发邮政。", answer);

        // recreate tears down and rebuilds the activity from saved state. Each pane must then hold
        // exactly one child, not a restored fragment plus a newly added one.
        controller.recreate();
        GoodsDetailsCommentsActivity rotated = controller.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("one comments list", 1, ((ViewGroup) rotated.findViewById(R.id.frame_comments)).getChildCount());
        assertEquals("one answer page", 1, ((ViewGroup) rotated.findViewById(R.id.frame_questions)).getChildCount());
        assertEquals(answer, ((TextView) rotated.findViewById(R.id.tv_question_detail)).getText().toString());
    }
}
