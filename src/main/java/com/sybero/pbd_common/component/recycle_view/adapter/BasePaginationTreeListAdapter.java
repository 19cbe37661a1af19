/*
 * Backs a paged, tree-shaped RecyclerView list: callers pass raw entities to setData or addData,
 * the abstract parseTreeData turns them into item entities, and the result is kept in mData. Page
 * number, page size and the mHasMore flag are shared state that the load methods update. The
 * count, type and bind methods lay out rows as head views, then either one empty or error
 * placeholder, or the data rows plus one optional footer (more, complete or load-more error).
 */
package com.sybero.pbd_common.component.recycle_view.adapter;

import android.view.ViewGroup;

import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 分页树形结构的List适配器基类
 *
 * @param <T> 实体类
 */
public abstract class BasePaginationTreeListAdapter<T> extends BaseListAdapter {
    /**
     * Page counter; setData and the first addData reset it to 1, and later non-empty addData calls
     * increment it.
     */
    protected AtomicInteger mPageNo = new AtomicInteger(1);
    protected AtomicInteger mPageSize = new AtomicInteger(10);
    /**
     * Becomes false when a page comes back shorter than the page size or empty; it chooses between
     * the more footer and the complete footer.
     */
    protected Boolean mHasMore = true;

    protected List<BaseListAdapterItemEntity<T>> mData = new ArrayList<>();

    public BasePaginationTreeListAdapter() {
    }

    /**
     * @param headViewCount 头布局的数量
     */
    public BasePaginationTreeListAdapter(int headViewCount) {
        super(headViewCount);
    }

    /**
     * 设置分页参数
     */
    public final void setPage(int pageNo, int pageSize) {
        // Replaces both counters with new instances instead of setting the existing ones.
        mPageNo = new AtomicInteger(pageNo);
        mPageSize = new AtomicInteger(pageSize);
    }


    /**
     * 启用特殊item
     */
    public final void enableEmptyMoreComplete(boolean emptyEnable, boolean moreEnable, boolean completeEnable) {
        // The short form always passes false for the error view, so error placeholders stay off.
        super.enableEmptyMoreComplete(emptyEnable, moreEnable, completeEnable, false);
    }

    @Override
    public final void enableEmptyMoreComplete(boolean emptyEnable, boolean moreEnable, boolean completeEnable, boolean errorViewEnable) {
        super.enableEmptyMoreComplete(emptyEnable, moreEnable, completeEnable, errorViewEnable);
    }

    @Override
    public void onBindViewHolder(BaseListViewHolder holder, int mPageNo) {

        // The parameter here is the adapter position and shadows the page field, so the page
        // counter is not read or changed while binding.
        if (isHeadView(mPageNo)) {
            holder.updateData("", new BaseListAdapterItemProperty(), mPageNo);
            return;
        }

        // Placeholder rows are bound with an empty string and index 0. Data rows use the position
        // minus the head count as their index in mData.
        if (isErrorAllView(mPageNo) || isErrorMoreView(mPageNo) || isEmptyView(mPageNo) || isMoreView(mPageNo) || isCompleteView(mPageNo)) {
            holder.updateData("", new BaseListAdapterItemProperty(), 0);
        } else {
            int realPos = mPageNo - getHeadViewCount();
            holder.updateData(mData.get(realPos).getData(), mData.get(realPos).getPropertyEntity(), realPos);
        }
    }

    @Override
    public int getItemCount() {
        int headViewCount = getHeadViewCount();

        // While the initial state flag is set, only head views are counted and no placeholder or
        // data rows.
        if (mEnableInitState) return 0 + headViewCount;

        if (showEmptyView() || showErrorAllView()) return 1 + headViewCount;

        int listPageCount = mData == null ? 0 : mData.size();
        // Example: with 1 head view, 5 items and the more footer shown, the count is 5 + 1 + 1 =
        // 7.
        return ((showMoreView() || showCompleteView() || showErrorMoreView()) ? listPageCount + 1 : listPageCount) + headViewCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The fixed negative codes separate head and placeholder rows from the view types that
        // data items report.
        if (isHeadView(position)) return -100000;
        if (isErrorAllView(position)) return -10004;
        if (isErrorMoreView(position)) return -10005;
        if (isEmptyView(position)) return -10001;
        if (isMoreView(position)) return -10002;
        if (isCompleteView(position)) return -10003;

        int realPos = position - getHeadViewCount();
        return mData.get(realPos).getPropertyEntity().getItemViewType();
    }

    /**
     * 显示空视图
     */
    private boolean showEmptyView() {
        // The error state suppresses the empty, more and complete rows, so only one of the error
        // rows can appear.
        if (isErrorViewState()) return false;
        return isEmptyViewEnabled() && (mData == null || mData.size() == 0);
    }

