/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): download events, on the main thread. */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;

public interface DownloadListener {

    void onDownloadError(int what, Exception exception);

    /**
     * @param isResume        whether a partial file is continued
     * @param rangeSize       bytes already on disk when continued
     * @param responseHeaders the response headers
     * @param allCount        the whole size, 0 when unknown
     */
    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    /**
     * @param progress  0..100, 0 while the size is unknown
     * @param fileCount bytes on disk
     * @param speed     bytes per second
     */
    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
