// Stand-in for OkGo 3.x's CookieJarImpl: an OkHttp CookieJar over a CookieStore.
package com.lzy.okgo.cookie;

import com.lzy.okgo.cookie.store.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Accepts a null store; OkGo's constructor throws on one instead.
 */
public class CookieJarImpl implements CookieJar {
    private final CookieStore store;

    public CookieJarImpl(CookieStore store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.saveCookie(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.loadCookie(url);
    }
}
