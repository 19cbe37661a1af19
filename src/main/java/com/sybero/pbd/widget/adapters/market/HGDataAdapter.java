/*
 * A paginated list of GuidePriceBean rows drawn by HGDataViewHolder. A single constructor flag
 * turns on or off both the loading view and the no-more view together.
 */
package com.sybero.pbd.widget.adapters.market;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.market.entity.GuidePriceBean;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;

public class HGDataAdapter extends BasePaginationListAdapter<GuidePriceBean> {

    // 是否显示【加载中】及【没有更多了】视图
    private boolean showMoreView;

    /**
     * The flag is fixed when the adapter is built; no setter changes it later.
     */
    public HGDataAdapter(boolean showMoreView) {
        this.showMoreView = showMoreView;
    }

    public boolean isCompleteViewEnabled() {
        // 是否显示 本页数据全显示的视图，是指【没有更多了】
        return showMoreView;
    }

    public boolean isMoreViewEnabled() {
        // 前台显示【加载中】功能
        return showMoreView;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout.
        return new HGDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_quote_guide_price4, parent, false));
    }

}
