/*
 * Keeps OkHttp cookies in an in-memory cache backed by a persistor, and copies every persisted
 * cookie into the cache when an instance is constructed. When a response arrives, its cookies are
 * first reported to the registered ModuleAction callback and then added to both the cache and the
 * persistor. For a request, the jar returns the unexpired cookies that match the URL and drops
 * expired ones from both stores. The cache, persistor and callback are static, so each
 * construction replaces them for every instance and for the static clearCookie. Clearing empties
 * both stores and reports an empty list to the callback.
 */
package com.sybero.net.Cookie;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentUtisCookieJar implements ClearableCookieJar {

    static CookieCache cache;
    static CookiePersistor persistor;

    public PersistentUtisCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;

        cache.addAll(persistor.loadAll());
    }


    private static boolean isCookieExpired(Cookie cookie) {
        // expiresAt is in epoch milliseconds, and the comparison is strict, so a cookie whose
        // expiry equals the current time still counts as valid.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
        if (mModuleAction != null)
            mModuleAction.getModuleDoInterface().doAction(new ArrayList<Cookie>());
    }

    /**
     * Static counterpart of clear that needs no instance; it acts on whichever stores the most
     * recent constructor assigned.
     */
    public static void clearCookie() {
        cache.clear();
        persistor.clear();
        if(mModuleAction!=null)
            mModuleAction.getModuleDoInterface().doAction(new ArrayList<Cookie>());
    }
/**  Session cookie are cookies without an expiration date assigned * */
    @Override
    public void clearSession() {
    }

    /**
     * Optional shared callback; while it is null, cookie saves and clears are not reported
     * anywhere.
     */
    public static ModuleAction mModuleAction;

    public static void setAppModuleAction(ModuleAction moduleAction){
        mModuleAction = moduleAction;
    }


    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // The callback sees the response cookies before they reach the cache or the persistor.
        if(mModuleAction!=null)
            mModuleAction.getModuleDoInterface().doAction(cookies);

        cache.addAll(cookies);
        persistor.saveAll(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> removedCookies = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();

        // An explicit iterator is used so that expired entries can be removed with it.remove()
        // during the loop without a ConcurrentModificationException.
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie currentCookie = it.next();
   /* Each cookie has an expiration date and when it's expired we should remove it from the cache. Otherwise it should be added to the list of valid cookies */
            if (isCookieExpired(currentCookie)) {
                removedCookies.add(currentCookie);
                it.remove();
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }

        // Expired cookies are removed from the persistor in one batch after the loop, so the
        // persisted copy matches the cache.
        persistor.removeAll(removedCookies);

        return validCookies;
    }
}
