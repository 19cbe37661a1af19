/*
 * Callbacks typed to an IBanner subtype: one loads an image URL into an ImageView, one reports an
 * item click with its position.
 */
package com.sybero.pbd.listeners;

import android.view.View;
import android.widget.ImageView;

import com.sybero.pbd_common.component.IBanner;

/**
 * 图片轮播接口
 */
public interface ImageCycleViewListener<T extends IBanner> {
    public void displayImage(String imageURL, ImageView imageView);

    void onImageClick(T info, int position, View imageView);
}
