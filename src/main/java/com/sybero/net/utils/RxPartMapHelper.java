/*
 * Builds OkHttp request bodies for multipart form uploads: plain-text parts, and image file parts
 * stored in a parameter map under a key that also carries a file name.
 */
package com.sybero.net.utils;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxPartMapHelper {

    public static RequestBody toRequestBodyOfText(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    public static RequestBody toRequestBodyOfImage(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }


    /**
     * @param params          可能有其他的表单参数 进行拼接
     * @param formDataNameKey form表单提供的Name，用来让服务器识别而已
     */
    public static HashMap<String, RequestBody> toPutImgFileParams(HashMap<String, RequestBody> params, String formDataNameKey, File file) {
        // Both checks throw an unchecked RuntimeException; the file itself is not checked here.
        if (params == null) throw new RuntimeException("params is not allow null");
        if (formDataNameKey == null) throw new RuntimeException("file key is not allow null");
        // The factor lies in [1, 10), times 10000 gives a double in [10000, 100000), which is
        // appended in its decimal form; for example 0.5 gives 55000.0, so the name is
        // yyt_image55000.0.png.
        String fileName = "yyt_image" + (Math.random() * 9 + 1) * 10000 + ".png";
        // The key embeds the text "; filename=". When it is written into a Content-Disposition
        // header as name="key", that text closes the name and adds a filename parameter for the
        // part.
        params.put(formDataNameKey + "\"; filename=\"" + fileName, toRequestBodyOfImage(file));
        return params;
    }

    /**
     * Builds a text body for an empty string and discards it.
     */
    public static void main(String[] args) {
        toRequestBodyOfText("");
    }
}
