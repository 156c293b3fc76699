/*
 * Holds app-wide constants read elsewhere: a message tag, two integer codes and a mutable id
 * string.
 */
package com.jc.ydqd.values;

public class Values {
    public static final String MsgTag = "MSG_TAG";
    public static final int JpushCode = 1000;
    public static final int LOCK_PHONE_CODE = 6000;
    public static String WX_ID = "YOUR_WECHAT_APP_ID";
}
