/* Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar): cookies in memory. */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    /**
     * Iterates in last-added order; the library's hash set has no fixed order.
     */
    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    @Override
    public void addAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            String key = (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name() + "|" + cookie.hostOnly();
            mCookies.remove(key);
            mCookies.put(key, cookie);
        }
    }

    @Override
    public void clear() {
        mCookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return mCookies.values().iterator();
    }
}
