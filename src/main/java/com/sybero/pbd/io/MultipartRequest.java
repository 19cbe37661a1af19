/*
 * Builds a multipart/form-data POST body by hand from string form fields and one or more files per
 * field name. getBodyContentType and getBody share one boundary string, and the body writes each
 * field part, then each file's bytes, then the closing delimiter. File read errors become the
 * exception type getBody is allowed to throw.
 */
package com.sybero.pbd.io;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A multipart/form-data POST of the Volley pages: form fields and files, with the session cookie.
 */
public class MultipartRequest extends DataRequest {

    /**
     * Computed once at class load from the clock, so every instance in a process shares one
     * boundary; the header and the body must use the same string.
     */
    private static final String BOUNDARY = "----PbdFormBoundary" + System.currentTimeMillis();

    /**
     * Iterated without a null check in getBody, so the list passed to the first constructor must
     * not be null.
     */
    private final List<FileWrapper> files;

    public MultipartRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener,
                            List<FileWrapper> files, Map<String, String> params) {
        super(Method.POST, url, params, listener, errorListener);
        this.files = files;
    }

    public MultipartRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener,
                            String fileKey, File file, Map<String, String> params) {
        // Wraps a single file as a one-entry list under fileKey, so one file follows the same body
        // path as many.
        this(url, errorListener, listener,
                Collections.singletonList(new FileWrapper(fileKey, Collections.singletonList(file))), params);
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Null params skip the form fields; values are written raw, so a null value is sent as
            // the text "null".
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
                }
            }
            for (FileWrapper wrapper : files) {
                for (File file : wrapper.files) {
                    // Each file becomes its own part under the wrapper's key, so two files under
                    // "img" produce two parts named "img".
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + wrapper.key
                            + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                            .getBytes("UTF-8"));
                    InputStream in = new FileInputStream(file);
                    byte[] buffer = new byte[8192];
                    // Copies the file 8192 bytes at a time straight into the in-memory body, so
                    // the whole upload sits in memory.
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    // A CRLF ends the file bytes before the next boundary line.
                    out.write("\r\n".getBytes("UTF-8"));
                }
            }
            // The closing delimiter is the boundary followed by two dashes, which marks the end of
            // the body.
            out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            // getBody may throw only AuthFailureError, so a read error is wrapped in it, with the
            // cause kept.
            throw new AuthFailureError("Cannot read the files to upload", e);
        }
        return out.toByteArray();
    }

    /**
     * The files sent under one form field name.
     */
    public static class FileWrapper {
        final String key;
        final List<File> files;

        public FileWrapper(String key, List<File> files) {
            this.key = key;
            // A null list becomes an empty one, so the wrapper adds no parts instead of failing in
            // getBody.
            this.files = files == null ? new ArrayList<File>() : files;
        }
    }
}
