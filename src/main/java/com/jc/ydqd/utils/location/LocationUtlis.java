package com.jc.ydqd.utils.location;

import android.app.Activity;

import com.jc.ydqd.utils.PermissionUtils;
import com.yanzhenjie.permission.Permission;

public class LocationUtlis {
    public interface LocaListener{
        void getLocation(String[] address);
    }

    /**
     * Builds the helper first, but it is initialised only after the location permission is
     * granted. If the permission is denied, only the denial toast shows and the listener is never
     * called.
     */
    public void getlocation(Activity activity,LocaListener listener){
        AmapHelper amapHelper = new AmapHelper(activity,listener);
        checkPermission(activity,amapHelper);
    }

    private void checkPermission(Activity activity,AmapHelper amapHelper) {
        PermissionUtils.checkPermission(activity, Permission.LOCATION, new PermissionUtils.PermListener() {
            @Override
            public void succ() {
                amapHelper.init();
            }

            @Override
            public void fail() {

            }
        });
    }


    private void checkPermission(Activity activity) {
        PermissionUtils.checkPermission(activity, Permission.LOCATION, new PermissionUtils.PermListener() {
            @Override
            public void succ() {

            }

            @Override
            public void fail() {

            }
        });
    }
}
