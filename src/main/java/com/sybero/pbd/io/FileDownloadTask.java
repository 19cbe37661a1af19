/*
 * Downloads one file by HTTP GET into the public Downloads directory on a background thread and
 * reports progress through EventBus as APKDownloadEvent values tagged with the caller's what code.
 * onPreExecute posts status 10, the read loop posts status 11 with a percentage after every chunk
 * and again with 100 on a finished run, and onPostExecute posts 12 with the saved path or 13 on
 * failure. doInBackground returns one of the four result constants, and setCancel, called from
 * another thread, stops the read loop.
 */
package com.sybero.pbd.io;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.sybero.pbd.entity.event.APKDownloadEvent;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class FileDownloadTask extends AsyncTask<String, Integer, Integer> {
    public static final String TAG = LogUtils.makeLogTag(FileDownloadTask.class);
    public static final int DOWNLOAD_OK = 0;
    public static final int STORAGE_UNMOUNTED = 1;
    public static final int CONNECTION_FAIL = 2;
    public static final int UNKNOWN_ERROR = 3;
    /**
     * Copied into every posted event so subscribers can match events to this download.
     */
    private final int what;
    private ProgressDialog dialog;
    /**
     * Assigned on the background thread and read in onPostExecute, which AsyncTask runs on the
     * main thread after doInBackground completes.
     */
    private File downloaded;

    /**
     * Volatile because setCancel writes it from the caller's thread while the loop in
     * doInBackground reads it.
     */
    private volatile boolean isCancel = false;

    public void setCancel(boolean value) {
        this.isCancel = value;
    }

    public FileDownloadTask(Context context, int what) {
        this.what = what;
    }

    @Override
    protected void onPreExecute() {
        EventBus.getDefault().post(new APKDownloadEvent(what, 10));
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Success requires both a DOWNLOAD_OK result and an opened file; anything else posts 13.
        if (result != DOWNLOAD_OK || downloaded == null
                || CommonUtils.checkTextNull(downloaded.getAbsolutePath())) {
            EventBus.getDefault().post(new APKDownloadEvent(what, 13));
        } else {
            EventBus.getDefault().post(new APKDownloadEvent(what, 12, 100, downloaded.getAbsolutePath()));
        }
    }

    @Override
    protected Integer doInBackground(String... params) {
        // execute must receive the URL first and the file name second.
        String fileUrl = params[0];
        String fileName = params[1];
        // Only MEDIA_MOUNTED goes ahead; every other storage state is rejected.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            return STORAGE_UNMOUNTED;

        InputStream is = null;
        FileOutputStream fos = null;
        try {

            URL url = new URL(fileUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Both timeouts are 10 seconds, given in milliseconds.
            conn.setConnectTimeout(1000 * 10);
            conn.setReadTimeout(1000 * 10);
            conn.setRequestMethod("GET");
            conn.connect();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                // getContentLength returns -1 when the size is unknown, in which case progress is
                // reported as 0.
                long fileLength = conn.getContentLength();

                if (is != null) {
                    File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    if (!root.exists()) {
                        root.mkdir();
                    }
                    downloaded = new File(root, fileName);
                    // Opening the stream truncates any existing file with the same name in the
                    // Downloads directory.
                    fos = new FileOutputStream(downloaded);
                    byte[] data = new byte[1024];
                    int total = 0;
                    int count;
                    // The read happens before the cancel check, so one chunk read after
                    // cancellation is discarded unwritten.
                    while ((count = is.read(data)) != -1 && !isCancel) {
                        fos.write(data, 0, count);
                        total += count;
                        // publishing the progress....
                        int progress = fileLength > 0 ? (int) ((total / (float) fileLength) * 100) : 0;

                        LogUtils.LOGD(TAG, "Downloading... " + total + "/" + fileLength + " = " + progress);
                        EventBus.getDefault().post(new APKDownloadEvent(what, 11, progress));
                    }
                }
            }
            if (isCancel) {
                conn.disconnect();
            } else {
                // fos is still null when no file was opened; the resulting exception is reported as UNKNOWN_ERROR
                fos.flush();
            }
        } catch (IOException e) {
            // IOException also covers a malformed URL and failures opening or writing the output
            // file, so these too return CONNECTION_FAIL.
            LogUtils.LOGE(TAG, "Failed to connect " + fileUrl);
            return CONNECTION_FAIL;
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Failed to download file:" + e.toString());
            return UNKNOWN_ERROR;
        } finally {
            // Each stream is closed in its own try, so a failure closing the file still lets the
            // input stream close.
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                LogUtils.LOGE(TAG, "Failed to close file output stream");
            }
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                LogUtils.LOGE(TAG, "Failed to close file");
            }
        }
        // A cancelled download does not post 100 and does not return DOWNLOAD_OK.
        if (isCancel)
            return UNKNOWN_ERROR;
        // Reached only when the file was written and flushed without cancellation.
        EventBus.getDefault().post(new APKDownloadEvent(what, 11, 100));
        return DOWNLOAD_OK;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    public interface OnDownloadCompleteListener {
        void onDownloadComplete(int result);
    }
}
