/*
 * Holds the logged-in user's tel, vip value, user id, auth status and region. Province, city and
 * district each keep a display name and a code as separate strings. The accessors are plain and do
 * no checks, so a field missing from the JSON stays null, or 0 for authStatus. PerfectActivity and
 * DisplaceActivity read the id, tel and region from it for the requests they send.
 */
package com.jc.ydqd.bean;

/**
 * The logged-in user, built by Gson from the login result and from the "user" preferences that
 * MyApp.setUserBean writes under these same field names.
 */
public class UserBean {
    private String tel;
    private String vip;
    private String userId;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    private int authStatus;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
