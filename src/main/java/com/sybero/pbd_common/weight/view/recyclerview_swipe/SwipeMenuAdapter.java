/*
 * Builds each row view in onCreateViewHolder. The subclass supplies the content, and the menu
 * creator fills a fresh left and right menu for the view type. If either menu has items, the
 * content goes into a SwipeMenuLayout before the subclass builds the holder.
 * SwipeMenuRecyclerView.setAdapter passes in the creator and listener, and both are read again at
 * every holder creation.
 */
package com.sybero.pbd_common.weight.view.recyclerview_swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a SwipeMenuRecyclerView. A subclass creates the row content in onCreateContentView;
 * when the list has a SwipeMenuCreator the content is wrapped in a SwipeMenuLayout carrying the
 * row's menus, and that wrapper is what onCompatCreateViewHolder receives.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private SwipeMenuCreator mSwipeMenuCreator;
    private OnSwipeMenuItemClickListener mSwipeMenuItemClickListener;

    void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        mSwipeMenuCreator = swipeMenuCreator;
    }

    void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        mSwipeMenuItemClickListener = listener;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        // With no creator, or when both menus come back empty, the content is passed on unwrapped.
        if (mSwipeMenuCreator != null) {
            SwipeMenu leftMenu = new SwipeMenu();
            SwipeMenu rightMenu = new SwipeMenu();
            mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
            if (leftMenu.hasMenuItems() || rightMenu.hasMenuItems()) {
                SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext());
                // RecyclerView params, so the list accepts the wrapper as a child; the row fills
                // the width and keeps its content's height.
                layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.setUp(contentView, leftMenu, rightMenu, mSwipeMenuItemClickListener);
                contentView = layout;
            }
        }
        return onCompatCreateViewHolder(contentView, viewType);
    }

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);
}
