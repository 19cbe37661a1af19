/*
 * Download callback type for this module, with nothing added to BaseHttpDownloadCallBack.
 */
package com.tordara.io.callback;

import com.sybero.sybero_http.callback.BaseHttpDownloadCallBack;

public abstract class BaseAssetsDownloadCallBack extends BaseHttpDownloadCallBack {
}
