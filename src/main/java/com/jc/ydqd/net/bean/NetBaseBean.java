package com.jc.ydqd.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A failed reply: its code and the server's "message", or a code and text made on the client.
 */
public class NetBaseBean {
    private int code;
    @SerializedName("message")
    private String msg;

    public NetBaseBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
