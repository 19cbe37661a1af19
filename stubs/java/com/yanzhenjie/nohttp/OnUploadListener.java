/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): upload events of one file, on the main thread. */
package com.yanzhenjie.nohttp;

public interface OnUploadListener {

    void onStart(int what);

    void onCancel(int what);

    void onProgress(int what, int progress);

    void onFinish(int what);

    void onError(int what, Exception exception);
}
