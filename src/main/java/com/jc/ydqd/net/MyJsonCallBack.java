/*
 * Base callback that turns the server's JSON envelope into a typed result. A code of 0 sends the
 * result field, parsed by GsonTools into the Class or the Type given at construction, to
 * onTransformSuccess. Any other code sends the whole body, parsed as a NetBaseBean, to
 * onTransformError. A body that is not JSON, or has no integer code, gives error 8888, and a
 * transport failure gives 9999. An optional progress listener hears start and finish, and the
 * default error handler toasts through it.
 */
package com.jc.ydqd.net;

import com.jc.ydqd.net.bean.NetBaseBean;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据回调
 * @param <T>
 */
public abstract class MyJsonCallBack<T> extends StringCallback {
    /**
     * Constructors set either clazz or type, never both. onSuccess checks clazz first.
     */
    private Class<T> clazz;
    private Type type;

    private final MyHttp.ProgressListener progressListener;

    public MyJsonCallBack(Class<T> clazz) {
        this(clazz, null);
    }

    public MyJsonCallBack(Type type) {
        this(type, null);
    }

    public MyJsonCallBack(Class<T> clazz, MyHttp.ProgressListener progressListener) {
        this.clazz = clazz;
        this.progressListener = progressListener;
    }

    public MyJsonCallBack(Type type, MyHttp.ProgressListener progressListener) {
        this.type = type;
        this.progressListener = progressListener;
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

    @Override
    public void onSuccess(Response<String> response) {
        String dataStr = response.body();
        try {
            JSONObject jsonObject = new JSONObject(dataStr);
            int code = jsonObject.getInt("code");
            String message = jsonObject.optString("message", "");
            if (code == 0) {
                // optString returns a nested object as its JSON text, which Gson then parses, and
                // returns "" when the field is absent.
                String result = jsonObject.optString("result", "");
                // If the Type constructor got null, neither branch runs and a successful response
                // is dropped.
                if (clazz != null) {
                    onTransformSuccess(GsonTools.fromJson(result, clazz), message);
                } else if (type != null) {
                    onTransformSuccess(GsonTools.fromJson(result, type), message);
                }
            } else {
                onTransformError(GsonTools.fromJson(dataStr, NetBaseBean.class));
            }
        } catch (JSONException e) {
            onTransformError(new NetBaseBean(8888, "Json解析失败"));
        }
    }

    public abstract void onTransformSuccess(T bean, String message);

    /**
     * Subclasses override this to react to errors. The default only toasts the message, and only
     * when a listener was given.
     */
    public void onTransformError(NetBaseBean netBaseBean) {
        if (progressListener != null) {
            progressListener.toast(netBaseBean.getMsg());
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        onTransformError(new NetBaseBean(9999, "服务异常"));
    }
}
