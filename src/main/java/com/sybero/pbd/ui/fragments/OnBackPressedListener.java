/*
 * A single callback for a back-key press; DeleteImageFragment implements it to return its result.
 */
package com.sybero.pbd.ui.fragments;

public interface OnBackPressedListener
{

    public void onBackPressed();

}
