/*
 * Points the adapter library's load-more footer at this module's layout and at the ids of its
 * loading, failed and finished views; the base class switches among those three views by load
 * state, so each id must exist in the layout.
 */
package com.sybero.pbd_common.weight.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.sybero.pbd_common.R;

/**
 * Load-more footer of the common lists, drawn from common_layout_adapter_load_more.
 */
public class CommonAdapterLoadMoreView extends LoadMoreView {

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_adapter_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
