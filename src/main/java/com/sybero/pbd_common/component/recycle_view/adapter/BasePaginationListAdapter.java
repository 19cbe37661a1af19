/*
 * Shows a paged list. setData puts in the first page and resets the page number to 1; addData
 * appends the next page and adds one to it. A page shorter than the page size marks paging as
 * finished. Items become entries through parseData. Below the head area comes either one empty or
 * error row when no entries exist, or the entries followed by at most one load-more, complete or
 * load-more-error row, chosen from mHasMore and the error state. A head View passed to setHeadView
 * replaces the counted head rows with that single view.
 */
package com.sybero.pbd_common.component.recycle_view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 分页的List适配器基类
 * setData 放入第一页并重置页码，addData 追加下一页并使页码加一；
 * 返回的条数少于页大小时视为没有更多数据。
 *
 * @param <T> 实体类
 */
public abstract class BasePaginationListAdapter<T> extends BaseListAdapter {
    /**
     * setPage replaces these counters instead of updating them; addData increments the page number
     * and setData resets it.
     */
    protected AtomicInteger mPageNo = new AtomicInteger(1);
    protected AtomicInteger mPageSize = new AtomicInteger(10);
    /**
     * Whether another page is expected. It starts true and is recomputed from the size of each
     * page.
     */
    protected Boolean mHasMore = true;

    protected List<BaseListAdapterItemEntity<T>> mData = new ArrayList<>();

    private View mHeadView;

    public BasePaginationListAdapter() {
    }

    /**
     * @param headViewCount 头布局的数量
     */
    public BasePaginationListAdapter(int headViewCount) {
        super(headViewCount);
    }

    /**
     * 设置头布局，显示在列表的第一行
     */
    public void setHeadView(View headView) {
        mHeadView = headView;
        notifyDataSetChangedSafely();
    }

    @Override
    public int getHeadViewCount() {
        // A head View takes priority: the count becomes 1 whatever count the constructor was
        // given.
        return mHeadView != null ? 1 : super.getHeadViewCount();
    }

    @Override
    public boolean isHeadView(int position) {
        return position < getHeadViewCount();
    }

