// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.BarHide).
package com.gyf.barlibrary;

/**
 * Which system bars to hide.
 */
public enum BarHide {
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
