/*
 * Shows a list of strings in a ListPopupWindow anchored to a view. The setters store the anchor,
 * items, modal flag and click listener, and show() builds a fresh ListPopupWindow from them on
 * every call. For that reason an anchor must be set before show(), and items changed after show()
 * appear only on the next show(). setModal and setOnItemClickListener also update a window that
 * already exists; hide and isShowing act on the most recently built window.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Small menu of text items shown next to a view (copy, forward, revoke on a chat message).
 */
public class PopupWindowList {

    private final Context mContext;
    /**
     * Null until the first show(), which is why hide, isShowing and the two setters check it
     * before use.
     */
    private ListPopupWindow mPopupWindow;
    private View mAnchorView;
    private List<String> mItemData = new ArrayList<>();
    private boolean mModal;
    private AdapterView.OnItemClickListener mItemClickListener;

    public PopupWindowList(Context context) {
        mContext = context;
    }

    public void setAnchorView(View anchorView) {
        mAnchorView = anchorView;
    }

    public void setItemData(List<String> itemData) {
        // A null list becomes an empty one, so show() never gives the adapter null; any other list
        // is stored as given.
        mItemData = itemData == null ? new ArrayList<>() : itemData;
    }

    public void setModal(boolean modal) {
        mModal = modal;
        if (mPopupWindow != null) {
            mPopupWindow.setModal(modal);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mItemClickListener = listener;
        if (mPopupWindow != null) {
            mPopupWindow.setOnItemClickListener(listener);
        }
    }

    public void show() {
        if (mAnchorView == null) {
            // The check runs before anything is built, so no window is created without an anchor.
            throw new IllegalArgumentException("PopupWindowList needs an anchor view");
        }
        mPopupWindow = new ListPopupWindow(mContext);
        mPopupWindow.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mItemData));
        mPopupWindow.setAnchorView(mAnchorView);
        mPopupWindow.setModal(mModal);
        // The width is half the anchor's width but at least 300 px: a 1080 px anchor gives 540,
        // and a 400 px anchor gives 300.
        mPopupWindow.setWidth(Math.max(mAnchorView.getWidth() / 2, 300));
        // The listener may still be null here; a later setOnItemClickListener attaches it to this
        // window.
        mPopupWindow.setOnItemClickListener(mItemClickListener);
        mPopupWindow.show();
    }

    public void hide() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }
}
