/*
 * Single callback reporting the int position of a clicked item.
 */
package com.sybero.pbd.listeners;

public interface RecycleItemClick {
    void recycleViewItemClick(int position);
}
