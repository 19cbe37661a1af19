/*
 * Single callback reporting that an item moved between two positions.
 */
package com.sybero.pbd.listeners;

//通知item位置的移动
public interface OnPageMoveInterface {
    void onMove(int fromPosition, int toPosition);
}
