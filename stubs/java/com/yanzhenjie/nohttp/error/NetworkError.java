/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): thrown when the device has no network. */
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
