/*
 * Single-method callback carrying the integer position of an item marked read.
 */
package com.telrenix.listener;

public interface IMnoticeAdapterClickListener {
    void onRead(int position);
}
