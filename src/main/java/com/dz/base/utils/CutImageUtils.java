package com.dz.base.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sybero.sybero_utils.util.BitmapUtils;

/**
 * Screenshot of the current screen for sharing. The image is written to
 * pbdScreenShots/calculateShare.jpg under external storage, where ShareHelper reads it back.
 */
public class CutImageUtils {

    public interface OnImageSavedListener {
        void onSaved();
    }

    public static void viewSaveToImage(Activity activity, OnImageSavedListener listener) {
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        BitmapUtils.saveImageToGallery(activity, bitmap, "pbdScreenShots", "calculateShare");
        if (listener != null) {
            listener.onSaved();
        }
    }
}
