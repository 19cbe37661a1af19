/*
 * Extends Volley's StringRequest so that one request can carry form parameters, a login-required
 * flag and an optional LoadTask to notify. Every outgoing request gets a session cookie added to
 * its headers through RequestManager.addSessionCookie. On success, it counts down its task's latch
 * before calling the listener. On an AuthFailureError while MainApplication reports a login, it
 * hands itself to RequestManager.reLoginAndSend, up to MAX_SENT_TIMES times, before letting Volley
 * deliver the error.
 */
package com.sybero.pbd.io;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sybero.pbd.app.MainApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DataRequest extends StringRequest {

    /**
     * sentTimes counts retries per request instance: failures at counts 0, 1 and 2 are retried,
     * and the fourth auth failure, seen at count 3, reaches the error listener.
     */
    protected static final int MAX_SENT_TIMES = 3;
    protected int sentTimes = 0;

    protected final Map<String, String> params;
    protected boolean loginRequired;

    /**
     * The listener is kept here as well, because deliverResponse is overridden and calls it itself
     * after the latch countdown.
     */
    protected Response.Listener<String> listener;

    protected LoadTask task;

    public DataRequest(int method, final String url, final Map<String, String> params,
                       final Response.Listener<String> listener, final Response.ErrorListener errorListener,
                       boolean loginRequired) {
        super(method, url, listener, errorListener);
        this.params = params;
        this.loginRequired = loginRequired;
        this.listener = listener;
    }

    public DataRequest(final String url, final Response.Listener<String> listener,
                       final Response.ErrorListener errorListener) {
        this(url, listener, errorListener, false);
    }

    public DataRequest(int method, final String url, final Response.Listener<String> listener,
                       final Response.ErrorListener errorListener) {
        this(method, url, listener, errorListener, false);
    }

    public DataRequest(final String url, final Response.Listener<String> listener,
                       final Response.ErrorListener errorListener, boolean loginRequired) {
        this(Method.GET, url, listener, errorListener, loginRequired);
    }

    public DataRequest(int method, final String url, final Response.Listener<String> listener,
                       final Response.ErrorListener errorListener, boolean loginRequired) {
        // Passing null params makes getParams return null, so Volley sends no form body.
        this(method, url, null, listener, errorListener, loginRequired);
    }

    public DataRequest(int method, final String url, final Map<String, String> params,
                       final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        this(method, url, params, listener, errorListener, false);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        // Volley's base getHeaders returns the immutable Collections.emptyMap, so an empty result
        // is replaced with a HashMap that the cookie can be written into.
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }
        RequestManager.addSessionCookie(headers);
        return headers;
    }

    public LoadTask getTask() {
        return task;
    }

    public void setTask(LoadTask task) {
        this.task = task;
    }

    @Override
    protected void deliverResponse(String response) {
        // The latch is counted down before the listener runs, and this is skipped for a cancelled
        // task.
        if (task != null && !task.isCancelled()) {
            task.countDown();
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Only auth failures are retried, and only while the app reports a login; the early return
        // keeps Volley's error listener from firing for that attempt.
        if (error instanceof AuthFailureError && MainApplication.isLogin()) {
            if (sentTimes < MAX_SENT_TIMES) {
                ++sentTimes;
                RequestManager.reLoginAndSend(this);
                return;
            }
        }
        super.deliverError(error);
    }
}
