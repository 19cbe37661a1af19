/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): entry point, request factories and queues. */
package com.yanzhenjie.nohttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yanzhenjie.nohttp.cookie.DBCookieStore;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;

import okhttp3.ResponseBody;

public class NoHttp {

    private static Context sContext;
    private static Config sConfig;

    public static void initialize(Context context, Config config) {
        sContext = context;
        sConfig = config;
        // With no executor configured, the stub falls back to OkHttpNetworkExecutor. NoHttp itself
        // defaults to its HttpURLConnection executor, and the OkHttp executor comes from its
        // separate OkHttp module.
        if (sConfig.networkExecutor == null) sConfig.networkExecutor = new OkHttpNetworkExecutor();
    }

    static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("NoHttp.initialize(Context, Config) must be called first.");
        }
        return sContext;
    }

    static OkHttpNetworkExecutor getNetworkExecutor() {
        getContext();
        return sConfig.networkExecutor;
    }

    static DBCookieStore getCookieStore() {
        return sConfig == null ? null : sConfig.cookieStore;
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }

    public static DownloadQueue newDownloadQueue() {
        return new DownloadQueue(3);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new Request<String>(url, method) {
            @Override
            protected String parseResponse(ResponseBody body) throws Exception {
                return body.string();
            }
        };
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parseResponse(ResponseBody body) throws Exception {
                return new JSONObject(body.string());
            }
        };
    }

    public static Request<Bitmap> createImageRequest(String url, RequestMethod method) {
        return new Request<Bitmap>(url, method) {
            @Override
            protected Bitmap parseResponse(ResponseBody body) throws Exception {
                byte[] bytes = body.bytes();
                // The stub decodes the image at full size. NoHttp's image request scales the
                // bitmap down to a maximum width and height.
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        };
    }

    /**
     * A GET download to fileFolder/fileName. With isRange a partial fileName.nohttp left by an
     * earlier attempt is continued; an existing fileName is replaced with isDeleteOld, or else
     * reported as finished.
     */
    public static DownloadRequest createDownloadRequest(String url, String fileFolder, String fileName, boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, RequestMethod.GET, fileFolder, fileName, isRange, isDeleteOld);
    }

    /**
     * The file name comes from the response (Content-Disposition, else the last path segment).
     */
    public static DownloadRequest createDownloadRequest(String url, RequestMethod method, String fileFolder, boolean isDeleteOld) {
        return new DownloadRequest(url, method, fileFolder, null, false, isDeleteOld);
    }

    public static class Config {

        DBCookieStore cookieStore;
        OkHttpNetworkExecutor networkExecutor;

        public Config setCookieStore(DBCookieStore cookieStore) {
            this.cookieStore = cookieStore;
            return this;
        }

        public Config setNetworkExecutor(OkHttpNetworkExecutor networkExecutor) {
            this.networkExecutor = networkExecutor;
            return this;
        }
    }
}
