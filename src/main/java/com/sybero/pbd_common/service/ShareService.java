/*
 * ARouter provider for sharing: one method takes a title, description and path, and the other
 * takes an image path, web path and description, both with a Context.
 */
package com.sybero.pbd_common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ShareService extends IProvider {
    public void shareUrl(Context context, String title, String desc, String path);

    public void shareImg(Context context, String imgPath, String webPath, String desc);

}
