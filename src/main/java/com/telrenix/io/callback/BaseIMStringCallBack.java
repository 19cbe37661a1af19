/*
 * Empty abstract subclass of the HTTP library's string-response callback; it adds no members.
 */
package com.telrenix.io.callback;

import com.sybero.sybero_http.callback.BaseHttpStringCallBack;

public abstract class BaseIMStringCallBack extends BaseHttpStringCallBack {
}
