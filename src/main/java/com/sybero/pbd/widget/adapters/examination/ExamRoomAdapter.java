/*
 * Backs an exam room list with one row per ExamRoomBean. It shows a single placeholder row when
 * the list is empty, and a footer row when a full page is shown and more can be loaded. View
 * holders come from RecycleViewHolderFactory by view type. The adapter tracks a page counter and a
 * hasMore flag, which the caller advances through addData, setHasMore and resetAndGetPageNo.
 */
package com.sybero.pbd.widget.adapters.examination;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.ui.examination.ExamRoomFragment;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.exam.ExamRoomViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class ExamRoomAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    /**
     * Held by reference, so addData appends into the caller's list and getData returns the live
     * list.
     */
    private List<ExamRoomFragment.ExamRoomBean> list;
    private boolean hasMore;
    /**
     * Counts pages appended since the last reset; starts at 0.
     */
    private AtomicInteger pageNo;
    /**
     * Set by init and passed to each ExamRoomViewHolder before it binds.
     */
    private int type;

    public ExamRoomAdapter(List<ExamRoomFragment.ExamRoomBean> list) {
        this.list = list;
        hasMore = false;
        pageNo = new AtomicInteger(0);
    }

    public void init(int type) {
        this.type = type;
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecycleViewHolderFactory.AbstractRecyleViewHolder holder = RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public int getItemCount() {
        int itemCount = list.size();
        // An empty list still shows one row, the placeholder.
        if (itemCount == 0) {
            return 1;
        }
        // extra footer row when a full page is shown and more can be loaded
        if (itemCount >= 10 && hasMore) {
            // e.g. 10 beans with hasMore true give 11 rows; 9 beans give 9 whatever hasMore is.
            ++itemCount;
        }
        return itemCount;
    }

    /**
     * Resets the counter and hasMore only; it neither touches the list nor notifies the view.
     */
    public void resetAndGetPageNo(RecyclerView recyclerView) {
        pageNo.set(0);
        hasMore = false;
    }

    public void setHasMore(boolean b) {
        hasMore = b;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * A null or empty batch changes nothing; otherwise the beans are appended and the counter
     * rises by one, e.g. from 0 to 1 after the first page. No notify call is made here.
     */
    public void addData(List<ExamRoomFragment.ExamRoomBean> arr) throws JSONException {
        if (arr == null || arr.size() == 0) {
            return;
        }
        for (int i = 0; i < arr.size(); i++) {
            list.add(arr.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (isFooterView(position)) {
            return;
        }
        ExamRoomFragment.ExamRoomBean bean;
        // The else branch is reached only for the placeholder row of an empty list, which gets a
        // blank bean.
        if (list.size() > 0) {
            bean = list.get(position);
        } else {
            bean = new ExamRoomFragment.ExamRoomBean();
        }
        // Type is set before updateData so the holder binds in the current mode; the placeholder
        // holder gets an empty JSONObject instead of a bean.
        if (holder instanceof ExamRoomViewHolder) {
            ((ExamRoomViewHolder) holder).setType(type);
            holder.updateData(bean, position);
        } else if (holder instanceof RecycleViewHolderFactory.EmptyBgViewHolderW) {
            holder.updateData(new JSONObject(), position);
        }
    }

    private boolean isFooterView(int position) {
        return RecycleViewHolderFactory.isFooterView(hasMore, position, list.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check comes first, so an empty list never yields the footer type.
        if (list.size() == 0) {
            return 212;
        }
        if (isFooterView(position)) {
            return 3;
        }
        return 210;
    }

    public List<ExamRoomFragment.ExamRoomBean> getData() {
        return list;
    }

    /**
     * Null is replaced by a new empty list; either way the whole list is redrawn.
     */
    public void setData(List<ExamRoomFragment.ExamRoomBean> list) {
        if (list == null) {
            this.list = new ArrayList<>();
            notifyDataSetChanged();
        } else {
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
