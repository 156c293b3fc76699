/*
 * Static helpers that send requests through OkGo and pass each response to a caller-supplied
 * StringCallback. All methods except func first log the URL and, where given, the parameters. The
 * variants cover GET and form POST, JSON bodies from a string or from an object serialized by
 * GsonTools, an empty JSON object body, and a multipart file upload. func instead posts to the
 * fixed service root. execute queues the request, so each method returns before the callback runs.
 */
package com.jc.ydqd.net;

import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.HLog;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * 网络工具类
 */
public class HttpWrapper {


    /**
     * 统一Func请求
     * @param funcName
     * @param params
     * @param callback
     */
    public static void func(String funcName, Object params, StringCallback callback) {
        // A TreeMap orders the keys, so "func" always precedes "params" in the serialized text.
        // For example, func("login", p) sends one form field named json holding
        // {"func":"login","params":...}.
        Map<String, Object> postObj = new TreeMap<>();
        postObj.put("func", funcName);
        postObj.put("params", params);
        PostRequest<String> request = OkGo.<String>post(Urls.serviceRoot)
                .params("json", GsonTools.toJson(postObj));
        request.execute(callback);
    }


    public static void get(String url, StringCallback tCallback) {
        print(url);
        OkGo.get(url).execute(tCallback);
    }

    public static void get(String url, Map<String, String> params, StringCallback tCallback) {
        print(url, params);
        GetRequest<String> request = OkGo.<String>get(url).params(params);
        request.execute(tCallback);
    }

    public static void post(String url, StringCallback tCallback) {
        print(url);
        OkGo.<String>post(url).execute(tCallback);
    }

    public static void post(String url, Map<String, String> params, StringCallback tCallback) {
        print(url, params);
        PostRequest<String> request = OkGo.<String>post(url).params(params);
        request.execute(tCallback);
    }

    public static void postJson(String url, String json, StringCallback tCallback) {
        print(url, json);
        PostRequest<String> request = OkGo.<String>post(url).upJson(json);
        request.execute(tCallback);
    }

    public static void postJson(String url, Object jsonObj, StringCallback tCallback) {
        print(url, jsonObj);
        PostRequest<String> request = OkGo.<String>post(url).upJson(GsonTools.toJson(jsonObj));
        request.execute(tCallback);
    }

    /**
     * Sends "{}" so the server receives an empty JSON object instead of a request with no body.
     */
    public static void postJson(String url, StringCallback tCallback) {
        print(url);
        PostRequest<String> request = OkGo.<String>post(url).upJson("{}");
        request.execute(tCallback);
    }

    public static void uploadFile(String url, String tag, File file, StringCallback tCallback) {
        print(url);
        // The file goes as a multipart part whose field name is tag.
        OkGo.<String>post(url).params(tag, file).execute(tCallback);
    }

    private static void print(String url) {
        HLog.d("请求地址：" + url);
    }

    /**
     * String parameters are logged as they are, since serializing them again would wrap them in
     * quotes. Maps and other objects are converted to JSON first.
     */
    private static void print(String url, Object object) {
        String json = "";
        if (object instanceof String) {
            json = (String) object;
        } else {
            json = GsonTools.toJson(object);
        }
        HLog.d("请求地址：" + url);
        HLog.d("请求参数：" + json);
    }
}
