/*
 * Wraps one AMap location client behind a lazily created singleton. startLocalService builds a
 * fresh client with one-shot, high-accuracy options and delivers fixes to the given listener, and
 * stopLocalService stops and releases it. The city picker pairs the two, starting in location()
 * and stopping in onDestroy.
 */
package com.jc.ydqd.utils.location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jc.ydqd.base.MyApp;

public class MyLocationUtils  {
    /**
     * Holder idiom: INSTANCE is created only when core() first touches this class, and class
     * initialisation makes that happen once.
     */
    private static class LocationHolder {
        private final static MyLocationUtils INSTANCE = new MyLocationUtils();
    }
    public static MyLocationUtils core() {
        return LocationHolder.INSTANCE;
    }

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;
    public void startLocalService(AMapLocationListener mapLocationListener) {

        // Built on the application context, so the client holds no activity.
        mLocationClient = new AMapLocationClient(MyApp.instance);
        mLocationOption = getDefaultOption();

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        //设置定位监听
        mLocationClient.setLocationListener(mapLocationListener);
        //启动定位
        mLocationClient.startLocation();
    }
    /**
     * 停止定位
     */
    public void stopLocalService() {
        // The null check makes a second stop, or a stop without a start, do nothing.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setInterval(10000);//设置定位间隔
        // One-shot mode: the client reports a single fix and then stops on its own.
        mOption.setOnceLocation(true);//设置单次定位
       mOption.setOnceLocationLatest(true);
        return mOption;
    }

}
