/*
 * Empty abstract subclass of the HTTP library's download callback; it adds no members.
 */
package com.telrenix.io.callback;

import com.sybero.sybero_http.callback.BaseHttpDownloadCallBack;

public abstract class BaseIMDownloadCallBack extends BaseHttpDownloadCallBack {
}
