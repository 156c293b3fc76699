/*
 * Robolectric test checking that two taps on the last page of FirstActivity's three-page pager
 * open LoginActivity exactly once.
 */
package com.jc.ydqd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.jc.ydqd.login.LoginActivity;
import com.jc.ydqd.testing.Tap;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    @Test
    public void aDoubleTapOnTheThirdPageOpensLoginOnce() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ViewPager vp = first.findViewById(R.id.vp);
        assertEquals(3, vp.getAdapter().getCount());
        // Jumps to the last page without animation, then idles the main looper so the pager lays
        // that page out.
        vp.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pages = vp;
        // The last child is taken as the third page.
        android.view.View third = pages.getChildAt(pages.getChildCount() - 1);
        Tap.on(third);
        Tap.on(third);
        // Advancing three seconds lets any delayed start run before the starts are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // The second tap must not have started another activity.
        assertNull(shadowOf(first).getNextStartedActivity());
    }
}
