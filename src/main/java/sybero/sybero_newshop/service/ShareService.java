/*
 * Declares a routed IProvider service that shares either a link or an image, each given a title, a
 * description and a URL.
 */
package sybero.sybero_newshop.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ShareService extends IProvider {
    void shareUrl(Context context, String title, String description, String url);
    void shareImg(Context context, String title, String description, String url);
}
