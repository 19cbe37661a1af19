package com.sybero.pbd.widget.view.bannerView;

import android.os.Handler;
import android.os.Looper;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_http.listenner.OnRequestCallBackLisenner;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Uploads for the invoice banner: files and form fields are posted as one multipart request to the
 * base URL plus the given path, and the JSON answer is handed back on the main thread.
 */
public class BannerModel {

    /**
     * Every existing file of fileNames is sent under fileKey; params become plain form fields.
     * A failure reports the HTTP status, 404 for an unknown host, or 101 for any other error,
     * including an answer that is not a JSON object.
     */
    public static void doFileOkttp(String path, String fileKey, List<String> fileNames, Map<String, String> params,
                                   int connectTimeout, int readTimeout, final OnRequestCallBackLisenner<JSONObject> listener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasPart = false;
        if (fileNames != null) {
            for (String name : fileNames) {
                File file = new File(name);
                if (file.exists()) {
                    body.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    hasPart = true;
                }
            }
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                hasPart = true;
            }
        }
        if (fileNames == null || fileNames.isEmpty() || !hasPart) {
            // A multipart body needs at least one part.
            body.addFormDataPart(fileKey, "");
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder().url(RootApplication.getBaseUrl() + path).post(body.build()).build();
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final int code = e instanceof UnknownHostException ? 404 : 101;
                final String message = e.getMessage();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.requestFail(code, message);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int status = response.code();
                final String text = response.body() == null ? "" : response.body().string();
                response.close();
                JSONObject json = null;
                if (response.isSuccessful()) {
                    try {
                        json = new JSONObject(text);
                    } catch (Exception ignored) {
                    }
                }
                final JSONObject result = json;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.requestSucc(result);
                        } else {
                            listener.requestFail(status == 200 ? 101 : status, text);
                        }
                    }
                });
            }
        });
    }
}
