/*
 * Drives the app screen by screen under Robolectric, keeping a stack of activity controllers with
 * the current screen on top. Each named click runs on the current screen, and the outcome decides
 * the next step. If the click started an activity, a controller for it is pushed; if the current
 * screen finished, it is popped; an outside intent is only reported. At the end the top screen is
 * drawn into a 480×800 bitmap, its visible texts are printed in tree order, and the picture is
 * saved.
 */
package com.mibevo.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric against the stand-in server (or -Dapi.base.url), clicks the views
 * whose texts (or content descriptions) -Dclicks names (comma-separated, in order; an activity that finishes gives
 * the screen back to the one below it), prints the texts on screen and writes target/start.png.
 * Run: mvn -q test -Dtest=StartApp [-Dclicks=男装,T恤]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity current = startIndex();
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        screens.push(indexController);
        // The condition never holds, so this always runs the full ten seconds of looper time,
        // giving network replies time to arrive.
        idleUntil(() -> false);
        String clicks = System.getProperty("clicks", "");
        // An empty property means no clicks; splitting on commas keeps the given order.
        for (String text : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            layout(current.getWindow().getDecorView());
            View view = find(current.getWindow().getDecorView(), text);
            // Climbs from the matched view to its nearest clickable ancestor. Reaching the root,
            // whose parent is not a View, gives null.
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            System.out.println(view == null ? "-- no clickable view shows: " + text : "-- click: " + text);
            if (view != null) {
                view.performClick();
                idleUntil(() -> false);
            }
            // This is read even when nothing was clicked, so an activity started earlier on this
            // screen is still picked up.
            Intent started = shadowOf(current).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                System.out.println("-- opened " + started.getComponent().getShortClassName());
                // The screen underneath is paused before the new one is built, as when one
                // activity starts another.
                screens.peek().pause();
                // The new activity gets the started intent, so its extras arrive as in the app.
                // Its class is loaded by the component's name.
                screens.push(Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                        .setup());
                current = screens.peek().get();
                idleUntil(() -> false);
            } else if (current.isFinishing() && screens.size() > 1) {
                screens.pop().pause().destroy();
                current = screens.peek().resume().get();
                System.out.println("-- back to " + current.getClass().getSimpleName());
                idleUntil(() -> false);
            } else if (started != null) {
                System.out.println("-- opened outside the app: " + started.getAction());
            }
        }
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // a pager's smooth scroll is applied while drawing: draw, lay out the result, then draw and print it
        layout(root);
        root.draw(new Canvas(bitmap));
        layout(root);
        root.draw(new Canvas(bitmap));
        System.out.println("-- texts on screen (" + current.getClass().getSimpleName() + "):");
        print(root);
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- screenshot: target/start.png");
    }

    /**
     * Depth-first search for the first shown view whose TextView text, or content description,
     * equals the text exactly. Children are tried in index order.
     */
    private static View find(View view, String text) {
        if (view.isShown() && (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Prints shown texts depth-first, using the hint in brackets when a TextView is empty. A view
     * lying fully outside the 0–480 horizontal range is skipped together with its whole subtree.
     */
    private static void print(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // For example, a pager page laid out at x = 480 is skipped, and one at x = -480 with width
        // 480 ends at 0 and is skipped too.
        if (!view.isShown() || at[0] + view.getWidth() <= 0 || at[0] >= 480) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().length() > 0 ? textView.getText().toString()
                    : textView.getHint() != null ? "[" + textView.getHint() + "]" : "";
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
