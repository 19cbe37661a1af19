/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): a file part that reports its upload progress. */
package com.yanzhenjie.nohttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public abstract class BasicBinary implements Binary {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mFileName;
    private final String mMimeType;
    private int mWhat;
    private OnUploadListener mListener;
    private volatile boolean mCanceled;

    protected BasicBinary(String fileName) {
        mFileName = fileName;
        String mimeType = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
        mMimeType = mimeType == null ? "application/octet-stream" : mimeType;
    }

    public void setUploadListener(int what, OnUploadListener listener) {
        mWhat = what;
        mListener = listener;
    }

    protected abstract InputStream getInputStream() throws IOException;

    @Override
    public String getFileName() {
        return mFileName;
    }

    @Override
    public String getMimeType() {
        return mMimeType;
    }

    @Override
    public void cancel() {
        mCanceled = true;
    }

    @Override
    public void onWriteBinary(OutputStream stream) throws IOException {
        final int what = mWhat;
        final OnUploadListener listener = mListener;
        if (listener != null) mHandler.post(() -> listener.onStart(what));
        long length = getLength();
        long written = 0;
        int lastProgress = 0;
        try (InputStream in = getInputStream()) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                if (mCanceled) throw new IOException("The upload was canceled.");
                stream.write(buffer, 0, count);
                written += count;
                if (length > 0 && listener != null) {
                    final int progress = (int) (written * 100 / length);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mHandler.post(() -> listener.onProgress(what, progress));
                    }
                }
            }
        } catch (final IOException e) {
            if (listener != null) {
                if (mCanceled) mHandler.post(() -> listener.onCancel(what));
                else mHandler.post(() -> listener.onError(what, e));
            }
            throw e;
        }
        if (listener != null) mHandler.post(() -> listener.onFinish(what));
    }
}
