/*
 * Callback pair for tabs, separating first selection from reselection by index.
 */
package com.sybero.pbd_common.listeners;

public interface CommonSlideTabSelectListener {

    void onTabSelect(int index);

    void onTabReselect(int index);
}
