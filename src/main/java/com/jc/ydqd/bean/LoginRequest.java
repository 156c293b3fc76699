/*
 * Phone number held as a bean with a getter and setter.
 */
package com.jc.ydqd.bean;

public class LoginRequest {
    String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
