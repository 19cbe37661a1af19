/*
 * Shows BillFirmStatesPushBean items in a RecyclerView, taking holders from
 * RecycleViewHolderFactory. When the list is empty it shows one placeholder row, and once it holds
 * ten or more items with hasMore set it adds a footer row. postType, direction and batchId are set
 * once through init and handed to each BillFirmStatesPushViewHolder before it shows its bean. New
 * pages arrive through addData, which appends and advances pageNo, and resetAndGetPageNo goes back
 * to page 1.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.bean.BillFirmStatesPushBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.BillFirmStatesPushViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmStatesPushAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    public static final String TAG = LogUtils.makeLogTag(BillHallChoiceAdapter.class);

    private int postType = 0;
    private int direction = 0;
    /**
     * Null until init runs; the holders receive whatever is stored at bind time.
     */
    private String batchId;

    protected RecycleViewHolderFactory.OnExpandListener onExpandListener;

    /**
     * The caller's list object itself, so later appends change the caller's copy as well.
     */
    private List<BillFirmStatesPushBean> list;
    private boolean hasMore;
    private AtomicInteger pageNo;
    private int expandItemPosition = -1;

    public BillFirmStatesPushAdapter(List<BillFirmStatesPushBean> list) {
        this.list = list;
        hasMore = false;
        pageNo = new AtomicInteger(1);
    }

    // 初始化传参
    public void init(int postType, int direction, String batchId) {
        this.postType = postType;
        this.direction = direction;
        this.batchId = batchId;
    }


    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {

        // Worked counts: 0 items gives 1 row, 10 items with hasMore gives 11, and 10 items without
        // hasMore gives 10.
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
        // Resets only the page counter and the more-pages flag.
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
     * The page advances only when the batch is non-empty; e.g. page 3 plus 10 items gives page 4.
     */
    public void addData(List<BillFirmStatesPushBean> datas) throws JSONException {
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

        // Used as is when the list is empty, so the placeholder row never triggers list.get on an
        // empty list.
        BillFirmStatesPushBean temp = new BillFirmStatesPushBean();

        if (list.size() > 0) {

            temp = list.get(position);

        }

        if (holder instanceof BillFirmStatesPushViewHolder) {

            ((BillFirmStatesPushViewHolder) holder).init(postType, direction, batchId);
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

            return 147;

        }
    }

    public List<BillFirmStatesPushBean> getData() {

        return list;

    }

    // RecyclerView重设数据
    public void setData(List<BillFirmStatesPushBean> list) {

        // Null becomes an empty list so the adapter can still count rows and show the placeholder.
        if (list == null) {

            this.list = new ArrayList<>();
            notifyDataSetChanged();
            return;
        }

        this.list = list;
        notifyDataSetChanged();

    }

}
