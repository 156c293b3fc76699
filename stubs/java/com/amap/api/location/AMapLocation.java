// Stands in for the AMap location SDK's AMapLocation: one fix (province, city, district) or an error code.
package com.amap.api.location;

public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_NO_FIX = 12;
    private final String province, city, district;
    private final int errorCode;

    AMapLocation(String province, String city, String district, int errorCode) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.errorCode = errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
