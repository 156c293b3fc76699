/*
 * Drives the app by hand rather than asserting anything: start boots the backend, opens the
 * launcher screen, agrees to consent if asked and follows the first start. print and collect then
 * dump each screen to standard output. collect walks the view tree depth first and skips any
 * subtree that is not shown, so only what a user could see is listed.
 */
package com.jc.ydqd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.ydqd.testing.Tap;

import java.time.Duration;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the host's part. Starts the backend stand-in (the app reaches it through the
 * ydqd.host setting), launches the manifest's launcher activity, lets it run to the next screen and
 * prints which screen shows and its visible texts. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Backend.start();
        // Resolving the launcher through the package manager follows whatever the manifest
        // declares, instead of naming a class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Passing the launch intent lets the activity see the same intent it would get at a real
        // launch.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print(splash);
        View agree = splash.getWindow().getDecorView().findViewById(R.id.affirm);
        // The overlay exists only until consent is stored, so the tap is conditional and later
        // runs go straight on.
        if (agree != null) Tap.on(agree);
        // Three seconds of looper time lets the splash's delayed start fire. next must be non-null
        // for the following line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // One more second lets work posted by the new screen run before its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(screen);
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getSimpleName() + "\ntexts:" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is not visible, so a whole hidden branch
        // stops here.
        if (!view.isShown()) return;
        // Buttons are TextViews too, so their labels are listed. Empty texts are skipped, and each
        // text goes on its own indented line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append("\n  ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
