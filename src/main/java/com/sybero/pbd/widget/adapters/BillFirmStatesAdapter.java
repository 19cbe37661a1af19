/*
 * Shows a list of BillFirmStatesBean in a RecyclerView with the same layout as the other bill
 * adapters: one placeholder row when empty, and a footer row once there are ten or more items and
 * hasMore is set. The five filter values given to init are stored on the adapter and pushed into
 * every BillFirmStatesViewHolder at bind time, so init should be called before the list is shown.
 * Paging runs through getPageNo, addData and setHasMore, with resetAndGetPageNo going back to page
 * 1. Expansion is a single shared position that holders toggle through onExpand.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.bean.BillFirmStatesBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.BillFirmStatesViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmStatesAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> implements RecycleViewHolderFactory.OnExpandListener {

    public static final String TAG = LogUtils.makeLogTag(BillHallChoiceAdapter.class);

    /**
     * These five values stay 0 until init is called, and holders bound before then receive the
     * zeros.
     */
    private int states = 0;
    private int billType = 0;
    private int postType = 0;
    private int direction = 0;
    private int billMedia = 0;

    protected RecycleViewHolderFactory.OnExpandListener onExpandListener;

    /**
     * The caller's list object is kept, not copied, so appends in addData are visible to whoever
     * passed it in.
     */
    private List<BillFirmStatesBean> list;
    private boolean hasMore;
    private AtomicInteger pageNo;
    private int expandItemPosition = -1;

    public BillFirmStatesAdapter(List<BillFirmStatesBean> list) {
        this.list = list;
        hasMore = false;
        pageNo = new AtomicInteger(1);
    }


    // 初始化传参
    public void init(int states, int billType, int postType, int direction, int billMedia) {

        this.states = states;
        this.billType = billType;
        this.postType = postType;
        this.direction = direction;
        this.billMedia = billMedia;

    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {

        // Worked counts: 0 items gives 1 row, 12 items with hasMore gives 13, and 12 items without
        // hasMore gives 12.
        int dataLength = list.size();

        if (dataLength == 0) {
            return 1;
        } else {
            if (dataLength >= 10 && hasMore) {
                return dataLength + 1;
            } else {
                return dataLength;
            }
        }
    }

    public void resetAndGetPageNo(RecyclerView recyclerView) {
        // Page 1 matches the constructor's starting page; the list itself is left alone.
        pageNo.set(1);
        hasMore = false;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }


    /**
     * Items are appended in order and the page number advances once per non-empty batch, e.g. from
     * 2 to 3; a null or empty batch changes nothing.
     */
    public void addData(List<BillFirmStatesBean> datas) throws JSONException {
        if (datas == null || datas.size() == 0) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            this.list.add(datas.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {

        if (RecycleViewHolderFactory.isFooterView(hasMore, position, list.size())) {
            return;
        }

        // Stays a blank bean while the list is empty, so no list.get call happens on the
        // placeholder row.
        BillFirmStatesBean temp = new BillFirmStatesBean();

        if (list.size() > 0) {

            temp = list.get(position);

        }

        if (holder instanceof BillFirmStatesViewHolder) {

            ((BillFirmStatesViewHolder) holder).setOnExpandListener(this);
            // The shared expanded position rides on the bean so the holder can decide whether it
            // is the open row.
            temp.setExpandItemPosition(expandItemPosition);
            ((BillFirmStatesViewHolder) holder).init(states, billType, postType, direction, billMedia);
            // init runs before updateData so the holder already has the filter values when it
            // renders the bean.
            holder.updateData(temp, position);

        } else if (holder instanceof RecycleViewHolderFactory.EmptyBgViewHolderW) {

            holder.updateData(new JSONObject(), position);

        }

    }

    @Override
    public int getItemViewType(int position) {

        if (list.size() == 0) {

            // empty placeholder
            return 117;

        } else if (RecycleViewHolderFactory.isFooterView(hasMore, position, list.size())) {

            // load-more footer
            return 3;

        } else {

            return 146;

        }
    }

    public List<BillFirmStatesBean> getData() {

        return list;

    }

    // RecyclerView重设数据
    public void setData(List<BillFirmStatesBean> list) {

        // A null list becomes an empty one, which keeps getItemCount from failing and brings up
        // the placeholder.
        if (list == null) {

            this.list = new ArrayList<>();
            notifyDataSetChanged();
            return;
        }

        this.list = list;
        notifyDataSetChanged();

    }

    // 恢复默认展开位置 -1
    public void resetExpandItemPosition() {

        expandItemPosition = -1;

    }

    @Override
    public void onExpand(int pPosition, boolean pExpand) {

        // Worked case: with row 2 open, onExpand(2, true) closes it to -1, and onExpand(4, true)
        // moves the open row to 4.
        if (expandItemPosition == pPosition && pExpand) {

            expandItemPosition = -1;

        } else {

            expandItemPosition = pPosition;

        }

        // Redraws every row so the old open row closes and the new one opens together.
        notifyDataSetChanged();
    }
}
