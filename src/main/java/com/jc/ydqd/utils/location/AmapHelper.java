package com.jc.ydqd.utils.location;

import android.app.Activity;

/**
 * Locates the device once and hands province, city and district to the listener. A failed fix
 * is not passed on.
 */
public class AmapHelper {
    private final Activity activity;
    private final LocationUtlis.LocaListener listener;

    public AmapHelper(Activity activity, LocationUtlis.LocaListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void init() {
        MyLocationUtils.core().startLocalService(location -> {
            MyLocationUtils.core().stopLocalService();
            if (location.getErrorCode() == 0 && !activity.isFinishing()) {
                listener.getLocation(new String[]{location.getProvince(), location.getCity(), location.getDistrict()});
            }
        });
    }
}
