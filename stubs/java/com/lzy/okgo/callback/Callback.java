// Stand-in for OkGo 3.x's Callback: what a request reports, in this order, on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Runs on the network thread: turns OkHttp's response into T. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
