package com.mibevo.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.mibevo.shoppingguide.page.index.aindex.IndexActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StubServer;

/** Starts the stand-in server for each test and points api.base.url at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;
    /** The controller of the last IndexActivity that startIndex started (pause/resume it as another screen covers it). */
    protected static ActivityController<IndexActivity> indexController;

    @Before
    public void startServer() throws Exception {
        // Each test gets a new stub server, which is stopped after the test.
        server = StubServer.start();
        // A -Dapi.base.url given to the run is kept, so requests go to that server instead of the
        // stub.
        if (System.getProperty("api.base.url") == null) {
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
        // Undoes holdRequests, so later tests use the normal io scheduler.
        RxJavaPlugins.reset();
    }

    /** Requests made from now on wait in the returned queue until run (RxJavaPlugins.reset() lets them go again). */
    protected static List<Runnable> holdRequests() {
        List<Runnable> queue = new ArrayList<>();
        // Every io() task is added to the list and never run by the scheduler itself. Run the
        // queued tasks to let the replies through.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(queue::add));
        return queue;
    }

    protected static IndexActivity startIndex() {
        // Stored statically so tests can pause and resume the home screen when another activity
        // covers it.
        indexController = Robolectric.buildActivity(IndexActivity.class).setup();
        layout(indexController.get().getWindow().getDecorView());
        return indexController.get();
    }

    /** Starts IndexActivity and clicks the bottom tab with this tag. */
    protected static IndexActivity startIndex(String tab) {
        IndexActivity activity = startIndex();
        activity.findViewById(com.dataoke.shoppingguide.app3701.R.id.linear_index_tab_bar).findViewWithTag(tab)
                .performClick();
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /** Lets the main looper run (network replies arrive on it) until the condition holds or 10 s pass. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s. The real sleep lets replies from other threads
        // arrive before the looper idles.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Waits until a view showing this text is on screen and clicks it (or the clickable view around it). */
    protected static void clickText(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        idleUntil(() -> {
            layout(root);
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // Only views that are shown count, so text on hidden pages is ignored.
            found.removeIf(view -> !view.isShown());
            return !found.isEmpty();
        });
        // If nothing shows the text within the wait, this throws IndexOutOfBoundsException.
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    protected static void layout(View root) {
        // A fixed 480x800 px screen. StartApp's screenshot and its off-screen check use the same
        // size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }
}
