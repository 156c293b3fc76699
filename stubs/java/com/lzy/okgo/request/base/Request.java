// Stand-in for OkGo 3.x's base Request: collects params, then hands the call to OkHttp and reports
// start, success or error, and finish to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, File> files = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    protected abstract okhttp3.Request build();

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        // The tag is only kept: nothing here cancels calls by tag, as OkGo.cancelTag does.
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map) {
        if (map != null) params.putAll(map);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        files.put(key, file);
        return (R) this;
    }

    /** Takes any Callback, so that a call without a type witness (OkGo.get(url)) compiles too. */
    @SuppressWarnings("unchecked")
    public void execute(Callback<?> callback) {
        Callback<T> cb = (Callback<T>) callback;
        Handler main = new Handler(Looper.getMainLooper());
        cb.onStart(this);
        Call call = OkGo.getInstance().getOkHttpClient().newCall(build());
        new Thread(() -> {
            Response<T> response;
            boolean ok = false;
            int tries = 0;
            while (true) {
                try (okhttp3.Response raw = (tries == 0 ? call : call.clone()).execute()) {
                    // Any status outside 2xx counts as an error here, whereas OkGo 3 reports an
                    // error only for 404 and 5xx and converts other bodies.
                    if (raw.isSuccessful()) {
                        response = new Response<>(cb.convertResponse(raw), raw.code(), null);
                        ok = true;
                    } else {
                        response = new Response<>(null, raw.code(), new IOException("HTTP " + raw.code()));
                    }
                    break;
                } catch (IOException e) {
                    response = new Response<>(null, -1, e);
                    if (tries++ >= OkGo.getInstance().getRetryCount()) break;
                } catch (Throwable e) {
                    response = new Response<>(null, 200, e);
                    break;
                }
            }
            final Response<T> result = response;
            final boolean success = ok;
            main.post(() -> {
                if (success) cb.onSuccess(result);
                else cb.onError(result);
                cb.onFinish();
            });
        }, "okgo").start();
    }
}
