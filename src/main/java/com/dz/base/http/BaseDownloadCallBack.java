/*
 * Abstract download callback that adds nothing to BaseHttpDownloadCallBack, giving this package
 * its own base type.
 */
package com.dz.base.http;

import com.sybero.sybero_http.callback.BaseHttpDownloadCallBack;

public abstract class BaseDownloadCallBack extends BaseHttpDownloadCallBack {

}
