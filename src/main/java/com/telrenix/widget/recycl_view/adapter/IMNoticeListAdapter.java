/*
 * Extends the shared pagination list adapter for notices, with view-type constants named for a
 * date row (0) and a content row (1).
 */
package com.telrenix.widget.recycl_view.adapter;

import android.view.ViewGroup;

import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;

/**
 * 消息列表适配器
 *
 */
public class IMNoticeListAdapter extends BasePaginationListAdapter {
    /* 通知日期 */
    private static final int NOTICE_DATE = 0;
    /* 通知内容 */
    private static final int NOTICE_CONTENT = 1;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
