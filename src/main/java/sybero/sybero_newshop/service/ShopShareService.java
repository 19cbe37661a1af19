/*
 * ARouter provider contract for sharing either a link or an image with a title and description.
 * ShopPayWebViewActivity looks it up and calls shareUrl.
 */
package sybero.sybero_newshop.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 商城-分享相关
 */
public interface ShopShareService extends IProvider {
    void shareUrl(Context context, String title, String description, String url);
    void shareImg(Context context, String title, String description, String imgUrl);
}
