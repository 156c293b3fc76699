package com.jc.ydqd.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Dark status-bar icons on a light bar. Type 3 is the platform flag of Android 6 and later; 0 means
 * none applies.
 */
public class StatusBar {
    public static int StatusBarLightMode(Activity activity) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 3 : 0;
        StatusBarLightMode(activity, type);
        return type;
    }

    public static void StatusBarLightMode(Activity activity, int type) {
        if (type == 3) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
