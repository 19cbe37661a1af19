/*
 * Supplies shared machinery for adapters whose rows mix subclass data rows with fixed special
 * rows: empty, load-more, complete and two error rows. Subclasses decide which rows exist through
 * getItemCount and getItemViewType. onCreateViewHolder maps each special type to a holder built
 * from a configurable layout and passes every other type, the head type included, to
 * getViewHolder. The enable flags, init state and error state tell subclasses which special rows
 * to show. The attached RecyclerView is kept so that refreshes requested during layout are posted,
 * and so the adapter can report when scrolling reveals the load-more row.
 */
package com.sybero.pbd_common.component.recycle_view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd_common.R;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

/**
 * List适配器基类
 * 除数据条目外，还可显示头部、空视图、加载更多、全部加载完成以及加载失败等特殊条目。
 * 特殊条目使用固定的负数视图类型，子类的数据视图类型不要使用这些值。
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseListViewHolder> {
    /**
     * Special types are negative so they stay apart from subclass view types. HEAD has no case in
     * onCreateViewHolder, so it reaches getViewHolder.
     */
    public static final int VIEW_TYPE_HEAD = -100000;
    public static final int VIEW_TYPE_EMPTY = -10001;
    public static final int VIEW_TYPE_MORE = -10002;
    public static final int VIEW_TYPE_COMPLETE = -10003;
    public static final int VIEW_TYPE_ERROR_ALL = -10004;
    public static final int VIEW_TYPE_ERROR_MORE = -10005;

    /**
     * True until the first data arrives; the list then shows only its head views.
     */
    protected boolean mEnableInitState = true;
    /**
     * True after a failed load, until new data is set.
     */
    protected boolean mIsErrorState = false;

    /**
     * Number of head rows at the top. Only the constructor sets it, and the default constructor
     * leaves it at 0.
     */
    private int mHeadViewCount;
    private boolean mEmptyViewEnabled = true;
    private boolean mMoreViewEnabled = true;
    private boolean mCompleteViewEnabled = true;
    /**
     * Error rows are off by default, so isErrorViewState stays false until a caller enables them.
     */
    private boolean mErrorViewEnabled = false;

    /**
     * Layout ids are read when a holder is created, so a changed id applies only to holders
     * created afterwards.
     */
    private int mEmptyLayoutId = R.layout.common_item_empty_background;
    private int mMoreLayoutId = R.layout.common_item_more;
    private int mCompleteLayoutId = R.layout.common_item_complete;
    private int mErrorAllLayoutId = R.layout.common_item_error;
    private int mErrorMoreLayoutId = R.layout.common_item_error_more;

    /**
     * The RecyclerView the adapter is attached to, or null when detached. The safe notify methods
     * use it to check whether a layout is in progress.
     */
    private RecyclerView mRecyclerView;

    public BaseListAdapter() {
    }

    /**
     * @param headViewCount 头布局的数量
     */
    public BaseListAdapter(int headViewCount) {
        mHeadViewCount = headViewCount;
    }

    public int getHeadViewCount() {
        return mHeadViewCount;
    }

    public boolean isHeadView(int position) {
        return position < mHeadViewCount;
    }

    /**
     * 启用特殊item
     */
    public void enableEmptyMoreComplete(boolean emptyEnable, boolean moreEnable, boolean completeEnable, boolean errorViewEnable) {
        // The flags only feed the row-count logic, so a change shows after the next notify call.
        mEmptyViewEnabled = emptyEnable;
        mMoreViewEnabled = moreEnable;
        mCompleteViewEnabled = completeEnable;
        mErrorViewEnabled = errorViewEnable;
    }

    public boolean isEmptyViewEnabled() {
        return mEmptyViewEnabled;
    }

    public boolean isMoreViewEnabled() {
        return mMoreViewEnabled;
    }

    public boolean isCompleteViewEnabled() {
        return mCompleteViewEnabled;
    }

    public boolean isErrorViewEnabled() {
        return mErrorViewEnabled;
    }

    /**
     * @return whether the last load failed and the list shows that failure
     */
    public boolean isErrorViewState() {
        // Both conditions must hold: a failed load appears as an error row only when error views
        // were enabled.
        return mIsErrorState && isErrorViewEnabled();
    }

    public void setEmptyLayoutId(int resourceLayoutId) {
        mEmptyLayoutId = resourceLayoutId;
    }

    public void setErrorMoreLayoutId(int resourceLayoutId) {
        mErrorMoreLayoutId = resourceLayoutId;
    }

    /**
     * Hook run at the start of setting new data, before anything is replaced.
     */
    protected void onDataSet() {
    }

    /**
     * 数据条目的ViewHolder
     */
    public abstract BaseListViewHolder getViewHolder(ViewGroup parent, int viewType);

    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        return new EmptyBackgroundViewHolder(inflate(parent, mEmptyLayoutId));
    }

    public BaseListViewHolder<String> getMoreViewHolder(ViewGroup parent) {
        return new MoreViewHolder(inflate(parent, mMoreLayoutId));
    }

    public BaseListViewHolder<String> getCompleteViewHolder(ViewGroup parent) {
        return new CompleteViewHolder(inflate(parent, mCompleteLayoutId));
    }

    public BaseListViewHolder<String> getErrorAllViewHolder(ViewGroup parent) {
        return new ErrorViewHolder(inflate(parent, mErrorAllLayoutId));
    }

    public BaseListViewHolder<String> getErrorMoreViewHolder(ViewGroup parent) {
        return new ErrorViewHolder(inflate(parent, mErrorMoreLayoutId));
    }

    protected static View inflate(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public BaseListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_EMPTY:
                return getEmptyBackgroundViewHolder(parent);
            case VIEW_TYPE_MORE:
                return getMoreViewHolder(parent);
            case VIEW_TYPE_COMPLETE:
                return getCompleteViewHolder(parent);
            case VIEW_TYPE_ERROR_ALL:
                return getErrorAllViewHolder(parent);
            case VIEW_TYPE_ERROR_MORE:
                return getErrorMoreViewHolder(parent);
            default:
                return getViewHolder(parent, viewType);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only the most recently attached RecyclerView is kept. Detaching clears it, and the
        // notify methods then notify directly.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    /**
     * notifyDataSetChanged that may be called while the list is laying out or scrolling; the
     * refresh then runs right after.
     */
    public void notifyDataSetChangedSafely() {
        // RecyclerView throws IllegalStateException when notified while computing layout, for
        // example from inside a bind or scroll callback. The call is therefore posted to run after
        // the current pass.
        if (mRecyclerView != null && mRecyclerView.isComputingLayout()) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        } else {
            notifyDataSetChanged();
        }
    }

    public void notifyItemChangedSafely(final int position) {
        // Uses the same deferral as notifyDataSetChangedSafely. The position is captured at call
        // time, so the row it names may differ if the data changes before the posted call runs.
        if (mRecyclerView != null && mRecyclerView.isComputingLayout()) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(position);
                }
            });
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * @return whether the last row on screen is the "load more" row, i.e. the next page should be
     * loaded
     */
    public boolean isLastViewMoreView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only LinearLayoutManager and its subclasses can report the last visible position; any
        // other layout manager never triggers loading.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // Three checks must pass: a row is visible, it is the final adapter row, and its type is
        // load-more. With 11 rows, a last visible position of 10 whose type is MORE returns true.
        return lastPosition != RecyclerView.NO_POSITION && lastPosition == getItemCount() - 1
                && getItemViewType(lastPosition) == VIEW_TYPE_MORE;
    }

    /**
     * Calls listener.onLoadMore whenever scrolling brings the "load more" row into view.
     */
    public void setOnScrollListener(RecyclerView recyclerView, final IOnScrollListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll callback in which the load-more row is visible, not once
                // per appearance. Nothing happens when the listener is null.
                if (listener != null && isLastViewMoreView(recyclerView)) {
                    listener.onLoadMore();
                }
            }
        });
    }

    public interface IOnScrollListener {
        void onLoadMore();
    }

    /**
     * 空视图
     */
    public static class EmptyBackgroundViewHolder extends BaseListViewHolder<String> {
        public EmptyBackgroundViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Special rows are static layouts, so their holders bind nothing.
         */
        @Override
        public void updateData(String content, BaseListAdapterItemProperty property, int position) {
        }
    }

    /**
     * 尾部数据为空时的视图
     */
    public static class TailEmptyBackgroundViewHolder extends BaseListViewHolder<String> {
        public TailEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void updateData(String content, BaseListAdapterItemProperty property, int position) {
        }
    }

    /**
     * 加载更多视图
     */
    public static class MoreViewHolder extends BaseListViewHolder<String> {
        public MoreViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void updateData(String content, BaseListAdapterItemProperty property, int position) {
        }
    }

    /**
     * 全部加载完成视图
     */
    public static class CompleteViewHolder extends BaseListViewHolder<String> {
        public CompleteViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void updateData(String content, BaseListAdapterItemProperty property, int position) {
        }
    }

    /**
     * 加载失败视图
     */
    public static class ErrorViewHolder extends BaseListViewHolder<String> {
        public ErrorViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void updateData(String content, BaseListAdapterItemProperty property, int position) {
        }
    }
}
