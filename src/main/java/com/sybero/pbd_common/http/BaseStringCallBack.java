/*
 * Abstract base for string callbacks, adding nothing to the library class.
 */
package com.sybero.pbd_common.http;

import com.sybero.sybero_http.callback.BaseHttpStringCallBack;

public abstract class BaseStringCallBack extends BaseHttpStringCallBack {

}
