package com.sybero.pbd_common.weight.view.recyclerview_swipe;

/**
 * Fills the menus of a row when its view is created.
 */
public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
