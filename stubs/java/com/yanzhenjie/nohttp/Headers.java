/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): the headers of a request or of a response. */
package com.yanzhenjie.nohttp;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Headers {

    private final Map<String, List<String>> mHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private int mResponseCode;

    Headers() {
    }

    Headers(okhttp3.Response response) {
        mResponseCode = response.code();
        okhttp3.Headers headers = response.headers();
        for (int i = 0; i < headers.size(); i++) {
            add(headers.name(i), headers.value(i));
        }
    }

    synchronized void set(String name, String value) {
        List<String> values = new ArrayList<>();
        values.add(value);
        mHeaders.put(name, values);
    }

    synchronized void add(String name, String value) {
        List<String> values = mHeaders.get(name);
        if (values == null) {
            values = new ArrayList<>();
            mHeaders.put(name, values);
        }
        values.add(value);
    }

    synchronized Map<String, List<String>> toMap() {
        Map<String, List<String>> copy = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> entry : mHeaders.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    /**
     * The cookies of the Set-Cookie headers of a response, or of the Cookie headers of a request.
     * The list is a copy.
     */
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> cookies = new ArrayList<>();
        List<String> setCookies = mHeaders.get("Set-Cookie");
        if (setCookies != null) {
            for (String value : setCookies) {
                try {
                    cookies.addAll(HttpCookie.parse(value));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        List<String> requestCookies = mHeaders.get("Cookie");
        if (requestCookies != null) {
            for (String value : requestCookies) {
                if (value == null) continue;
                for (String pair : value.split(";")) {
                    int index = pair.indexOf('=');
                    if (index <= 0) continue;
                    try {
                        cookies.add(new HttpCookie(pair.substring(0, index).trim(), pair.substring(index + 1).trim()));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }
        }
        return cookies;
    }

    public int getResponseCode() {
        return mResponseCode;
    }
}
