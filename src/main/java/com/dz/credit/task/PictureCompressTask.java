/*
 * Compresses each image path that exists on disk in the background, then sends the results with
 * the given parameters as one file upload request. The constructor only stores the url, what
 * value, params, file key and paths. doInBackground turns them into in-memory binaries, and
 * onPostExecute hands those binaries to RequestManager unless the task was cancelled.
 */
package com.dz.credit.task;

import android.os.AsyncTask;

import com.dz.base.http.RequestManager;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.sybero_utils.util.ImageCompressUtils;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.InputStreamBinary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class PictureCompressTask extends AsyncTask<Void, Void, List<Binary>> {

    private String mUrl;
    private int mWhat;
    private Map<String, String> mParams;
    private String mFilesKey;
    private Collection<String> mPathList;

    public PictureCompressTask(String url, int what, Map<String, String> params, String filesKey, Collection<String> pathList) {
        mUrl = url;
        mWhat = what;
        mParams = params;
        mFilesKey = filesKey;
        mPathList = pathList;
    }

    @SafeVarargs
    @Override
    protected final List<Binary> doInBackground(Void... voids) {
        List<Binary> binaryList = new ArrayList<>();
        // Paths whose file is missing are skipped without error, so the list can be shorter than
        // the input or empty.
        for (String path : mPathList) {
            File pictureFile = new File(path);
            if (pictureFile.exists()) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // compress to at most 2 MB and 1280x1280
                ImageCompressUtils.compressBySize(path, 2097152L, 1280, 1280, baos);
                // The upload reads the compressed bytes from memory, not from the file, but keeps
                // the file's own name.
                InputStream is = new ByteArrayInputStream(baos.toByteArray());
                InputStreamBinary inputStreamBinary = new InputStreamBinary(is, pictureFile.getName());
                binaryList.add(inputStreamBinary);
            }
        }
        return binaryList;
    }

    @Override
    protected void onPostExecute(List<Binary> binaryList) {
        // A cancelled task sends nothing, even if compression finished.
        if (isCancelled()) {
            return;
        }
        RequestManager.setPostFileRequest(mUrl, mWhat, mParams, mFilesKey,
            binaryList, new CommonCallBack());
    }
}
