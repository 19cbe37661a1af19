/*
 * Supplies the adapter library's load-more footer with one layout and the ids of its loading,
 * failed and ended views, which the base LoadMoreView switches between.
 */
package com.dz.base.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dz.base.R;

/**
 * Load-more footer of the business lists, drawn from layout_adapter_load_more.
 */
public class MyLoadMoreView extends LoadMoreView {

    /**
     * All three ids below must name views inside this layout, since they are looked up in the
     * inflated footer.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_adapter_load_more;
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
