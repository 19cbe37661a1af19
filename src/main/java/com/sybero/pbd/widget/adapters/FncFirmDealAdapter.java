/*
 * Lists FncFirmDealModel.DataBean rows of view type 53 in a RecyclerView, with paging and at most
 * one expanded row. setData reorders the incoming list so entries with "2" in F17 or F18 come
 * first, while addData appends later pages and advances a counter that starts at 1. Binding copies
 * the constructor and setter values onto each FncFirmDealViewHolder and installs a listener that
 * moves expandItemPosition and rebinds every row, so expansion state lives in the adapter and is
 * pushed into each bean on bind. An empty list shows one row of type 7, bound with null.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.model.FncFirmDealModel;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.FncFirmDealViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

import static com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory.isFooterView;
import static com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory.toggleDealRecordExpand;

public class FncFirmDealAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    public final static String TAG = LogUtils.makeLogTag(FncFirmDealAdapter.class);
    /**
     * -1 means no row is expanded; otherwise it indexes list.
     */
    private int expandItemPosition = -1;
    private List<FncFirmDealModel.DataBean> list = new ArrayList<>();
    private boolean hasMore = true;
    private AtomicInteger pageNo;
    private boolean isDeclare;
    //交易id
    private String applyId;
    //询盘id
    private String buyId;
    //按照次数
    private String quoteTimeNum;
    private String myId;
    private String applyNo;


    public FncFirmDealAdapter(boolean isDeclare, String applyId, String buyId,
                              String quoteTimeNum) {
        this.isDeclare = isDeclare;
        this.applyId = applyId;
        this.buyId = buyId;
        this.quoteTimeNum = quoteTimeNum;
        this.pageNo = new AtomicInteger(1);
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // For example, 0 beans give 1 row, 9 give 9, and 15 with hasMore give 16.
        int size = list.size();

        if (size == 0) {
            return 1;
        } else if (size >= 10 && hasMore) {
            return size + 1;
        }
        return size;
    }

    public void resetAndGetPageNo(@Nullable RecyclerView recyclerView) {
        pageNo.set(1);
        hasMore = list.size() > 0;
        // Reset before the null check so the expanded index clears even without a RecyclerView.
        expandItemPosition = -1;

        if (recyclerView == null) {
            return;
        }
        // findViewWithTag returns the first descendant tagged "expand"; its tag is cleared, the
        // view hidden, and its parent collapsed.
        View expendView = recyclerView.findViewWithTag("expand");
        if (expendView == null) {
            return;
        }
        expendView.setTag(null);
        expendView.setVisibility(View.GONE);
        toggleDealRecordExpand((ViewGroup) expendView.getParent(), false);

    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }


    public void addData(List<FncFirmDealModel.DataBean> source) throws JSONException {
        if (source == null || source.size() == 0) {
            return;
        }
        for (int i = 0; i < source.size(); i++) {
            list.add(source.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // This overload is given the row count instead of the list.
        if (isFooterView(hasMore, position, list.size())) {
            return;
        }
        //为每个item加上expand属性值，以区分相应的
        if (list.size() > 0) {
            // Every bind rewrites the bean's flag from expandItemPosition, so a row scrolled back
            // into view shows the current state.
            list.get(position).setExpand(position == expandItemPosition);
            if (holder instanceof FncFirmDealViewHolder) {
                FncFirmDealViewHolder dealViewHolder = (FncFirmDealViewHolder) holder;
                dealViewHolder.setDeclare(isDeclare);
                dealViewHolder.setApplyId(applyId);
                dealViewHolder.setBuyId(buyId);
                dealViewHolder.setMyId(myId);
                dealViewHolder.setApplyNo(applyNo);
                // Each holder receives the total row count, not its own position.
                dealViewHolder.setNum(list.size());
                dealViewHolder.setQuoteTimeNum(quoteTimeNum);
                ((FncFirmDealViewHolder) holder).setListener(
                        new FncFirmDealViewHolder.OnExpandListener() {
                            @Override
                            public void onExpand(int position, boolean expanded) {
                                // With row 2 expanded, a report of (2, true) collapses it to -1,
                                // while (4, either value) expands row 4 instead;
                                // notifyDataSetChanged then rebinds all rows so the old row's flag
                                // clears.
                                if (expandItemPosition == position && expanded) {
                                    expandItemPosition = -1;
                                } else {
                                    expandItemPosition = position;
                                }
                                notifyDataSetChanged();
                            }
                        });
            }
            holder.updateData(list.get(position), position);
        } else {
            // Reached for the single row that getItemCount reports when the list is empty.
            holder.updateData(null, position);
        }


    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() == 0) {
            return 7;
        } else if (isFooterView(hasMore, position, list.size())) {
            return 3;
        }
        return 53;
    }

    public List<FncFirmDealModel.DataBean> getData() {
        return this.list;
    }

    public void setData(List<FncFirmDealModel.DataBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // The caller's list is stored and then reordered in place.
        this.list = data;
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Each match is removed and reinserted at index 0, which shifts only the items
                // before it, so the loop still visits every element once. For [A, B*, C, D*] the
                // list becomes [B, A, C, D] and then [D, B, A, C], with matches first in reverse
                // order.
                if ("2".equals(data.get(i).getF17()) || "2".equals(data.get(i).getF18())) {
                    FncFirmDealModel.DataBean tempData = data.get(i);
                    data.remove(tempData);
                    data.add(0, tempData);
                }
            }
        }

        // A lone row starts expanded; otherwise expandItemPosition keeps its earlier value.
        if (data.size() == 1) {
            expandItemPosition = 0;
        }
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }
}
