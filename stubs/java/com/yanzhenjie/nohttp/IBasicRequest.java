/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): what every request holds and how it is sent. */
package com.yanzhenjie.nohttp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yanzhenjie.nohttp.cookie.DBCookieStore;
import com.yanzhenjie.nohttp.error.NetworkError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.URI;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class IBasicRequest {

    private final String mUrl;
    private final RequestMethod mMethod;
    private final Headers mHeaders = new Headers();
    /**
     * Parameters in the order added; a value is a String or a Binary.
     */
    private final List<Map.Entry<String, Object>> mParams = new ArrayList<>();
    private int mConnectTimeout = 10 * 1000;
    private int mReadTimeout = 10 * 1000;
    private int mRetryCount;
    private Object mCancelSign;
    private volatile boolean mCanceled;
    private volatile Call mCall;

    protected IBasicRequest(String url, RequestMethod method) {
        mUrl = url;
        mMethod = method;
    }

    /**
     * A null value adds nothing.
     */
    public IBasicRequest add(String key, String value) {
        if (value != null) addParam(key, value);
        return this;
    }

    public IBasicRequest add(String key, File file) {
        addParam(key, new FileBinary(file));
        return this;
    }

    public IBasicRequest add(String key, List<Binary> binaries) {
        for (Binary binary : binaries) {
            addParam(key, binary);
        }
        return this;
    }

    private synchronized void addParam(String key, Object value) {
        mParams.add(new AbstractMap.SimpleEntry<>(key, value));
    }

    private synchronized List<Map.Entry<String, Object>> params() {
        return new ArrayList<>(mParams);
    }

    public void setHeader(String key, String value) {
        mHeaders.set(key, value);
    }

    public void addHeader(String key, String value) {
        mHeaders.add(key, value);
    }

    public Headers headers() {
        return mHeaders;
    }

    public void setConnectTimeout(int connectTimeout) {
        mConnectTimeout = connectTimeout;
    }

    public void setRetryCount(int retryCount) {
        mRetryCount = retryCount;
    }

    public void setCancelSign(Object sign) {
        mCancelSign = sign;
    }

    public void cancelBySign(Object sign) {
        if (mCancelSign != null && mCancelSign.equals(sign)) cancel();
    }

    public void cancel() {
        mCanceled = true;
        Call call = mCall;
        if (call != null) call.cancel();
        for (Map.Entry<String, Object> param : params()) {
            if (param.getValue() instanceof Binary) ((Binary) param.getValue()).cancel();
        }
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * The OkHttp request: GET carries the string parameters in the query; POST sends them as a
     * form, or as multipart when a file was added. Several Cookie headers (and, when enabled, the
     * cookies of the store) are merged into one; a later value of a name wins.
     */
    protected okhttp3.Request.Builder newBuilder() {
        HttpUrl url = HttpUrl.get(mUrl);
        List<Map.Entry<String, Object>> params = params();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (mMethod == RequestMethod.GET) {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, Object> param : params) {
                if (param.getValue() instanceof String) urlBuilder.addQueryParameter(param.getKey(), (String) param.getValue());
            }
            url = urlBuilder.build();
            builder.get();
        } else {
            // The stub sends every method other than GET (PUT, DELETE, HEAD and the rest) as a
            // POST with a body. NoHttp sends each request with its own method.
            builder.post(body(params));
        }
        builder.url(url);

        Map<String, String> cookies = new LinkedHashMap<>();
        DBCookieStore cookieStore = NoHttp.getCookieStore();
        if (cookieStore != null && cookieStore.isEnable()) {
            for (HttpCookie cookie : cookieStore.get(url.uri())) {
                cookies.put(cookie.getName(), cookie.getValue());
            }
        }
        for (Map.Entry<String, List<String>> header : mHeaders.toMap().entrySet()) {
            for (String value : header.getValue()) {
                if (value == null) continue;
                if ("Cookie".equalsIgnoreCase(header.getKey())) {
                    for (String pair : value.split(";")) {
                        int index = pair.indexOf('=');
                        if (index > 0) cookies.put(pair.substring(0, index).trim(), pair.substring(index + 1).trim());
                    }
                } else {
                    builder.addHeader(header.getKey(), value);
                }
            }
        }
        if (!cookies.isEmpty()) {
            StringBuilder cookie = new StringBuilder();
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                if (cookie.length() > 0) cookie.append("; ");
                cookie.append(entry.getKey()).append('=').append(entry.getValue());
            }
            builder.header("Cookie", cookie.toString());
        }
        return builder;
    }

    private static RequestBody body(List<Map.Entry<String, Object>> params) {
        boolean multipart = false;
        for (Map.Entry<String, Object> param : params) {
            if (param.getValue() instanceof Binary) multipart = true;
        }
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params) {
                form.add(param.getKey(), (String) param.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : params) {
            if (param.getValue() instanceof Binary) {
                final Binary binary = (Binary) param.getValue();
                body.addFormDataPart(param.getKey(), binary.getFileName(), new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse(binary.getMimeType());
                    }

                    @Override
                    public long contentLength() {
                        return binary.getLength() > 0 ? binary.getLength() : -1;
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        binary.onWriteBinary(sink.outputStream());
                    }
                });
            } else {
                body.addFormDataPart(param.getKey(), (String) param.getValue());
            }
        }
        return body.build();
    }

    /**
     * Sends the request, again up to the retry count after an IOException. Without a network it
     * fails with NetworkError. Set-Cookie headers go to the cookie store when it is enabled.
     */
    protected okhttp3.Response execute(okhttp3.Request.Builder builder) throws Exception {
        ConnectivityManager manager = (ConnectivityManager) NoHttp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) throw new NetworkError("The network is not available.");
        okhttp3.Request request = builder.build();
        int attempt = 0;
        while (true) {
            mCall = NoHttp.getNetworkExecutor().newCall(request, mConnectTimeout, mReadTimeout);
            if (mCanceled) mCall.cancel();
            try {
                okhttp3.Response response = mCall.execute();
                DBCookieStore cookieStore = NoHttp.getCookieStore();
                if (cookieStore != null && cookieStore.isEnable()) {
                    URI uri = response.request().url().uri();
                    for (String value : response.headers("Set-Cookie")) {
                        try {
                            for (HttpCookie cookie : HttpCookie.parse(value)) cookieStore.add(uri, cookie);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }
                return response;
            } catch (IOException e) {
                if (mCanceled || attempt++ >= mRetryCount) throw e;
            }
        }
    }

    protected static Headers headersOf(okhttp3.Response response) {
        return response == null ? new Headers() : new Headers(response);
    }

    private static class FileBinary extends BasicBinary {

        private final File mFile;

        FileBinary(File file) {
            super(file.getName());
            mFile = file;
        }

        @Override
        public long getLength() {
            return mFile.length();
        }

        @Override
        protected InputStream getInputStream() throws IOException {
            return new FileInputStream(mFile);
        }
    }
}
