/*
 * Shows a whole list at once: setData replaces the entries and addData appends to them. Both
 * convert items through parseData, which by default wraps every item with the view type given to
 * the constructor. After the head rows comes either one empty or error row when there are no
 * entries, or the entries followed by an optional complete row. The load-more row is always
 * disabled here. Before the first setData or addData, only head rows are counted.
 */
package com.sybero.pbd_common.component.recycle_view.adapter;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 不分页的List适配器基类
 * 数据一次性给出，列表末尾可显示全部加载完成视图，无数据时可显示空视图。
 *
 * @param <T> 实体类
 */
public abstract class BaseNoPaginationListAdapter<T> extends BaseListAdapter {

    protected List<BaseListAdapterItemEntity<T>> mData = new ArrayList<>();

    /**
     * Both constructors leave the base head row count at 0.
     */
    public BaseNoPaginationListAdapter() {
    }

    /**
     * 默认 parseData 给每个条目的视图类型
     */
    private int mItemViewType;

    /**
     * @param itemViewType 条目的视图类型（默认 parseData 使用）
     */
    public BaseNoPaginationListAdapter(int itemViewType) {
        mItemViewType = itemViewType;
    }

    /**
     * 启用特殊item，不显示加载失败视图
     */
    public final void enableEmptyComplete(boolean emptyEnable, boolean completeEnable) {
        enableEmptyComplete(emptyEnable, completeEnable, false);
    }

    /**
     * 启用特殊item
     */
    public final void enableEmptyComplete(boolean emptyEnable, boolean completeEnable, boolean errorViewEnable) {
        // Load-more is forced off because this adapter never loads another page.
        super.enableEmptyMoreComplete(emptyEnable, false, completeEnable, errorViewEnable);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListViewHolder holder, int position) {
        if (isHeadView(position)) {
            // Head rows bind placeholder content with their adapter position; special rows bind
            // position 0.
            holder.updateData("", new BaseListAdapterItemProperty(), position);
            return;
        }
        if (isSpecialView(position)) {
            holder.updateData("", new BaseListAdapterItemProperty(), 0);
        } else {
            // Data rows are indexed from after the head rows: with 2 head rows, position 5 binds
            // entry 3.
            int realPos = position - getHeadViewCount();
            holder.updateData(mData.get(realPos).getData(), mData.get(realPos).getPropertyEntity(), realPos);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads reach updateData2 only for data rows. An empty payload list, a head row or a
        // special row gets a full bind.
        if (payloads.isEmpty() || isHeadView(position) || isSpecialView(position)) {
            onBindViewHolder(holder, position);
            return;
        }
        int realPos = position - getHeadViewCount();
        holder.updateData2(mData.get(realPos).getData(), mData.get(realPos).getPropertyEntity(), realPos, payloads);
    }

    private boolean isSpecialView(int position) {
        return isErrorAllView(position) || isEmptyView(position) || isCompleteView(position);
    }

    @Override
    public int getItemCount() {
        int headViewCount = getHeadViewCount();
        if (mEnableInitState) return headViewCount;
        // An empty or error row replaces the whole data area, so it adds exactly one row. Example
        // with no head rows: 3 entries with complete enabled give 4 rows, and position 3 is the
        // complete row.
        if (showEmptyView() || showErrorAllView()) return 1 + headViewCount;
        int listCount = mData == null ? 0 : mData.size();
        return (showCompleteView() ? listCount + 1 : listCount) + headViewCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeadView(position)) return VIEW_TYPE_HEAD;
        // At most one of these checks matches a position: error-all and empty need no entries,
        // complete needs some, and error state hides both empty and complete.
        if (isErrorAllView(position)) return VIEW_TYPE_ERROR_ALL;
        if (isEmptyView(position)) return VIEW_TYPE_EMPTY;
        if (isCompleteView(position)) return VIEW_TYPE_COMPLETE;
        int realPos = position - getHeadViewCount();
        return mData.get(realPos).getPropertyEntity().getItemViewType();
    }

    private boolean showEmptyView() {
        if (isErrorViewState()) return false;
        return isEmptyViewEnabled() && (mData == null || mData.size() == 0);
    }

    private boolean showCompleteView() {
        if (isErrorViewState()) return false;
        return isCompleteViewEnabled() && (mData != null && mData.size() != 0);
    }

    private boolean showErrorAllView() {
        return isErrorViewState() && (mData == null || mData.size() == 0);
    }

    private boolean isEmptyView(int position) {
        return showEmptyView() && position == getHeadViewCount();
    }

    private boolean isCompleteView(int position) {
        // The complete row sits right after the last entry, at the entry count plus the head
        // count.
        return showCompleteView() && position != 0 && position == mData.size() + getHeadViewCount();
    }

    private boolean isErrorAllView(int position) {
        return showErrorAllView() && position == getHeadViewCount();
    }

    /**
     * 设置数据方法，传入的是子类的数据
     */
    public final void setData(List<T> data) {
        onDataSet();
        mIsErrorState = false;
        mEnableInitState = false;
        // Replacing the entries after clearing the error and init states makes the special rows
        // follow the new data.
        mData = parseData(data, true);
        notifyDataSetChangedSafely();
    }

    /**
     * 追加数据，传入的是子类的数据
     */
    public final void addData(List<T> data) {
        mIsErrorState = false;
        mEnableInitState = false;
        // mData can be null if an overridden parseData returned null in setData, so a new list is
        // created before appending.
        if (mData == null) mData = new ArrayList<>();
        mData.addAll(parseData(data, false));
        notifyDataSetChangedSafely();
    }

    /**
     * 解析数据，默认每条数据对应一个条目
     *
     * @param data         数据
     * @param isResetState 是否重置状态
     */
    protected List<BaseListAdapterItemEntity<T>> parseData(List<T> data, boolean isResetState) {
        List<BaseListAdapterItemEntity<T>> list = new ArrayList<>();
        if (data != null) {
            for (T item : data) {
                BaseListAdapterItemEntity<T> entity = new BaseListAdapterItemEntity<>();
                entity.setData(item);
                // Every entry gets the constructor's view type, which is 0 when the no-argument
                // constructor was used.
                entity.getPropertyEntity().setItemViewType(mItemViewType);
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * 获取适配器中的数据
     */
    public List<BaseListAdapterItemEntity<T>> getAdapterData() {
        // Returns the adapter's own list, so changes to it appear only after a notify call.
        return mData;
    }
}
