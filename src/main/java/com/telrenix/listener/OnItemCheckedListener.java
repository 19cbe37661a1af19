/*
 * Paired no-argument callbacks for an item becoming checked or unchecked.
 */
package com.telrenix.listener;

public interface OnItemCheckedListener {
    void onChecked();

    void onUnChecked();
}
