/*
 * Builds a list in two sections: head entries given all at once through setHeadData, and tail
 * entries loaded page by page, with setTailData for the first page and addTailData for later ones.
 * The subclass's parse methods produce both lists, and a null result becomes an empty list. After
 * the head and tail rows comes at most one extra row: an empty-tail row when no tail entries
 * exist, a load-more row while more pages are expected, or a complete row once paging ends. The
 * extra row stays hidden until setTailData or addTailData has run once.
 */
package com.sybero.pbd_common.component.recycle_view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 头部 + 分页尾部 的复合List适配器基类
 * 头部数据一次给出，尾部数据分页加载；尾部为空时在头部之后显示尾部空视图。
 *
 * @param <H> 头部实体类
 * @param <T> 尾部实体类
 */
public abstract class BaseComplexListAdapter<H, T> extends BaseListAdapter {
    /**
     * View type of the empty-tail row. It differs from every special type in BaseListAdapter, so
     * onCreateViewHolder can route it before handing off to the base switch.
     */
    public static final int VIEW_TYPE_TAIL_EMPTY = -10006;

    protected AtomicInteger mPageNo = new AtomicInteger(1);
    protected AtomicInteger mPageSize = new AtomicInteger(10);
    protected Boolean mHasMore = true;

    protected List<BaseListAdapterItemEntity<H>> mHeadData = new ArrayList<>();
    protected List<BaseListAdapterItemEntity<T>> mTailData = new ArrayList<>();

    /**
     * 解析头部数据
     */
    public abstract List<BaseListAdapterItemEntity<H>> parseHeadData(List<H> data);

    /**
     * 解析尾部数据
     */
    public abstract List<BaseListAdapterItemEntity<T>> parseTailData(List<T> data);

    /**
     * Creates the empty-tail row. By default it reuses the base empty layout, and a subclass
     * overrides it to show a different view.
     */
    protected BaseListViewHolder<String> getTailEmptyBackgroundViewHolder(ViewGroup parent) {
        return getEmptyBackgroundViewHolder(parent);
    }

    /**
     * 设置分页参数
     */
    public final void setPage(int pageNo, int pageSize) {
        // Only pageSize has a lasting effect: setTailData sets the page number back to 1, while
        // the size is the threshold that decides whether another page is expected.
        mPageNo = new AtomicInteger(pageNo);
        mPageSize = new AtomicInteger(pageSize);
    }

    public final void setHeadData(List<H> data) {
        List<BaseListAdapterItemEntity<H>> headData = parseHeadData(data);
        mHeadData = headData == null ? new ArrayList<BaseListAdapterItemEntity<H>>() : headData;
        notifyDataSetChangedSafely();
    }

    /**
     * 设置尾部第一页数据
     */
    public final void setTailData(List<T> data) {
        onDataSet();
        mIsErrorState = false;
        mEnableInitState = false;
        List<BaseListAdapterItemEntity<T>> tailData = parseTailData(data);
        mTailData = tailData == null ? new ArrayList<BaseListAdapterItemEntity<T>>() : tailData;
        mPageNo.set(1);
        // A full first page means more may follow: with page size 10, 10 entries set mHasMore to
        // true and 7 entries set it to false.
        mHasMore = mTailData.size() >= getPageSize();
        notifyDataSetChangedSafely();
    }

    /**
     * 添加尾部下一页数据
     */
    public final void addTailData(List<T> data) {
        mIsErrorState = false;
        mEnableInitState = false;
        List<BaseListAdapterItemEntity<T>> newData = parseTailData(data);
        // An empty or null page ends paging without changing the page number or the entries
        // already shown.
        if (newData == null || newData.size() == 0) {
            mHasMore = false;
            notifyDataSetChangedSafely();
            return;
        }
        mTailData.addAll(newData);
        mPageNo.incrementAndGet();
        mHasMore = newData.size() >= getPageSize();
        notifyDataSetChangedSafely();
    }

    public int getPageNo() {
        return mPageNo.get();
    }

    public int getNextPageNo() {
        return mPageNo.get() + 1;
    }

    public int getPageSize() {
        return mPageSize.get();
    }

    private boolean showTailEmptyView() {
        return !mEnableInitState && isEmptyViewEnabled() && mTailData.size() == 0;
    }

    private boolean showMoreView() {
        return !mEnableInitState && isMoreViewEnabled() && mHasMore && mTailData.size() != 0;
    }

    private boolean showCompleteView() {
        return !mEnableInitState && isCompleteViewEnabled() && !mHasMore && mTailData.size() != 0;
    }

    @Override
    public int getItemCount() {
        int count = mHeadData.size() + mTailData.size();
        // At most one extra row is added, because the empty-tail row needs an empty tail while the
        // other two need a non-empty one and differ on mHasMore. Example: 2 head entries and 0
        // tail entries after setTailData give 3 rows.
        if (showTailEmptyView() || showMoreView() || showCompleteView()) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int headSize = mHeadData.size();
        if (position < headSize) {
            return mHeadData.get(position).getPropertyEntity().getItemViewType();
        }
        int tailPos = position - headSize;
        if (tailPos < mTailData.size()) {
            return mTailData.get(tailPos).getPropertyEntity().getItemViewType();
        }
        // Only the single extra row lies past the entries; VIEW_TYPE_COMPLETE is returned when
        // neither of the other two applies.
        if (showTailEmptyView()) return VIEW_TYPE_TAIL_EMPTY;
        if (showMoreView()) return VIEW_TYPE_MORE;
        return VIEW_TYPE_COMPLETE;
    }

    @NonNull
    @Override
    public BaseListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TAIL_EMPTY) {
            return getTailEmptyBackgroundViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListViewHolder holder, int position) {
        int headSize = mHeadData.size();
        if (position < headSize) {
            BaseListAdapterItemEntity<H> entity = mHeadData.get(position);
            holder.updateData(entity.getData(), entity.getPropertyEntity(), position);
            return;
        }
        int tailPos = position - headSize;
        if (tailPos < mTailData.size()) {
            BaseListAdapterItemEntity<T> entity = mTailData.get(tailPos);
            // Tail rows receive their index within the tail list, not the adapter position: with 3
            // head entries, adapter position 5 binds tail index 2.
            holder.updateData(entity.getData(), entity.getPropertyEntity(), tailPos);
            return;
        }
        // The extra row binds placeholder content, which its holder may ignore.
        holder.updateData("", new BaseListAdapterItemProperty(), 0);
    }
}
