/*
 * Loads an image URL into an ImageView with Glide, centre-cropped with 5 dp rounded corners.
 * Callers fill a Builder with the context, URL, target view and optional placeholder and error
 * drawables. create() builds a GlideUtils whose constructor starts the load at once. The context
 * is held through a WeakReference. A placeholder or error id of 0 falls back to a default
 * drawable.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sybero.pbd.R;
import com.sybero.sybero_utils.util.DensityUtils;

import java.lang.ref.WeakReference;

public class GlideUtils {

    private String mUrl;
    private ImageView mImageView;
    private int mPlaceholderId;
    private int mErrorId;
    private WeakReference<Context> mWeakReference;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public GlideUtils(Builder builder) {
        mWeakReference= new WeakReference<Context>(builder.context);
        mUrl = builder.baseUrl;
        mImageView = builder.imageView;
        mPlaceholderId = builder.placeholderId;
        mErrorId = builder.errorId;
        // Loading starts inside the constructor, so create() both configures and sends the
        // request.
        loadUrlToView();
    }

    private void loadUrlToView() {
        // The corner radius is 5 dp converted to pixels for this context; the transform is applied
        // on top of the options from getOptions.
        Glide.with(mWeakReference.get())
                .load(mUrl)
                .apply(getOptions())
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(mWeakReference.get(),5)))
                .into(mImageView);

    }

    /**
     * Each diskCacheStrategy call replaces the one before, so RESOURCE is the strategy in effect.
     * Memory caching is skipped, so each load reads from disk cache or the network.
     */
    private RequestOptions getOptions() {
        RequestOptions requestOptions = new RequestOptions();
        return requestOptions.placeholder(mPlaceholderId == 0 ? R.drawable.defalut : mPlaceholderId)
                .error(mErrorId == 0 ? R.drawable.defalut : mErrorId)
                .fitCenter()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * Fields left unset stay null or 0, and getOptions turns ids of 0 into the default drawable.
     */
    public static class Builder {
        private String baseUrl;
        private ImageView imageView;
        private int placeholderId;
        private int errorId;
        private Context context;

        public Builder(Context context) {
            this.context=context;
        }

        public Builder load(String url) {
            this.baseUrl = url;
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

        public GlideUtils create() {
            return new GlideUtils(this);
        }
    }
}
