/*
 * Two no-argument callbacks reporting whether video thumbnail work succeeded or failed.
 */
package com.telrenix.listener;

public interface OnVideoThumbnailSuccess {
    void onSuccess();
    void onFail();
}
