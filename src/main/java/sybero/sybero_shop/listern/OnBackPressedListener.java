/*
 * Callback for forwarding a back-button press to a listener.
 */
package sybero.sybero_shop.listern;

public interface OnBackPressedListener {
    void onBackPressed();
}
