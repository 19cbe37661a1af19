/* Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar). */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * The iterator supports remove().
 */
public interface CookieCache extends Iterable<Cookie> {

    /**
     * A cookie replaces the one of the same name, domain, path, scheme and host-only flag.
     */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
