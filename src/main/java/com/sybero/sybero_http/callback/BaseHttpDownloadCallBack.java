package com.sybero.sybero_http.callback;

import com.yanzhenjie.nohttp.Headers;

/**
 * Redeclares onStart as abstract, so every download callback must handle start, progress, finish
 * and cancel itself.
 */
public abstract class BaseHttpDownloadCallBack extends BaseHttpCallBack {
    /**
     * The download is started, you can start the preparation for the interface data here, such as creating a file to store the data.
     *
     * @param what           Tag.
     * @param isResume       Whether to breakpoint continuous transmission.
     * @param rangeSize      It has been downloaded if breakpoint continuous transmission;.
     * @param responseHeaders Response header information.
     * @param allCount       The size of this document.
     */
    @Override
    public abstract void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    /**
     * Progress notice.
     *
     * @param what  Tag.
     * @param progress Progress, 100 max.
     * @param fileCount The file has been downloaded size.
     * @param speed     Download speed, byte units - bytes / second.
     */
    public abstract void onProgress(int what, int progress, long fileCount, long speed);

    /**
     * The download is finished, you can write the data to the file here.
     */
    public abstract void onFinish(int what, String filePath);

    /**
     * This download was canceled.
     */
    public abstract void onCancel(int what);
}
