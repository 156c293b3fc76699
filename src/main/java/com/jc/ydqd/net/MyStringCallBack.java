/*
 * Does the same envelope handling as MyJsonCallBack but hands the result field to
 * onTransformSuccess as raw text instead of parsing it. Code 0 delivers the result and message.
 * Any other code sends the body, parsed as a NetBaseBean, to onTransformError. A body that is not
 * JSON gives 8888, and a transport failure gives 9999. The optional listener hears start and
 * finish.
 */
package com.jc.ydqd.net;

import com.jc.ydqd.net.bean.NetBaseBean;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringCallBack extends StringCallback {
    private final MyHttp.ProgressListener progressListener;

    public MyStringCallBack() {
        this(null);
    }

    public MyStringCallBack(MyHttp.ProgressListener progressListener) {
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
            // getInt throws JSONException when code is missing or not numeric, which sends the
            // response to the 8888 branch.
            int code = jsonObject.getInt("code");
            if (code == 0) {
                String message = jsonObject.optString("message", "");
                // A nested object or array arrives as its JSON text, and an absent field as "".
                String result = jsonObject.optString("result", "");
                onTransformSuccess(result, message);
            } else {
                onTransformError(GsonTools.fromJson(dataStr, NetBaseBean.class));
            }
        } catch (JSONException e) {
            onTransformError(new NetBaseBean(8888, "Json解析失败"));
        }
    }

    public abstract void onTransformSuccess(String success, String message);

    /**
     * Without a listener this default does nothing, so errors stay silent unless a subclass
     * overrides it.
     */
    public void onTransformError(NetBaseBean netBaseBean) {
        if (progressListener != null) {
            progressListener.toast(netBaseBean.getMsg());
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Any transport or HTTP failure reported by OkGo becomes error 9999 here, and onSuccess is
        // not called.
        super.onError(response);
        onTransformError(new NetBaseBean(9999, "服务异常"));
    }
}
