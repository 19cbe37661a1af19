package com.sybero.pbd_common.weight.view.recyclerview_swipe;

/**
 * Told when a menu button of a row is tapped. direction is SwipeMenuRecyclerView.LEFT_DIRECTION
 * (1) for the left menu and RIGHT_DIRECTION (-1) for the right one.
 */
public interface OnSwipeMenuItemClickListener {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
