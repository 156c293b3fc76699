// Stands in for the AMap location SDK's AMapLocationClient, a device: the fix is the province / city / district
// named by the system properties ydqd.location.province, ydqd.location.city and ydqd.location.district
// (unset parts are ""); with none set it reports AMapLocation.ERROR_NO_FIX. Fixes arrive on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(locate());
            if (!option.onceLocation) handler.postDelayed(this, option.interval);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate() {
        String province = System.getProperty("ydqd.location.province");
        String city = System.getProperty("ydqd.location.city");
        String district = System.getProperty("ydqd.location.district");
        int code = province == null && city == null && district == null ? AMapLocation.ERROR_NO_FIX : AMapLocation.LOCATION_SUCCESS;
        return new AMapLocation(province == null ? "" : province, city == null ? "" : city, district == null ? "" : district, code);
    }
}
