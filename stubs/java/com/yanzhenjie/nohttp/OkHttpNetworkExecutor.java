/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): the requests go out through OkHttp 3. */
package com.yanzhenjie.nohttp;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpNetworkExecutor {

    private final OkHttpClient mClient = new OkHttpClient();

    Call newCall(okhttp3.Request request, int connectTimeout, int readTimeout) {
        return mClient.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build()
                .newCall(request);
    }
}