    @NonNull
    @Override
    public BaseListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The supplied View is wrapped in a holder that binds nothing. Without it, head rows fall
        // through to the base switch and on to getViewHolder.
        if (viewType == VIEW_TYPE_HEAD && mHeadView != null) {
            return new EmptyBackgroundViewHolder(mHeadView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 设置分页参数
     */
    public final void setPage(int pageNo, int pageSize) {
        mPageNo = new AtomicInteger(pageNo);
        mPageSize = new AtomicInteger(pageSize);
    }

    /**
     * 启用特殊item，不显示加载失败视图
     */
    public final void enableEmptyMoreComplete(boolean emptyEnable, boolean moreEnable, boolean completeEnable) {
        // Error rows are disabled, so isErrorViewState stays false and the extra row depends only
        // on the data and mHasMore.
        super.enableEmptyMoreComplete(emptyEnable, moreEnable, completeEnable, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListViewHolder holder, int position) {
        if (isHeadView(position)) {
            holder.updateData("", new BaseListAdapterItemProperty(), position);
            return;
        }
        if (isSpecialView(position)) {
            holder.updateData("", new BaseListAdapterItemProperty(), 0);
        } else {
            int realPos = position - getHeadViewCount();
            holder.updateData(mData.get(realPos).getData(), mData.get(realPos).getPropertyEntity(), realPos);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Partial binds through updateData2 happen only for data rows; all other rows get a full
        // bind.
        if (payloads.isEmpty() || isHeadView(position) || isSpecialView(position)) {
            onBindViewHolder(holder, position);
            return;
        }
        int realPos = position - getHeadViewCount();
        holder.updateData2(mData.get(realPos).getData(), mData.get(realPos).getPropertyEntity(), realPos, payloads);
    }

    private boolean isSpecialView(int position) {
        return isErrorAllView(position) || isErrorMoreView(position) || isEmptyView(position)
                || isMoreView(position) || isCompleteView(position);
    }

    @Override
    public int getItemCount() {
        int headViewCount = getHeadViewCount();
        if (mEnableInitState) return headViewCount;
        if (showEmptyView() || showErrorAllView()) return 1 + headViewCount;
        int listCount = mData == null ? 0 : mData.size();
        // Example: 1 head row, 10 entries and mHasMore true give 12 rows, and position 11, which
        // is 10 plus 1, is the load-more row.
        return ((showMoreView() || showCompleteView() || showErrorMoreView()) ? listCount + 1 : listCount) + headViewCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeadView(position)) return VIEW_TYPE_HEAD;
        if (isErrorAllView(position)) return VIEW_TYPE_ERROR_ALL;
        if (isErrorMoreView(position)) return VIEW_TYPE_ERROR_MORE;
        if (isEmptyView(position)) return VIEW_TYPE_EMPTY;
        if (isMoreView(position)) return VIEW_TYPE_MORE;
        if (isCompleteView(position)) return VIEW_TYPE_COMPLETE;
        int realPos = position - getHeadViewCount();
        return mData.get(realPos).getPropertyEntity().getItemViewType();
    }

    private boolean showEmptyView() {
        // In error state every non-error extra row is hidden, so the extra row, if any, comes from
        // the two error checks.
        if (isErrorViewState()) return false;
        return isEmptyViewEnabled() && (mData == null || mData.size() == 0);
    }

    private boolean showMoreView() {
        if (isErrorViewState()) return false;
        return isMoreViewEnabled() && mHasMore && (mData != null && mData.size() != 0);
    }

    private boolean showCompleteView() {
        if (isErrorViewState()) return false;
        return isCompleteViewEnabled() && !mHasMore && (mData != null && mData.size() != 0);
    }

    private boolean showErrorAllView() {
        return isErrorViewState() && (mData == null || mData.size() == 0);
    }

    private boolean showErrorMoreView() {
        // The error row at the end stands in for the load-more row, so it needs mHasMore. A
        // finished list in error state shows no extra row.
        return isErrorViewState() && mHasMore && (mData != null && mData.size() != 0);
    }

    private boolean isEmptyView(int position) {
        return showEmptyView() && position == getHeadViewCount();
    }

    private boolean isMoreView(int position) {
        return showMoreView() && position != 0 && position == mData.size() + getHeadViewCount();
    }

    private boolean isCompleteView(int position) {
        return showCompleteView() && position != 0 && position == mData.size() + getHeadViewCount();
    }

    private boolean isErrorAllView(int position) {
        return showErrorAllView() && position == getHeadViewCount();
    }

    private boolean isErrorMoreView(int position) {
        return showErrorMoreView() && position != 0 && position == mData.size() + getHeadViewCount();
    }

    /**
     * 添加下一页数据
     */
    public final void addData(List<T> data) {
        mIsErrorState = false;
        mEnableInitState = false;
        // Unlike setData, this path neither calls onDataSet nor resets the page. isResetState
        // false tells parseData that this is a later page.
        List<BaseListAdapterItemEntity<T>> newData = parseData(data, false);
        // An empty page ends paging but keeps the entries already listed.
        if (newData == null || newData.size() == 0) {
            mHasMore = false;
            notifyDataSetChangedSafely();
            return;
        }
        // A null list, for example after an overridden parseData returned null in setData, is
        // replaced by this page, which then counts as page 1.
        if (mData == null) {
            mData = newData;
            resetAndGetPageNo();
        } else {
            mData.addAll(newData);
            mPageNo.incrementAndGet();
        }
        // Example with page size 10: after a first page of 10 entries, a second page of 4 gives 14
        // entries, page number 2 and mHasMore false, so the complete row shows.
        mHasMore = newData.size() >= getPageSize();
        notifyDataSetChangedSafely();
    }

    /**
     * 设置第一页数据
     */
    public final void setData(List<T> data) {
        setData(data, false);
    }

    /**
     * 设置第一页数据
     *
     * @param changesDispatched true when the rows were already updated one by one (e.g. from a
     *                          DiffUtil result), so the whole list is not refreshed again
     */
    public final void setData(List<T> data, boolean changesDispatched) {
        // The special-row state is captured before anything changes, so it can be compared once
        // the new data is in.
        int oldSpecialState = getSpecialState();
        onDataSet();
        mIsErrorState = false;
        mEnableInitState = false;
        mData = parseData(data, true);
        resetAndGetPageNo();
        // A full page means more may follow: 10 entries with page size 10 set it to true, and 7
        // entries set it to false.
        mHasMore = mData != null && mData.size() >= getPageSize();
        // When the caller has already dispatched per-row changes, a full refresh still runs if the
        // extra row changed, because those changes cover only data rows. Example: state 4
        // (load-more) becoming state 5 (complete) forces the refresh.
        if (!changesDispatched || oldSpecialState != getSpecialState()) {
            notifyDataSetChangedSafely();
        }
    }

    /**
     * Encodes which extra row, if any, would show: 1 init, 2 empty, 3 error-all, 4 load-more, 5
     * complete, 6 load-more error, 0 none.
     */
    private int getSpecialState() {
        if (mEnableInitState) return 1;
        if (showEmptyView()) return 2;
        if (showErrorAllView()) return 3;
        if (showMoreView()) return 4;
        if (showCompleteView()) return 5;
        if (showErrorMoreView()) return 6;
        return 0;
    }

    /**
     * 获取适配器中的原始数据
     */
    public List<T> getData() {
        // Builds a new list of the raw items in entry order, so adding or removing items in it
        // does not change the adapter's entries.
        List<T> data = new ArrayList<>();
        if (mData != null) {
            for (BaseListAdapterItemEntity<T> entity : mData) {
                data.add(entity.getData());
            }
        }
        return data;
    }

    /**
     * 解析数据，默认每条数据对应一个条目
     *
     * @param data         数据
     * @param isResetState 是否为第一页
     */
    protected List<BaseListAdapterItemEntity<T>> parseData(List<T> data, boolean isResetState) {
        List<BaseListAdapterItemEntity<T>> list = new ArrayList<>();
        if (data != null) {
            for (T item : data) {
                BaseListAdapterItemEntity<T> entity = new BaseListAdapterItemEntity<>();
                // Each entry keeps the view type its property starts with; a subclass that needs
                // other types overrides this method.
                entity.setData(item);
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * 获取适配器中的数据
     */
    public List<BaseListAdapterItemEntity<T>> getAdapterData() {
        // Returns the adapter's own list, so changes to it show only after a notify call.
        return mData;
    }

    /**
     * 重置到第一页
     */
    public void resetAndGetPageNo() {
        // Sets the page number back to 1 and returns nothing.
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
        // Computed from the current page without changing it. It becomes the page number only once
        // addData receives a non-empty page.
        return mPageNo.get() + 1;
    }

    /**
     * 获取页大小
     */
    public int getPageSize() {
        return mPageSize.get();
    }
}
