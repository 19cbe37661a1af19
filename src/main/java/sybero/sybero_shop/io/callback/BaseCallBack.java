/*
 * Base for request callbacks: onError splits failures, passing a NetworkError to networkFailed and
 * any other exception to connectFailed, so subclasses only implement those two handlers and
 * onResponse. onStart does nothing by default.
 */
package sybero.sybero_shop.io.callback;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.rest.Response;

public abstract class BaseCallBack {

    public void onStart(int what, boolean isFromCache, long networkMillis, Headers responseHeaders, long
            cacheSize) {
    }

    public abstract void onResponse(int what, Response response);

    abstract public void networkFailed(int what, Exception exception);

    abstract public void connectFailed(int what, Exception exception);

    public void onError(int what, Exception exception) {
        if (exception instanceof NetworkError) {
            NetworkError error = (NetworkError) exception;
            networkFailed(what, exception);
        } else {
            connectFailed(what, exception);
        }
    }

}
