/* Stand-in for the NoHttp 1.1.x library (com.yanzhenjie.nohttp): a request whose body is written to a file. */
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.IBasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

public class DownloadRequest extends IBasicRequest {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mFileFolder;
    private final String mFileName;
    private final boolean mRange;
    private final boolean mDeleteOld;

    public DownloadRequest(String url, RequestMethod method, String fileFolder, String fileName, boolean isRange, boolean isDeleteOld) {
        super(url, method);
        mFileFolder = fileFolder;
        mFileName = fileName;
        mRange = isRange;
        mDeleteOld = isDeleteOld;
    }

    /**
     * Writes into name.nohttp and renames it to name when complete. The callbacks run on the
     * main thread.
     */
    void download(final int what, final DownloadListener listener) {
        try {
            File folder = new File(mFileFolder);
            folder.mkdirs();
            if (isCanceled()) {
                mHandler.post(() -> listener.onCancel(what));
                return;
            }
            if (mFileName != null && existing(folder, mFileName, what, listener)) return;
            okhttp3.Request.Builder builder = newBuilder();
            long range = 0;
            if (mRange && mFileName != null) {
                range = new File(folder, mFileName + ".nohttp").length();
                if (range > 0) builder.header("Range", "bytes=" + range + "-");
            }
            try (okhttp3.Response response = execute(builder)) {
                if (!response.isSuccessful()) {
                    throw new IOException("Download failed, the server response code is " + response.code() + ": " + response.request().url());
                }
                if (response.code() != 206) range = 0;
                String fileName = mFileName;
                if (fileName == null) {
                    fileName = nameOf(response);
                    if (existing(folder, fileName, what, listener)) return;
                }
                ResponseBody body = response.body();
                final Headers headers = headersOf(response);
                final long rangeSize = range;
                final long allCount = body.contentLength() < 0 ? 0 : range + body.contentLength();
                mHandler.post(() -> listener.onStart(what, rangeSize > 0, rangeSize, headers, allCount));

                File temp = new File(folder, fileName + ".nohttp");
                long count = range;
                long start = System.currentTimeMillis();
                long lastTime = 0;
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp, range > 0)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while (!isCanceled() && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        count += read;
                        long now = System.currentTimeMillis();
                        final int progress = allCount > 0 ? (int) (count * 100 / allCount) : 0;
                        if (progress != lastProgress || now - lastTime >= 500) {
                            lastProgress = progress;
                            lastTime = now;
                            final long fileCount = count;
                            final long speed = (count - rangeSize) * 1000 / Math.max(1, now - start);
                            mHandler.post(() -> listener.onProgress(what, progress, fileCount, speed));
                        }
                    }
                }
                if (isCanceled()) {
                    mHandler.post(() -> listener.onCancel(what));
                    return;
                }
                final File file = new File(folder, fileName);
                file.delete();
                if (!temp.renameTo(file)) throw new IOException("Can't rename " + temp + " to " + file);
                mHandler.post(() -> listener.onFinish(what, file.getAbsolutePath()));
            }
        } catch (final Exception e) {
            if (isCanceled()) mHandler.post(() -> listener.onCancel(what));
            else mHandler.post(() -> listener.onDownloadError(what, e));
        }
    }

    /**
     * Deletes an existing file when asked to; otherwise reports it as the finished download.
     */
    private boolean existing(File folder, String fileName, final int what, final DownloadListener listener) {
        final File file = new File(folder, fileName);
        if (!file.exists()) return false;
        if (mDeleteOld) {
            file.delete();
            return false;
        }
        mHandler.post(() -> listener.onFinish(what, file.getAbsolutePath()));
        return true;
    }

    private static String nameOf(okhttp3.Response response) throws Exception {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int index = disposition.toLowerCase(Locale.ROOT).indexOf("filename=");
            if (index >= 0) {
                String name = disposition.substring(index + "filename=".length());
                int end = name.indexOf(';');
                if (end >= 0) name = name.substring(0, end);
                name = URLDecoder.decode(name.trim().replace("\"", ""), "UTF-8");
                if (name.length() > 0) return name;
            }
        }
        List<String> segments = response.request().url().pathSegments();
        String last = segments.get(segments.size() - 1);
        return last.length() > 0 ? last : Integer.toHexString(response.request().url().hashCode());
    }
}
