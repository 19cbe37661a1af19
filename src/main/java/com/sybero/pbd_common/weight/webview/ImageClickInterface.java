package com.sybero.pbd_common.weight.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.ArrayList;

/**
 * Receives the taps on pictures and links that the script added by addImageClickListener reports.
 */
public class ImageClickInterface {
    private static final String TAG = "ImageClickInterface";

    private final Context mContext;

    public ImageClickInterface(Context context) {
        mContext = context;
    }

    /**
     * A picture that is not itself a link opens full screen, where it can be saved.
     */
    @JavascriptInterface
    public void imageClick(String imgUrl, String hasLink) {
        LogUtils.LOGD(TAG, "imageClick url:" + imgUrl + ", hasLink:" + hasLink);
        if (TextUtils.isEmpty(imgUrl) || "true".equals(hasLink) || "1".equals(hasLink)) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        urls.add(imgUrl);
        ARouterGoHelper.goSelectPictureActivity(true, urls, 0);
    }

    /**
     * Links are handled by the page itself; the tap is only logged.
     */
    @JavascriptInterface
    public void textClick(String type, String itemPk) {
        LogUtils.LOGD(TAG, "textClick type:" + type + ", item_pk:" + itemPk);
    }
}
