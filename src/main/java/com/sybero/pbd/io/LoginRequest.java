package com.sybero.pbd.io;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.sybero.sybero_http.PrRequestManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The login request of the Volley pages: keeps the session that the login answer sets for the
 * requests that follow.
 */
public class LoginRequest extends DataRequest {

    private static final Pattern SESSION = Pattern.compile("JSESSIONID=([^;\\s]+)");

    public LoginRequest(int method, String url, Map<String, String> params,
                        Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
    }

    /**
     * A value that the app has none of (a password whose digest it can't make) is left out, as the
     * app's other HTTP stack does.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> sent = new HashMap<String, String>();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    sent.put(e.getKey(), e.getValue());
                }
            }
        }
        return sent;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        if (response.allHeaders != null) {
            for (com.android.volley.Header header : response.allHeaders) {
                Matcher m = SESSION.matcher(header.getValue());
                if ("Set-Cookie".equalsIgnoreCase(header.getName()) && m.find()) {
                    PrRequestManager.setSessionId(m.group(1));
                }
            }
        }
        return super.parseNetworkResponse(response);
    }
}
