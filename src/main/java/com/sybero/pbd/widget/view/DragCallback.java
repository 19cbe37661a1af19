/*
 * Receives the item position when a drag starts and when it ends.
 */
package com.sybero.pbd.widget.view;

public interface DragCallback {
    void startDrag(int position);

    void endDrag(int position);
}
