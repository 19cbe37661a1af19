// Stand-in for lib_zxing (com.uuzuche.lib_zxing), which no registry serves. QR codes are encoded
// with ZXing's core library.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code images, and the setup of the scanning fragment.
 */
public final class CodeUtils {

    /** argument key of the layout the scanning fragment shows */
    static final String LAYOUT_ID = "layout_id";

    private CodeUtils() {
    }

    /**
     * Told the outcome of a scan.
     */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /**
     * Encodes text as a black on white QR code of w by h pixels, with the logo, when given, drawn
     * over the middle fifth. The code uses the highest error correction so it still reads under
     * the logo. Returns null when the text cannot be encoded.
     */
    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        if (text == null || text.isEmpty() || w <= 0 || h <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            float side = Math.min(width, height) / 5f;
            float scale = side / Math.max(logo.getWidth(), logo.getHeight());
            float logoW = logo.getWidth() * scale;
            float logoH = logo.getHeight() * scale;
            float left = (width - logoW) / 2f;
            float top = (height - logoH) / 2f;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()),
                    new RectF(left, top, left + logoW, top + logoH), null);
        }
        return bitmap;
    }
}
