/*
 * Wraps text and files as OkHttp request bodies, and adds an image file to a map of multipart
 * parts.
 */
package com.sybero.sybero_http.utils;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxPartMapHelper {

    public static RequestBody toRequestBodyOfText(String content) {
        return RequestBody.create(MediaType.parse("text/plain"), content);
    }

    public static RequestBody toRequestBodyOfImage(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }


    public static HashMap<String, RequestBody> toPutImgFileParams(HashMap<String, RequestBody> params, String fileKey, File file) {
        if (params == null) {
            throw new RuntimeException("params is not allow null");
        }
        if (fileKey == null) {
            throw new RuntimeException("file key is not allow null");
        }
        // display lies in [10000, 100000). For example, a random value of 0.5 gives (4.5+1)*10000
        // = 55000.0.
        double display = (Math.random()*9+1)*10000;
        // The key embeds a quoted filename, e.g. yyt_image55000.0.png. Because that name is
        // random, two calls with the same fileKey usually add two entries rather than replacing
        // one.
        params.put(fileKey + "\"; filename=\"" + "yyt_image" + display + ".png",
                toRequestBodyOfImage(file));
        return params;
    }
}
