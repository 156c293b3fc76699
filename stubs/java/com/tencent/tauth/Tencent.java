// Stands in for the QQ Open SDK's Tencent, a share service: nothing leaves the machine. A share shows what would be
// shared in a dialog; "分享" reports onComplete with {"ret":0}, "取消" or dismissing reports onCancel. No SDK
// screen is started, so no activity result is ever routed to a listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "分享到QQ", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "分享到QQ空间", params, listener);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
    }

    private void share(Activity activity, String title, Bundle params, IUiListener listener) {
        Object image = params.get("imageUrl");
        String message = params.getString("title") + "\n" + params.getString("summary") + "\n"
                + params.getString("targetUrl") + (image == null ? "" : "\n" + image);
        activity.runOnUiThread(() -> {
            boolean[] done = {false};
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("分享", (d, w) -> {
                        done[0] = true;
                        JSONObject response = new JSONObject();
                        try {
                            response.put("ret", 0);
                        } catch (JSONException ignored) {
                        }
                        listener.onComplete(response);
                    })
                    .setNegativeButton("取消", null)
                    .setOnDismissListener(d -> {
                        if (!done[0]) listener.onCancel();
                    })
                    .show();
        });
    }
}
