package com.jc.ydqd.utils.location;

import android.app.Activity;

import com.jc.ydqd.utils.PermissionUtils;
import com.yanzhenjie.permission.Permission;

public class LocationUtlis {
    public interface LocaListener{
        void getLocation(String[] into);
    }

    /**
     * Builds the helper first, but it is initialised only after the location permission is
     * granted. If the permission is denied, only the denial toast shows and the listener is never
     * called.
     */
    public void getlocation(Activity args,LocaListener leaListener){
        AmapHelper  interactResultListener = new AmapHelper(args,leaListener);
        checkPermission(args,interactResultListener);
    }

    private void checkPermission(Activity args,AmapHelper interactResultListener) {
        PermissionUtils.checkPermission(args, Permission.LOCATION, new PermissionUtils.PermListener() {
            @Override
            public void succ() {
                interactResultListener.init();
            }

            @Override
            public void fail() {

            }
        });
    }


    private void checkPermission(Activity args) {
        PermissionUtils.checkPermission(args, Permission.LOCATION, new PermissionUtils.PermListener() {
            @Override
            public void succ() {

            }

            @Override
            public void fail() {

            }
        });
    }
}
