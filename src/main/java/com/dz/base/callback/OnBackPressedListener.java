package com.dz.base.callback;

/**
 * Lets a component handle a back press passed to it.
 */
public interface OnBackPressedListener {
    void onBackPressed();
}
