/*
 * Downloads a file over HTTP into external storage, then either opens it in a PDF viewer or hands
 * it to a listener. getAndShowPDF and downPdfFile both derive a file name from the url, show a
 * non-cancelable horizontal ProgressDialog and run downLoad on a new thread; a file that already
 * exists under that name is used without touching the network. getAndShowPDF reports back through
 * the Handler, which opens the viewer or shows a toast, while downPdfFile calls the listener
 * straight from the worker thread. file1 and mProgressDialog are instance state that each call
 * overwrites, and finish() drops queued messages and dismisses the dialog.
 */
package com.sybero.pbd.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.permission.FileProvider;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads and shows pdf files.
 */
public class PdfUtils {
    /**
     * Values of msg.what that the worker thread sends to handler; finish() removes queued messages
     * with both codes.
     */
    public static final int DOWNLOAD_SUCCESS = 0x001;
    public static final int DOWNLOAD_ERROR = 0x002;
    private ProgressDialog mProgressDialog;
    private Context context;
    /**
     * Target file of the latest download call; the worker thread reads it once it starts running.
     */
    private File file1;
    /**
     * Optional; onDownLoading gets the running byte total from the worker thread, not the main
     * thread.
     */
    public OnPdfDownLoadListenner onPdfDownLoadListenner;
    

    public PdfUtils(Context context) {
        this.context = context;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * instance must be created on a thread with a Looper, normally the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    // The context is cast to Activity here, so an Activity context is required; a
                    // destroyed or finishing activity makes the message a no-op.
                    if (((Activity)context).isDestroyed() || ((Activity)context).isFinishing()) {
                        return;
                    }
                    mProgressDialog.dismiss();
                    File file = (File) msg.obj;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(RootApplication.currActivity, RootApplication.currActivity.getApplicationContext().getPackageName() + ".fileProvider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    intent.setDataAndType(uri, "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Lets the viewer app read the content Uri it receives.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                    break;
                case DOWNLOAD_ERROR:
                    if (((Activity)context).isDestroyed() || ((Activity)context).isFinishing()) {
                        return;
                    }
                    mProgressDialog.dismiss();
                    ToastUtils.getInstance().showMessage("文件加载失败");
                    break;
            }
        }
    };

    public void getAndShowPDF(final String url, String fileType) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        String fileName = "";
        // The file name is the url's hash code followed by the last 14 characters of the url, cut
        // after any "/". For example, ".../a/contract1.pdf" gives "<hash>contract1.pdf". Short
        // urls get a timestamp + "sybero" + fileType name instead.
        if (url.length() > 14) {
            // url.hashCode() is an int and may be negative, so the name can start with "-".
            fileName = url.hashCode() + getFileName(url.substring(url.length() - 14));
        } else {
            // The timestamp makes each short-url name new, so the cached-file check never matches
            // for these.
            fileName = System.currentTimeMillis() + "sybero";
            fileName += fileType;
        }

        // getFileName runs again so that any "/" coming from fileType is cut off as well.
        file1 = new File(Environment.getExternalStorageDirectory(), getFileName(fileName));
        new Thread() {
            public void run() {
                File pdfFile = new File(file1.getAbsolutePath());
                // A file with the same name is reused without downloading.
                if (pdfFile.exists()) {
                    Message msg = Message.obtain();
                    msg.obj = pdfFile;
                    msg.what = DOWNLOAD_SUCCESS;
                    handler.sendMessage(msg);
                    mProgressDialog.dismiss();
                    return;
                }
                // downLoad returns null on a non-200 response or any exception, which becomes
                // DOWNLOAD_ERROR below.
                pdfFile = downLoad(url, file1.getAbsolutePath(),
                        mProgressDialog);
                Message msg = Message.obtain();
                if (pdfFile != null) {
                    msg.obj = pdfFile;
                    msg.what = DOWNLOAD_SUCCESS;
                } else {
                    msg.what = DOWNLOAD_ERROR;
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Streams the response in 1024-byte chunks, updating the dialog and listener with the running
     * total; a 2500-byte body reports 1024, 2048 and then 2500. Only a 200 response is written;
     * the connect timeout is 5 seconds.
     */
    private File downLoad(String resUrl, String fileUrl,
                          ProgressDialog progressDialog) {
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(resUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            if (conn.getResponseCode() == 200) {
                int totalSize = conn.getContentLength();
                progressDialog.setMax(totalSize);
                is = conn.getInputStream();
                File pdfFile = new File(fileUrl);
                fos = new FileOutputStream(pdfFile);
                byte[] bytes = new byte[1024];
                int length = -1;
                int downloadLength = 0;
                while ((length = is.read(bytes)) != -1) {
                    fos.write(bytes, 0, length);
                    downloadLength += length;
                    progressDialog.setProgress(downloadLength);
                    if (onPdfDownLoadListenner != null) {
                        onPdfDownLoadListenner.onDownLoading(downloadLength);
                    }
                }
                fos.flush();
                fos.close();
                is.close();
                return pdfFile;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(fos);
            // Deletes the partial file so the exists() check in the callers does not later treat
            // it as a finished download.
            new File(fileUrl).delete();
            return null;
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Null-safe close that prints and swallows IOException instead of throwing it.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Returns the part after the last '/', or the whole string when there is none
    public static String getFileName(String pathandname) {
        // For "a/b.pdf" the last '/' is at index 1, giving "b.pdf"; with no '/' the index is -1
        // and substring(0) returns the whole string.
        int start = pathandname.lastIndexOf("/");
        return pathandname.substring(start + 1);
    }

    /**
     * Meant for when the host screen goes away: queued results are dropped so the viewer is not
     * opened, though a running worker thread keeps going.
     */
    public void finish() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        handler.removeMessages(DOWNLOAD_SUCCESS);
        handler.removeMessages(DOWNLOAD_ERROR);
    }

    /**
     * Same naming and caching as getAndShowPDF, but the result goes only to the listener, on the
     * worker thread; after a failed download downloadFinish receives null.
     */
    public void downPdfFile(final String url, String fileType) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        String fileName = "";
        if (url.length() > 14) {
            fileName = url.hashCode() + getFileName(url.substring(url.length() - 14));
        } else {
            fileName = System.currentTimeMillis() + "sybero";
            fileName += fileType;
        }

        file1 = new File(Environment.getExternalStorageDirectory(), getFileName(fileName));
        // Captured locally so a later call that replaces mProgressDialog does not change which
        // dialog this worker dismisses.
        final ProgressDialog dialog = mProgressDialog;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(file1.getAbsolutePath());
                if (file.exists()) {
                    dialog.dismiss();
                    if (onPdfDownLoadListenner != null) {
                        onPdfDownLoadListenner.downloadFinish(file);
                    }
                    return;
                }
                file = downLoad(url, file1.getAbsolutePath(),
                        dialog);
                if (onPdfDownLoadListenner != null) {
                    onPdfDownLoadListenner.downloadFinish(file);
                    new MediaScanner(context, file);
                }
                dialog.dismiss();
            }
        }).start();
    }

    public void setOnPdfDownLoadListenner(OnPdfDownLoadListenner listenner) {
        onPdfDownLoadListenner = listenner;
    }

    /**
     * Callbacks from downLoad and downPdfFile; both are invoked on the worker thread.
     */
    public interface OnPdfDownLoadListenner {
        public void onDownLoading(int length);

        public void downloadFinish(File file);
    }
}
