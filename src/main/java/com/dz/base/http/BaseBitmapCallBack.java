/*
 * Abstract bitmap-response callback that adds nothing to its library parent.
 */
package com.dz.base.http;

import com.sybero.sybero_http.callback.BaseHttpBitmapCallBack;

public abstract class BaseBitmapCallBack extends BaseHttpBitmapCallBack {

}
