package com.sybero.pbd_common.weight.view.recyclerview_swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

/**
 * One menu button: background, optional icon, text and size in pixels. The setters return the
 * item so they can be chained.
 */
public class SwipeMenuItem {
    private final Context mContext;
    private int mBackgroundRes;
    private int mImageRes;
    private String mText;
    private int mTextColor = Color.WHITE;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    /**
     * @param resId a drawable or color resource
     */
    public SwipeMenuItem setBackgroundDrawable(int resId) {
        mBackgroundRes = resId;
        return this;
    }

    /**
     * @param resId icon shown above the text; a resource that is no drawable or mipmap shows none
     */
    public SwipeMenuItem setImage(int resId) {
        mImageRes = resId;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }

    Context getContext() {
        return mContext;
    }

    int getBackgroundRes() {
        return mBackgroundRes;
    }

    int getImageRes() {
        return mImageRes;
    }

    String getText() {
        return mText;
    }

    int getTextColor() {
        return mTextColor;
    }

    int getWidth() {
        return mWidth;
    }

    int getHeight() {
        return mHeight;
    }
}