    /**
     * 显示更多视图
     */
    private boolean showMoreView() {
        if (isErrorViewState()) return false;
        return isMoreViewEnabled() && mHasMore && (mData != null && mData.size() != 0);
    }

    /**
     * 显示完全加载视图
     */
    private boolean showCompleteView() {
        if (isErrorViewState()) return false;
        return isCompleteViewEnabled() && !mHasMore && (mData != null && mData.size() != 0);
    }

    /**
     * 显示全部失败视图
     */
    private boolean showErrorAllView() {
        return isErrorViewState() && (mData == null || mData.size() == 0);
    }

    /**
     * 显示加载更多失败视图
     */
    private boolean showErrorMoreView() {
        return isErrorViewState() && mHasMore && (mData != null && mData.size() != 0);
    }


    /**
     * 第一条item就是 空试图
     */
    private boolean isEmptyView(int position) {
        // The empty and all-error rows sit directly after the head views.
        return showEmptyView() && position == 0 + getHeadViewCount();
    }

    /**
     * 最后一条item显示更多
     */
    private boolean isMoreView(int position) {
        // The footer position equals mData.size() plus the head count, which is the row just after
        // the last data item.
        return showMoreView() && position != 0 && position == mData.size() + getHeadViewCount();
    }

    /**
     * 最后一条item显示没有更多了
     */
    private boolean isCompleteView(int position) {
        return showCompleteView() && position != 0 && position == mData.size() + getHeadViewCount();
    }

    /**
     * 全部错误
     */
    private boolean isErrorAllView(int position) {
        return showErrorAllView() && position == 0 + getHeadViewCount();
    }

    /**
     * 加载更多错误
     */
    private boolean isErrorMoreView(int position) {
        return showErrorMoreView() && position != 0 && position == mData.size() + getHeadViewCount();
    }

    /**
     * 添加数据方法，传入的是子类的数据
     */
    public final void addData(List<T> data) {
        mIsErrorState = false;
        List<BaseListAdapterItemEntity<T>> newData = parseTreeData(data, false);

        // An empty or null page marks the end of the list but leaves the existing data and the
        // page number as they are.
        if (newData == null || newData.size() == 0) {
            mHasMore = false;
            notifyDataSetChangedSafely();
            return;
        }

        // When no list exists yet, the new page becomes the whole list and counting starts again
        // from page 1.
        if (mData == null) {
            mEnableInitState = false;

            mData = newData;
            resetAndGetPageNo();
        } else {
            for (int i = 0; i < newData.size(); i++) {
                mData.add(newData.get(i));
            }
            mPageNo.incrementAndGet();
        }

        // Example: with a page size of 10, a page of 10 items keeps mHasMore true and a page of 7
        // sets it to false.
        mHasMore = newData.size() >= getPageSize();
        notifyDataSetChangedSafely();
    }

    /**
     * 设置数据方法，传入的是子类的数据
     */
    public final void setData(List<T> data) {
        // The onDataSet hook runs before any state is replaced.
        onDataSet();

        mIsErrorState = false;
        mEnableInitState = false;

        // Passes true so the parser resets its state, unlike addData.
        mData = parseTreeData(data, true);

        resetAndGetPageNo();
        // A null parse result is handled as having no more pages.
        mHasMore = mData != null && mData.size() >= getPageSize();
        notifyDataSetChangedSafely();
    }

    /**
     * 树形结构的 解析数据 方法
     *
     * @param data         数据
     * @param isResetState 是否重置状态
     */
    public abstract List<BaseListAdapterItemEntity<T>> parseTreeData(List<T> data, boolean isResetState);

    /**
     * 获取适配器中的数据
     */
    public List<BaseListAdapterItemEntity<T>> getAdapterData() {
        return mData;
    }


    /**
     * 重置到第一页
     */
    public void resetAndGetPageNo() {
        // Only sets the counter to 1 and returns nothing.
        mPageNo.set(1);
    }

    /**
     * 获取当前页码
     */
    public int getPageNo() {
        return mPageNo.get();
    }

    /**
     * 获取下一页
     */
    public int getNextPageNo() {
        // Reads the page after the current one without advancing the counter.
        return mPageNo.get() + 1;
    }

    /**
     * 获取页大小
     */
    public int getPageSize() {
        // addData and setData compare the received row count with this value to decide mHasMore.
        return mPageSize.get();
    }

    @Override
    public boolean isMoreViewEnabled() {
        return super.isMoreViewEnabled();
    }

    @Override
    public void setErrorMoreLayoutId(int resourceLayoutId) {
        super.setErrorMoreLayoutId(resourceLayoutId);
    }

    @Override
    public BaseListViewHolder<String> getErrorMoreViewHolder(ViewGroup parent) {
        return super.getErrorMoreViewHolder(parent);
    }

}
