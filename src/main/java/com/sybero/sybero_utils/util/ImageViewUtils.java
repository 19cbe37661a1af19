/*
 * Loads images into an ImageView through Universal Image Loader, caching in memory and on disk,
 * with placeholder drawables for loading, empty address and failure. setRoundedImage can install
 * CornerBitmapDisplayer. That displayer wraps the loaded bitmap in CornerDrawable, which paints
 * the bitmap through a shader inside a rounded-rectangle path. The drawable center-crops the
 * bitmap to whatever bounds the ImageView gives it. The corners that get rounding come from the
 * CORNER_* bit mask.
 */
package com.sybero.sybero_utils.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * 通过 ImageLoader 加载网络图片到 ImageView
 */
public class ImageViewUtils {

    /**
     * 圆角位：左上 1，右上 2，右下 4，左下 8。15 为四个角，3 为上边两个角
     */
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_RIGHT = 4;
    public static final int CORNER_BOTTOM_LEFT = 8;

    private ImageViewUtils() {
    }

    /**
     * @param url          图片地址
     * @param loadingResId 加载中显示的图片
     * @param emptyResId   地址为空时显示的图片
     * @param failResId    加载失败时显示的图片
     */
    public static void setImg(String url, int loadingResId, int emptyResId, int failResId, ImageView imageView) {
        // The options are rebuilt on every call. The three resource ids are independent, so each
        // state can show a different placeholder.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingResId)
                .showImageForEmptyUri(emptyResId)
                .showImageOnFail(failResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /**
     * 加载并裁成圆角图片，按 ImageView 的大小居中裁剪
     *
     * @param radius       圆角半径(px)，0 时不做圆角
     * @param corners      需要圆角的角，见 CORNER_*，可相加
     * @param defaultResId 加载中、地址为空和失败时显示的图片
     */
    public static void setRoundedImage(String url, int radius, int corners, int defaultResId, ImageView imageView) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultResId)
                .showImageForEmptyUri(defaultResId)
                .showImageOnFail(defaultResId)
                .cacheInMemory(true)
                .cacheOnDisk(true);
        // With a radius of 0 or below, no displayer is set and the loader's default display is
        // used, so the corners argument is ignored.
        if (radius > 0) {
            builder.displayer(new CornerBitmapDisplayer(radius, corners));
        }
        ImageLoader.getInstance().displayImage(url, imageView, builder.build());
    }

    private static class CornerBitmapDisplayer implements BitmapDisplayer {
        private final int radius;
        private final int corners;

        CornerBitmapDisplayer(int radius, int corners) {
            this.radius = radius;
            this.corners = corners;
        }

        @Override
        public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
            // The bitmap is shown through CornerDrawable instead of being set directly, so the
            // rounding and cropping follow the view's bounds.
            imageAware.setImageDrawable(new CornerDrawable(bitmap, radius, corners));
        }
    }

    private static class CornerDrawable extends Drawable {
        private final Bitmap bitmap;
        private final Paint paint;
        private final BitmapShader shader;
        /**
         * Path.addRoundRect takes x and y radii for each corner in the order top-left, top-right,
         * bottom-right, bottom-left, so 8 floats hold one pair per corner.
         */
        private final float[] radii = new float[8];
        private final Path path = new Path();

        CornerDrawable(Bitmap bitmap, int radius, int corners) {
            this.bitmap = bitmap;
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            // Each corner bit selects radius or 0. For example, corners = 3 sets top-left and
            // top-right, giving radii {r, r, r, r, 0, 0, 0, 0}.
            setRadius(0, (corners & CORNER_TOP_LEFT) != 0 ? radius : 0);
            setRadius(1, (corners & CORNER_TOP_RIGHT) != 0 ? radius : 0);
            setRadius(2, (corners & CORNER_BOTTOM_RIGHT) != 0 ? radius : 0);
            setRadius(3, (corners & CORNER_BOTTOM_LEFT) != 0 ? radius : 0);
        }

        private void setRadius(int corner, float radius) {
            // Corner index c owns slots 2c and 2c+1, and both get the same value, so each rounded
            // corner is circular.
            radii[corner * 2] = radius;
            radii[corner * 2 + 1] = radius;
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // 居中裁剪
            float scale = Math.max(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
            float dx = bounds.left + (bounds.width() - bitmap.getWidth() * scale) / 2f;
            float dy = bounds.top + (bounds.height() - bitmap.getHeight() * scale) / 2f;
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(dx, dy);
            shader.setLocalMatrix(matrix);
            // The path is rebuilt only here. Until bounds are set it is empty, and draw paints
            // nothing.
            path.reset();
            path.addRoundRect(new RectF(bounds), radii, Path.Direction.CW);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            // The bitmap's own size is reported so that wrap_content ImageViews can measure before
            // bounds exist.
            return bitmap.getWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return bitmap.getHeight();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The corners outside the path stay transparent, so the drawable can never be opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
