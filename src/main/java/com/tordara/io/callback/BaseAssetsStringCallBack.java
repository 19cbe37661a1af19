/*
 * String callback type for this module, with nothing added to BaseHttpStringCallBack.
 */
package com.tordara.io.callback;

import com.sybero.sybero_http.callback.BaseHttpStringCallBack;

public abstract class BaseAssetsStringCallBack extends BaseHttpStringCallBack {
}
