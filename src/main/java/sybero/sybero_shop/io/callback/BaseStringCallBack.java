/*
 * Adds nothing to BaseHttpStringCallBack; the shop's string callbacks extend it.
 */
package sybero.sybero_shop.io.callback;

import com.sybero.sybero_http.callback.BaseHttpStringCallBack;

public abstract class BaseStringCallBack extends BaseHttpStringCallBack {

}
