/*
 * Runs MyHttp.post end to end. Against the local Backend, request 1049 returns a JSON body with
 * code 0 and a result holding content. Aimed at a port where nothing is started, the call never
 * reaches onSuccess. In both tests the shared ProgressListener records start, any toast and finish
 * in call order, and the tests wait on finish.
 */
package com.jc.ydqd.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.testing.Wait;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyHttpTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty record.
     */
    private final List<String> told = new ArrayList<>();
    /**
     * Records every callback in order, so a test can check that start came first and which toast
     * was shown.
     */
    private final MyHttp.ProgressListener listener = new MyHttp.ProgressListener() {
        public void myStart() { told.add("start"); }
        public void myFinish() { told.add("finish"); }
        public void toast(String msg) { told.add(msg); }
    };

    @Test
    public void replyReachesOnSuccess() throws Exception {
        Backend.start();
        // A one-element array lets the anonymous callback store the body, since it can only
        // capture effectively final locals.
        String[] body = new String[1];
        MyHttp.post(new Requests("1049", Collections.singletonMap("type", "31")), new MyHttp.MyStringCallback(listener) {
            @Override
            public void onSuccess(Response<String> response) {
                body[0] = response.body();
            }
        });
        // The test waits for finish rather than for the body, so it relies on onSuccess having run
        // before the listener hears finish.
        Wait.until(() -> told.contains("finish"));
        JSONObject json = new JSONObject(body[0]);
        assertEquals(0, json.getInt("code"));
        assertTrue(json.getJSONObject("result").has("content"));
        assertEquals("start", told.get(0));
    }

    @Test
    public void unreachableHostEndsInOnErrorWithTheListenerTold() {
        boolean[] success = new boolean[1];
        MyHttp.post("http://127.0.0.1:9/service", new Requests("1049"), new MyHttp.MyStringCallback(listener) {
            @Override
            public void onSuccess(Response<String> response) {
                success[0] = true;
            }
        });
        Wait.until(() -> told.contains("finish"));
        assertEquals(false, success[0]);
        // The failure reaches the user only as the 网络不给力.. toast passed to the listener.
        assertTrue(told.contains("网络不给力.."));
    }
}
