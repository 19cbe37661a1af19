/*
 * Abstract string-response callback that only puts the common-library BaseStringCallBack under
 * this package's name.
 */
package com.dz.base.http;

public abstract class BaseStringCallBack extends com.sybero.pbd_common.http.BaseStringCallBack {

}
