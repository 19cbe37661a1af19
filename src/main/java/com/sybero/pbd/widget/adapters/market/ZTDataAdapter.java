/*
 * Paginated list of GuidePriceBean rows. Each row uses the item_quote_guide_price2 layout and is
 * filled in by ZTDataViewHolder. A single constructor flag enables both the "more" footer and the
 * "complete" footer.
 */
package com.sybero.pbd.widget.adapters.market;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.market.entity.GuidePriceBean;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;

public class ZTDataAdapter extends BasePaginationListAdapter<GuidePriceBean> {

    /**
     * Read by both footer switches, and never changed after construction.
     */
    private boolean showMoreView;

    public ZTDataAdapter(boolean showMoreView) {
        this.showMoreView = showMoreView;
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return showMoreView;
    }

    @Override
    public boolean isMoreViewEnabled() {
        return showMoreView;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type is ignored, so all rows share one layout and one holder type.
        return new ZTDataViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quote_guide_price2, viewGroup, false));
    }
}
