// Stand-in for OkGo 3.x's MemoryCookieStore: cookies per host, in memory only.
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore implements CookieStore {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        List<Cookie> kept = cookies.computeIfAbsent(url.host(), h -> new ArrayList<>());
        for (Cookie c : list) {
            kept.removeIf(old -> old.name().equals(c.name()) && old.path().equals(c.path()));
            kept.add(c);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        List<Cookie> kept = cookies.get(url.host());
        if (kept != null) {
            kept.removeIf(c -> c.expiresAt() < System.currentTimeMillis());
            for (Cookie c : kept) if (c.matches(url)) valid.add(c);
        }
        return valid;
    }
}
