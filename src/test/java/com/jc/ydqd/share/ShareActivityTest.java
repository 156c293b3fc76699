/*
 * Checks that a QQ share from ShareActivity is recorded by the backend in two steps for the user
 * logged in as 2. Picking QQ from the share panel raises shareJoin to 1. Confirming the dialog
 * that then appears raises shareCount to 1.
 */
package com.jc.ydqd.share;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.jc.ydqd.R;
import com.jc.ydqd.center.CenterPagesTest;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void qqShareJoinsAndCountsOnCompletion() {
        Backend backend = Backend.start();
        JsonObject u = CenterPagesTest.login(backend, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("TITLE", "分享有礼").putExtra("serviceUrl", "http://127.0.0.5:10030/pages/webpage/feb_activity_share");
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        TextView share = a.findViewById(R.id.share);
        Tap.on(share);
        // Tapping share opens share_root and turns the button into 取消分享, so the QQ entry can now
        // be found and tapped.
        assertEquals("取消分享", share.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.share_root).getVisibility());
        Tap.on(Tap.text(a, "QQ"));
        // The dialog and the join count are awaited together, since the join is recorded by a
        // reply that may land after the dialog shows.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && Backend.i(u, "shareJoin") == 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Tap.on(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Only after the positive button does the completed share reach the backend's shareCount.
        Wait.until(() -> Backend.i(u, "shareCount") == 1);
    }
}
