/*
 * Robolectric tests of the launcher splash screen. On a first run it shows a consent overlay: its
 * link opens the privacy page, agreeing moves on after a delay, and cancelling finishes the app.
 * Once agreed, or once the intro is marked as seen, the next screen is chosen from values stored
 * in shared preferences.
 */
package com.jc.ydqd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.login.LoginActivity;
import com.jc.ydqd.testing.Tap;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Advances the main looper clock by three seconds so that a start posted with a delay has
     * fired, then takes the intent it started.
     */
    private Intent next(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunAsksConsentThenShowsTheIntro() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The policy link starts WebActivity at once, so no idling is needed before reading the
        // started intent.
        Tap.on(splash.getWindow().getDecorView().findViewById(R.id.dialog_0));
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("云钉抢单平台隐私政策", page.getStringExtra("TITLE"));

        Tap.on(splash.getWindow().getDecorView().findViewById(R.id.affirm));
        // The first-run destination appears only after the delay, hence next() rather than a
        // direct read.
        assertEquals(FirstActivity.class.getName(), next(splash).getComponent().getClassName());

        // A second splash built in the same test sees the stored agreement, so the overlay's
        // affirm view is absent.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("the overlay shows only until agreed", null, again.getWindow().getDecorView().findViewById(R.id.affirm));
    }

    @Test
    public void cancelClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Tap.on(splash.getWindow().getDecorView().findViewById(R.id.cancel));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void routesByStoredState() {
        Context app = RuntimeEnvironment.getApplication();
        // Once this key is set, the splash moves on without any tap on the overlay; with no stored
        // user, it goes to login. commit() writes synchronously, so the value is in place before
        // the activity reads it.
        app.getSharedPreferences("FIRST", 0).edit().putString("FIRST", "FIRST").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());

        // Adding userId and tel to the "user" preferences turns the same start into MainActivity.
        app.getSharedPreferences("user", 0).edit().putString("userId", "10001").putString("tel", "13800000001").commit();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
