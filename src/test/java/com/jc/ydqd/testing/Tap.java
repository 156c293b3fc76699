package com.jc.ydqd.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.jc.ydqd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Taps a control as a finger would: it must be shown, have a size, show a word or an image and lie in
 * its window (scrolled to first, as a user would); the touch goes in through the window's root at the
 * control's centre and must reach it.
 */
public final class Tap {
    public static void on(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " shows no word or image", shows(view));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue(name + " lies outside its window", view.getGlobalVisibleRect(seen));
        View root = view.getRootView();
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        assertTrue(name + " lies outside its window", x < root.getWidth() && y < root.getHeight());
        long t;
        for (int tries = 0; ; tries++) {
            t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 1));
            if (view.isPressed()) break;
            // Something lies over it: the finger lifts off and waits, as for a loading overlay to go.
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
            assertTrue("the touch did not reach " + name + " (something lies over it)", tries < 50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags past the end of the list, and again while nothing happens, as a user would, until done holds. */
    public static void loadMore(SmartRefreshLayout refresh, View list, BooleanSupplier done) {
        Wait.until(() -> {
            if (done.getAsBoolean()) return true;
            refresh.onNestedScroll(list, 0, 0, 0, 20, ViewCompat.TYPE_TOUCH, new int[2]);
            return false;
        });
    }

    /**
     * Closes, as a user does, the overlays that MainActivity lays over its content at start once their
     * replies land: the update notice (1039, 不更新) and, where 1046 offers one, the ticket (关闭).
     */
    public static void closeStartOverlays(Activity main, int overlays) {
        ViewGroup content = main.findViewById(android.R.id.content);
        Wait.until(() -> content.getChildCount() == 1 + overlays);
        while (content.getChildCount() > 1) on(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.cancel));
    }

    /** The shown text in the activity's window that reads this word, found as a user finds it. */
    public static TextView text(Activity a, String word) {
        return text(a.getWindow().getDecorView(), word);
    }

    private static TextView text(View root, String word) {
        if (root instanceof TextView && word.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** A word or an image that the user sees on the view or inside it. */
    public static boolean shows(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
