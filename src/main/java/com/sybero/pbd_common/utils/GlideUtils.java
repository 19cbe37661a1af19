/*
 * Builder gathers the options, and create() passes them to the constructor, which starts the load
 * at once; the returned object has no public methods left to call. load() takes one of three
 * paths. An empty url shows a local image and reports null. A set callback loads a bitmap into a
 * custom target that fills the view by hand. Otherwise Glide loads straight into the view.
 * getOptions() builds the placeholder, error and transformation settings for both Glide paths. The
 * context is held weakly; once it is collected, nothing loads and the callback is never called.
 */
package com.sybero.pbd_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sybero.sybero_utils.util.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Image loader set up through Builder. create() starts the load.
 */
public class GlideUtils {

    /**
     * Scale type used by setCenterType: the image fills the view and is cropped.
     */
    public static final int CENTER_CROP = 1;

    /**
     * A weak reference does not keep the context from being collected.
     */
    private final WeakReference<Context> mWeakReference;
    private final String mUrl;
    private final ImageView mImageView;
    /**
     * These are resource ids; 0 means not set, as Android never hands out id 0.
     */
    private final int mPlaceholderId;
    private final int mErrorId;
    private final int mCenterType;
    private final int mCorner;
    private final boolean mGif;
    private final OnLoadBitmapCallback mBitmapCallback;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private GlideUtils(Builder builder) {
        mWeakReference = new WeakReference<>(builder.context);
        mUrl = builder.url;
        mImageView = builder.imageView;
        mPlaceholderId = builder.placeholderId;
        mErrorId = builder.errorId;
        mCenterType = builder.centerType;
        mCorner = builder.corner;
        mGif = builder.gif;
        mBitmapCallback = builder.bitmapCallback;
        load();
    }

    private void load() {
        Context context = mWeakReference.get();
        // A collected context ends the load silently, with no callback.
        if (context == null) return;
        if (TextUtils.isEmpty(mUrl)) {
            // Nothing to load: the view shows the placeholder (or the error image if only that
            // is set), and a waiting callback hears null.
            if (mImageView != null) {
                // The placeholder takes precedence; the error image is used only when no
                // placeholder is set.
                if (mPlaceholderId != 0) {
                    mImageView.setImageResource(mPlaceholderId);
                } else if (mErrorId != 0) {
                    mImageView.setImageResource(mErrorId);
                }
            }
            if (mBitmapCallback != null) mBitmapCallback.onLoadCompleted(null);
            return;
        }
        if (mBitmapCallback != null) {
            // Loading as a bitmap into a custom target hands the caller the decoded bitmap, and
            // the view is then filled by hand in the callbacks below.
            Glide.with(context).asBitmap().load(mUrl).apply(getOptions()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (mImageView != null) {
                        mImageView.setImageBitmap(resource);
                    }
                    mBitmapCallback.onLoadCompleted(resource);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    // placeholder is the drawable from options.placeholder, or null when none was
                    // set.
                    if (mImageView != null && placeholder != null) {
                        mImageView.setImageDrawable(placeholder);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (mImageView != null && errorDrawable != null) {
                        mImageView.setImageDrawable(errorDrawable);
                    }
                    // A failed load reports null, the same value the empty-url path sends.
                    mBitmapCallback.onLoadCompleted(null);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return;
        }
        // Without a callback and without a view the result has nowhere to go, so nothing is
        // requested.
        if (mImageView == null) return;
        RequestBuilder<Drawable> request = Glide.with(context).load(mUrl).apply(getOptions());
        // Glide binds this request to the view and fills it with the placeholder, the result or
        // the error image itself.
        request.into(mImageView);
    }

    private RequestOptions getOptions() {
        RequestOptions options = new RequestOptions();
        if (mPlaceholderId != 0) options = options.placeholder(mPlaceholderId);
        if (mErrorId != 0) options = options.error(mErrorId);
        // An animated image keeps its frames: no scaling or rounding is applied to it.
        if (mGif) return options;
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // Scaling comes first so rounding applies to the final bitmap; centerType defaults to 0,
        // which gives FitCenter.
        transformations.add(mCenterType == CENTER_CROP ? new CenterCrop() : new FitCenter());
        if (mCorner > 0) {
            // mCorner is in dp and is converted to pixels with the weakly held context.
            transformations.add(new RoundedCorners(DensityUtils.dp2px(mWeakReference.get(), mCorner)));
        }
        // Only one or two transformations can exist. centerType 1 with corner 0 gives CenterCrop
        // alone, while the default centerType 0 with corner 8 gives FitCenter then RoundedCorners.
        if (transformations.size() == 1) {
            return options.transform(transformations.get(0));
        }
        return options.transform(transformations.get(0), transformations.get(1));
    }

    /**
     * Receives the loaded bitmap, or null when the load failed.
     */
    public interface OnLoadBitmapCallback {
        void onLoadCompleted(Bitmap bitmap);
    }

    public static class Builder {
        /**
         * Unset fields keep Java defaults: null url, no view, ids 0, FitCenter, no corners, not
         * animated and no callback.
         */
        private final Context context;
        private String url;
        private ImageView imageView;
        private int placeholderId;
        private int errorId;
        private int centerType;
        private int corner;
        private boolean gif;
        private OnLoadBitmapCallback bitmapCallback;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A null or empty url takes the path that shows a local image instead of loading.
         */
        public Builder load(String url) {
            this.url = url;
            return this;
        }

        public Builder into(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        public Builder error(int errorId) {
            this.errorId = errorId;
            return this;
        }

        /**
         * @param centerType CENTER_CROP crops the image to fill the view; any other value fits it
         *                   inside the view
         */
        public Builder setCenterType(int centerType) {
            this.centerType = centerType;
            return this;
        }

        /**
         * @param corner corner radius in dp
         */
        public Builder corner(int corner) {
            this.corner = corner;
            return this;
        }

        public Builder setGif(boolean gif) {
            this.gif = gif;
            return this;
        }

        public Builder setBitmapCallback(OnLoadBitmapCallback bitmapCallback) {
            this.bitmapCallback = bitmapCallback;
            return this;
        }

        /**
         * The load starts inside this call, so every option must be set before it.
         */
        public GlideUtils create() {
            return new GlideUtils(this);
        }
    }
}
