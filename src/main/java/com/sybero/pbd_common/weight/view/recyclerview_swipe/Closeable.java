package com.sybero.pbd_common.weight.view.recyclerview_swipe;

/**
 * A row whose swiped-out menu can be closed again.
 */
public interface Closeable {

    /**
     * Closes whichever menu is open.
     */
    void smoothCloseMenu();

    void smoothCloseRightMenu();
}
