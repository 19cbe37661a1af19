/*
 * Names the result codes the app handles, mixing standard HTTP statuses (taken from
 * HttpURLConnection where it defines them) with app-specific values such as -1, 440, 997 and 999.
 * It also maps a code to a string resource id.
 */
package com.sybero.pbd.io;

import com.sybero.pbd.R;

import java.net.HttpURLConnection;

public class ResponseCode {
    public static final int SUCCESS = 200;
    public static final int UNAUTHORIZED = 401;
    public static final int SERVER_INTERNAL_ERROR = 500;
    /**
     * This is negative, so it cannot collide with any HTTP status.
     */
    public static final int FAIL = -1;
    public static final int UNKNOWN = 999;
    public static final int INTERVAL_TOO_SHORT = 440;
    public static final int UNSUPPORTED_VERSION = 997;

    public static final int BAD_REQUEST = HttpURLConnection.HTTP_BAD_REQUEST;
    public static final int NOT_IMPLEMENT = HttpURLConnection.HTTP_NOT_IMPLEMENTED;
    public static final int NOT_FOUND = HttpURLConnection.HTTP_NOT_FOUND;
    public static final int FORBIDDEN = HttpURLConnection.HTTP_FORBIDDEN;
    public static final int REQUEST_TIMEOUT = HttpURLConnection.HTTP_CLIENT_TIMEOUT;
    public static final int GATEWAY_TIMEOUT = HttpURLConnection.HTTP_GATEWAY_TIMEOUT;
    public static final int SERVICE_UNAVAILABLE = HttpURLConnection.HTTP_UNAVAILABLE;

    /**
     * Only 401 and 500 get their own messages; every other code, including SUCCESS and the
     * app-specific ones, falls through to unexpect_response. For example, 404 returns
     * R.string.unexpect_response.
     */
    public static int getDescriptionByCode(int errorCode) {
        int id;
        switch (errorCode) {
            case ResponseCode.UNAUTHORIZED:
                id = R.string.auth_fail;
                break;
            case ResponseCode.SERVER_INTERNAL_ERROR:
                id = R.string.server_error;
                break;
            default:
                id = R.string.unexpect_response;
                break;
        }
        return id;
    }
}
