// Stand-in for AndPermission 1.x (com.yanzhenjie.permission), served only built on android.support: the
// device's runtime permissions. A request succeeds when every permission is granted to the app
// (Robolectric lets a test grant it) and fails otherwise.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class AndPermission {
    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static Request with(Context context) {
        return new Request(context);
    }

    /** Asks whether to go on with a request the user refused before. */
    public static AlertDialog.Builder rationaleDialog(Context context, Rationale rationale) {
        return new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("需要这些权限才能继续")
                .setPositiveButton("继续", (d, w) -> rationale.resume())
                .setNegativeButton("取消", (d, w) -> rationale.cancel());
    }

    public static class Request implements Rationale {
        private final Context context;
        private int requestCode;
        private String[] permissions = new String[0];
        private RationaleListener rationaleListener;
        private PermissionListener listener;

        Request(Context context) {
            this.context = context;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request rationale(RationaleListener listener) {
            this.rationaleListener = listener;
            return this;
        }

        public Request callback(Object listener) {
            this.listener = (PermissionListener) listener;
            return this;
        }

        public void start() {
            boolean ask = false;
            for (String p : permissions) {
                ask |= context instanceof Activity && ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED
                        && ((Activity) context).shouldShowRequestPermissionRationale(p);
            }
            if (ask && rationaleListener != null) rationaleListener.showRequestPermissionRationale(requestCode, this);
            else resume();
        }

        @Override
        public void resume() {
            // No system prompt is shown: each permission is only checked as it stands, while the
            // library asks the user for the missing ones.
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : permissions) {
                (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener == null) return;
                if (denied.isEmpty()) listener.onSucceed(requestCode, granted);
                else listener.onFailed(requestCode, denied);
            });
        }

        @Override
        public void cancel() {
            List<String> denied = new ArrayList<>();
            for (String p : permissions) denied.add(p);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onFailed(requestCode, denied);
            });
        }
    }
}
