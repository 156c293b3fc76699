/*
 * Pairs a function identifier with request parameters for MyHttp.post. Integer codes are stored as
 * their decimal string, e.g. 1001 becomes "1001". params may be a Map or any other object.
 */
package com.jc.ydqd.bean;

import java.util.Map;

public class Requests {
    String func;

    public Requests(int code) {
        this.func = "" + code;
    }

    public Requests(String func) {
        this.func = func;
    }

    public Requests(String func, Map params) {
        this.func = func;
        this.params = params;
    }

    public Requests(int code, Map params) {
        this.func = "" + code;
        this.params = params;
    }

    /**
     * A Map argument selects the Map constructor instead of this one; both fill the same field.
     */
    public Requests(String func, Object params) {
        this.func = func;
        this.params = params;
    }

    public Requests(int code, Object params) {
        this.func = "" + code;
        this.params = params;
    }

    private Object params;

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

}
