/*
 * Picks view types from the inherited data and hasMore: 7 when data is empty, 3 for the row
 * isFooterView flags, and 10 otherwise.
 */
package com.sybero.pbd.widget.adapters;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

public class MessageAdapter extends SimpleRefreshAdapter {
    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return 3;
        }
        return 10;
    }
}
