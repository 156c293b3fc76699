/*
 * Wraps OkGo form posts and a string callback base. Each post serializes the Requests bean to JSON
 * with GsonTools, logs the address and body, and sends the JSON as one form field named json, to
 * Urls.serviceRoot unless an address is given. MyStringCallback turns the body into a String and
 * drives an optional ProgressListener through start, finish and error.
 */
package com.jc.ydqd.utils;

import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.base.Request;

import okhttp3.Response;

public class MyHttp {

    /**
     * The tag becomes the OkGo request tag; the shorter overloads pass an empty string.
     */
    public static <C> void post(String serviceUrl,Requests requests, String tag, Callback<C> stringCallback) {

        String json = GsonTools.toJson(requests);

        HLog.line();
        HLog.d("请求接口：" + serviceUrl);
        HLog.d("请求参数：" + json);
        HLog.line();
        OkGo.<C>post(serviceUrl)
                .tag(tag)
                .params("json", json)
                .execute(stringCallback);
    }

    public static <C> void post(String serviceUrl,Requests requests, Callback<C> stringCallback) {
        post(serviceUrl, requests, "", stringCallback);
    }

    public static <C> void post(Requests requests, Callback<C> stringCallback) {
        post(Urls.serviceRoot, requests, "", stringCallback);
    }

    public static abstract class MyStringCallback extends AbsCallback<String> {

        private final StringConvert convert = new StringConvert();
        private ProgressListener progressListener;

        public MyStringCallback() {
            super();
        }

        public MyStringCallback(ProgressListener progressListener) {
            this.progressListener = progressListener;
        }

        @Override
        public String convertResponse(Response response) throws Throwable {
            String s = convert.convertResponse(response);
            response.close();
            return s;
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            super.onStart(request);
            if (progressListener != null) {
                progressListener.myStart();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (progressListener != null) {
                progressListener.myFinish();
            }
        }

        /**
         * Only a response code of -1 adds a toast. Every error then calls myFinish, which onFinish
         * also calls, so one failed request can reach myFinish from both methods.
         */
        @Override
        public void onError(com.lzy.okgo.model.Response<String> response) {
            super.onError(response);
            if (response != null && response.code() == -1) {
                if (progressListener != null) {
                    progressListener.toast("网络不给力..");
                }
            }
            if (progressListener != null) {
                progressListener.myFinish();
            }
        }
    }

    /**
     * All three methods are called only from the callback methods above, and only when a listener
     * was given.
     */
    public interface ProgressListener {
        void myStart();

        void myFinish();

        void toast(String msg);
    }



}
