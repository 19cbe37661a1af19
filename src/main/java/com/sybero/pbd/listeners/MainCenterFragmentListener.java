/*
 * Single callback that reports a selected position as an int.
 */
package com.sybero.pbd.listeners;

/**
 * MainCenterFragment里切换
 */
public interface MainCenterFragmentListener {
    void onSelect(int position);
}
