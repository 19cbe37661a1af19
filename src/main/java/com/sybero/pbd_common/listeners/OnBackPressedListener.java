/*
 * Callback an implementer provides to react to a back press.
 */
package com.sybero.pbd_common.listeners;

public interface OnBackPressedListener {
    void onBackPressed();
}
