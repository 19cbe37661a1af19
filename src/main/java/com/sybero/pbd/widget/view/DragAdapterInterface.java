/*
 * Implemented by adapters to move an item from source to target after dragging.
 */
package com.sybero.pbd.widget.view;

/**
 * 处理拖拽后事件的接口
 */

public interface DragAdapterInterface {
    void reOrder(int source, int target);
}
