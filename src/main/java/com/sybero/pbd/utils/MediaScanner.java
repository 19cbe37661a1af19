/*
 * Asks the system media scanner to index one file: the constructor connects,
 * onMediaScannerConnected requests the scan and onScanCompleted disconnects. A null file skips the
 * scan request.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private static final String TAG = "MediaScanner";

    private MediaScannerConnection msc;
    private File file;

    public MediaScanner(Context context, File file) {
        this.file = file;
        msc = new MediaScannerConnection(context, this);
        msc.connect();

    }

    @Override
    public void onMediaScannerConnected() {
        Log.i(TAG, "onMediaScannerConnected");
        if(file == null) {
            return;
        }
        // A null MIME type lets the scanner infer the type from the file extension.
        msc.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // uri is null when the scan failed
        Log.i(TAG, "onScanCompleted:: path:"+path+", uri:"+uri);
        msc.disconnect();
    }

}
