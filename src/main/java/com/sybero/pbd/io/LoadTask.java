/*
 * Runs a batch of DataRequests as one AsyncTask. It shows a spinner dialog, queues each request
 * through RequestManager, then blocks the background thread on a latch sized to the batch. The
 * wait ends when DataRequest.deliverResponse has counted the latch down to zero or when the
 * timeout expires. The Boolean result is true only if the latch reached zero in time; the listener
 * receives it on the UI thread after the dialog is dismissed.
 */
package com.sybero.pbd.io;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.CustomProgressDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LoadTask extends AsyncTask<DataRequest, Integer, Boolean> {
    public static final String TAG = LoadTask.class.getSimpleName();
    private CountDownLatch countDown;
    private CustomProgressDialog progressDialog;
    /**
     * The value is in milliseconds, as passed to await.
     */
    private long timeout;
    private OnLoadCompleteListener listener;

    public LoadTask(Context context, long timeout) {
        progressDialog = new CustomProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.timeout = timeout;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(DataRequest... params) {
        // The latch must exist before any request can deliver its response
        countDown = new CountDownLatch(params.length);
        for (DataRequest request : params) {
            request.setTask(this);
            RequestManager.addRequest(request, request.getTag());
        }
        boolean loadResult = false;
        try {
            // Errors never count down, so one failed request keeps the latch above zero. For
            // example, with two requests, one success and a timeout of 5000, the method returns
            // false after 5 seconds.
            loadResult = countDown.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
            LogUtils.LOGD(TAG, "LoadTask is interrupted!");
        }
        return loadResult;
    }

    @Override
    protected void onPostExecute(Boolean loadResult) {
        // Runs on the UI thread, so the listener may update views.
        progressDialog.dismiss();
        if (listener != null) {
            listener.onLoadComplete(loadResult);
        }
    }

    @Override
    protected void onCancelled(Boolean loadResult) {
        // Cancellation reuses the completion path, so the dialog is still dismissed and the
        // listener still hears a result.
        onPostExecute(loadResult);
    }

    public void countDown() {
        // The null check covers calls that arrive before doInBackground creates the latch, and the
        // count check skips countdowns once the latch has reached zero.
        if (countDown != null && countDown.getCount() != 0) {
            countDown.countDown();
        }
    }

    public OnLoadCompleteListener getOnLoadCompleteListener() {
        return listener;
    }

    public void setOnLoadCompleteListener(OnLoadCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnLoadCompleteListener {
        void onLoadComplete(boolean loadResult);
    }
}
