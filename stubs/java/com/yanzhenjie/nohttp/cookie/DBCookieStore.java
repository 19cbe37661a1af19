/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): cookies kept in memory, the lasting ones also in SharedPreferences. */
package com.yanzhenjie.nohttp.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Unlike NoHttp's DBCookieStore, which implements java.net.CookieStore over an SQLite table, this
 * one implements no interface and offers only add and get, with cookies that have a max age also
 * kept in SharedPreferences.
 */
public class DBCookieStore {

    private final SharedPreferences mPreferences;
    private final Map<String, HttpCookie> mCookies = new LinkedHashMap<>();
    private boolean mEnable = true;
    private CookieStoreListener mListener;

    public DBCookieStore(Context context) {
        mPreferences = context.getSharedPreferences("nohttp_cookie", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = mPreferences.edit();
        for (Map.Entry<String, ?> entry : mPreferences.getAll().entrySet()) {
            // expiry, secure, name, value, domain, path
            String[] fields = String.valueOf(entry.getValue()).split("\n", -1);
            long expiry = fields.length == 6 ? Long.parseLong(fields[0]) : 0;
            if (expiry <= now) {
                editor.remove(entry.getKey());
                continue;
            }
            HttpCookie cookie = new HttpCookie(fields[2], fields[3]);
            cookie.setSecure(Boolean.parseBoolean(fields[1]));
            cookie.setDomain(fields[4]);
            cookie.setPath(fields[5]);
            cookie.setMaxAge((expiry - now) / 1000);
            mCookies.put(entry.getKey(), cookie);
        }
        editor.apply();
    }

    /**
     * A disabled store neither sends nor keeps cookies.
     */
    public DBCookieStore setEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setCookieStoreListener(CookieStoreListener listener) {
        mListener = listener;
    }

    /**
     * The listener sees the cookie before it is kept and may change it. A cookie with a max age
     * is also written to SharedPreferences; an expired one removes the kept cookie of that name.
     */
    public synchronized void add(URI uri, HttpCookie cookie) {
        if (cookie.getDomain() == null) cookie.setDomain(uri.getHost());
        if (cookie.getPath() == null) cookie.setPath("/");
        if (mListener != null) mListener.onSaveCookie(uri, cookie);
        String key = cookie.getDomain() + "|" + cookie.getPath() + "|" + cookie.getName();
        SharedPreferences.Editor editor = mPreferences.edit();
        if (cookie.hasExpired()) {
            HttpCookie old = mCookies.remove(key);
            if (old != null && mListener != null) mListener.onRemoveCookie(uri, old);
            editor.remove(key);
        } else {
            mCookies.put(key, cookie);
            if (cookie.getMaxAge() > 0) {
                long expiry = System.currentTimeMillis() + cookie.getMaxAge() * 1000;
                editor.putString(key, expiry + "\n" + cookie.getSecure() + "\n" + cookie.getName() + "\n"
                        + cookie.getValue() + "\n" + cookie.getDomain() + "\n" + cookie.getPath());
            } else {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /**
     * The unexpired cookies whose domain, path and secure flag fit the uri.
     */
    public synchronized List<HttpCookie> get(URI uri) {
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        boolean secure = "https".equalsIgnoreCase(uri.getScheme());
        List<HttpCookie> cookies = new ArrayList<>();
        SharedPreferences.Editor editor = mPreferences.edit();
        for (Iterator<Map.Entry<String, HttpCookie>> iterator = mCookies.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, HttpCookie> entry = iterator.next();
            HttpCookie cookie = entry.getValue();
            if (cookie.hasExpired()) {
                iterator.remove();
                editor.remove(entry.getKey());
                if (mListener != null) mListener.onRemoveCookie(uri, cookie);
                continue;
            }
            String domain = cookie.getDomain().toLowerCase(Locale.ROOT);
            if (domain.startsWith(".")) domain = domain.substring(1);
            boolean domainMatches = host.equals(domain) || host.endsWith("." + domain);
            if (domainMatches && path.startsWith(cookie.getPath()) && (secure || !cookie.getSecure())) cookies.add(cookie);
        }
        editor.apply();
        return cookies;
    }

    public interface CookieStoreListener {

        void onSaveCookie(URI uri, HttpCookie cookie);

        void onRemoveCookie(URI uri, HttpCookie cookie);
    }
}
