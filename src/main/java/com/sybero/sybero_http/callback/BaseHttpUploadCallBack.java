package com.sybero.sybero_http.callback;

/**
 * Stands alone, with no moduleName or onResponse; sizes are int, so they cannot exceed
 * Integer.MAX_VALUE.
 */
public abstract class BaseHttpUploadCallBack {
    /**
     * The upload is started.
     *
     * @param what     Tag.
     * @param fileSize The size of this upload file.
     */
    public abstract void onStart(int what, int fileSize);

    /**
     * Progress notice.
     *
     * @param what     Tag.
     * @param progress Progress, 100 max.
     * @param fileSize The size of this upload file.
     */
    public abstract void onProgress(int what, int progress, int fileSize);

    /**
     * An exception occurred during the upload process.
     *
     * @param what         Tag.
     * @param e            The exception that occurred.
     * @param responseCode Http status code.
     * @return back true If you want to redeploy this task, otherwise false.
     */
    public abstract boolean onError(int what, Exception e, int responseCode);

    /**
     * The upload was cancelled.
     *
     * @param what     Tag.
     * @param fileSize The size of this upload file.
     */
    public abstract void onCancel(int what, int fileSize);


    /**
     * The upload is ended.
     *
     * @param what     Tag.
     * @param fileSize The size of this upload file.
     */
    public abstract void onFinish(int what, int fileSize);
}
