/*
 * Single-method callback, taking no arguments and returning nothing, for handling a back press.
 */
package com.sybero.pbd_common.component.image_selector;

public interface OnBackPressedListener {

    void onBackPressed();

}
