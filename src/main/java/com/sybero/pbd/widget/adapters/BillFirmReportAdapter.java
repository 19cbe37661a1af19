/*
 * Feeds a RecyclerView from a list of BillFirmReportBean, taking holders from
 * RecycleViewHolderFactory by view type and binding one bean per row. An empty list shows a single
 * placeholder row, and a list of ten or more items adds a footer row while hasMore is set. Paging
 * works as a loop: the caller reads getPageNo to request a page, hands the result to addData,
 * which appends it and advances the page, then calls setHasMore; resetAndGetPageNo starts over. At
 * most one row is expanded at a time, and holders report taps back through onExpand.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.bean.BillFirmReportBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.BillFirmReportViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmReportAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> implements RecycleViewHolderFactory.OnExpandListener {

    public static final String TAG = LogUtils.makeLogTag(BillHallChoiceAdapter.class);

    protected RecycleViewHolderFactory.OnExpandListener onExpandListener;

    /**
     * Held by reference, so addData appends into the caller's own list and getData hands back that
     * same list.
     */
    private List<BillFirmReportBean> list;
    private boolean hasMore;
    private AtomicInteger pageNo;
    /**
     * -1 means no row is expanded; otherwise it holds the adapter position of the expanded row.
     */
    private int expandItemPosition = -1;

    public BillFirmReportAdapter(List<BillFirmReportBean> list) {
        this.list = list;
        hasMore = false;
        pageNo = new AtomicInteger(1);
    }


    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {

        // Worked counts: 0 items gives 1 row for the placeholder; 15 items with hasMore gives 16;
        // 9 items with hasMore gives 9, because the extra row only appears from 10 items up.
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

    /**
     * Only paging state is cleared here; the list keeps its items until setData replaces them.
     */
    public void resetAndGetPageNo(RecyclerView recyclerView) {
        // Back to 1 here, the same first page as the constructor.
        pageNo.set(1);
        hasMore = false;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }


    public void addData(List<BillFirmReportBean> datas) throws JSONException {
        if (datas == null || datas.size() == 0) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            this.list.add(datas.get(i));
        }
        // The page advances only after something was appended, so an empty response leaves the
        // page unchanged; page 1 plus 10 items becomes page 2.
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {

        if (RecycleViewHolderFactory.isFooterView(hasMore, position, list.size())) {
            return;
        }

        // A blank bean stands in while the list is empty, so the placeholder row at position 0
        // never calls list.get on an empty list.
        BillFirmReportBean temp = new BillFirmReportBean();

        if (list.size() > 0) {

            temp = list.get(position);

        }

        if (holder instanceof BillFirmReportViewHolder) {

            ((BillFirmReportViewHolder) holder).setOnExpandListener(this);
            // Each bound bean is given the shared expanded position, so the holder can compare it
            // with its own position.
            temp.setExpandItemPosition(expandItemPosition);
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

            return 145;

        }
    }

    public List<BillFirmReportBean> getData() {

        return list;

    }

    // RecyclerView重设数据
    public void setData(List<BillFirmReportBean> list) {

        // A null list becomes an empty one so getItemCount still works and shows the placeholder;
        // pageNo and hasMore are not touched here.
        if (list == null) {

            this.list = new ArrayList<>();
            notifyDataSetChanged();
            return;
        }

        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public void onExpand(int pPosition, boolean pExpand) {

        // Worked case: with row 3 expanded, onExpand(3, true) collapses it to -1, while
        // onExpand(5, true) or onExpand(3, false) leaves row 5 or row 3 expanded.
        if (expandItemPosition == pPosition && pExpand) {

            expandItemPosition = -1;

        } else {

            expandItemPosition = pPosition;

        }

        // A full refresh is used because both the previously expanded row and the new one must
        // redraw.
        notifyDataSetChanged();
    }

}
