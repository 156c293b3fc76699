/*
 * Static logging facade with one method per level in HLogType, each with and without a tag. Every
 * overload forwards to the private Log method, the untagged ones with an empty tag; Log's body is
 * empty, so the calls as shown write nothing.
 */
package com.jc.ydqd.utils;

public class HLog {
    public static final String DEFAULT_LOG_TAG = "OkGo";
    /**
     * The private constructor keeps the class from being instantiated outside itself.
     */
    private HLog() {
    }

    /**
     * Writes a fixed separator line at level I.
     */
    public  static void line(){
        i("============================================");
    }


    public static void v(String msg) {
        Log(HLogType.V, "", msg);
    }

    public static void i(String msg) {
        Log(HLogType.I, "", msg);
    }

    public static void d(String msg) {
        Log(HLogType.D, "", msg);
    }

    public static void w(String msg) {
        Log(HLogType.W, "", msg);
    }

    public static void e(String msg) {
        Log(HLogType.E, "", msg);
    }

    public static void o(String msg) {
        Log(HLogType.O, "", msg);
    }


    public static void v(String tag, String msg) {
        Log(HLogType.V, tag, msg);
    }

    public static void i(String tag, String msg) {
        Log(HLogType.I, tag, msg);
    }

    public static void d(String tag, String msg) {
        Log(HLogType.D, tag, msg);
    }

    public static void w(String tag, String msg) {
        Log(HLogType.W, tag, msg);
    }

    public static void e(String tag, String msg) {
        Log(HLogType.E, tag, msg);
    }

    public static void o(String tag, String msg) {
        Log(HLogType.O, tag, msg);
    }
    private static void Log(HLogType logType, String tag, String msg){
    }

    public  enum HLogType{
        V,I,D,W,E,O;
        }

}
