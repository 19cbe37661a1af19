/*
 * Callback fired each time the web fragment finishes loading a page.
 */
package com.sybero.pbd_common.ui.web;

public interface OnWebLoadListener {

  /**
   * 网页加载完成
   */
  void onWebLoadFinish();
}
