/* Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar): an OkHttp cookie jar held in a cache and persisted. */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements ClearableCookieJar {

    private final CookieCache mCache;
    private final CookiePersistor mPersistor;

    public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        mCache = cache;
        mPersistor = persistor;
        mCache.addAll(mPersistor.loadAll());
    }

    /**
     * Every cookie goes to the cache; only those with an expiry are persisted.
     */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        mCache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) persistent.add(cookie);
        }
        mPersistor.saveAll(persistent);
    }

    /**
     * Expired cookies are dropped from cache and storage on the way.
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Iterator<Cookie> iterator = mCache.iterator(); iterator.hasNext(); ) {
            Cookie cookie = iterator.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                expired.add(cookie);
                iterator.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        mPersistor.removeAll(expired);
        return valid;
    }

    @Override
    public synchronized void clearSession() {
        mCache.clear();
        mCache.addAll(mPersistor.loadAll());
    }

    @Override
    public synchronized void clear() {
        mCache.clear();
        mPersistor.clear();
    }
}
