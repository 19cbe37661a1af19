/* Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar). */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /**
     * Drops the session cookies, those without an expiry, keeping the persisted ones.
     */
    void clearSession();

    void clear();
}
