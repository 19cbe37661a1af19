/*
 * Exposes a single URL string for a banner item.
 */
package com.sybero.pbd.ui.main.home;

public interface IBanner {
    String getUrl();
}
