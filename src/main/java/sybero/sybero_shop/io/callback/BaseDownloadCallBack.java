/*
 * Shop-module type for download callbacks, taken by ShopRequestManager.setDownloadRequest.
 */
package sybero.sybero_shop.io.callback;

import com.sybero.sybero_http.callback.BaseHttpDownloadCallBack;

public  abstract class BaseDownloadCallBack extends BaseHttpDownloadCallBack {

}
