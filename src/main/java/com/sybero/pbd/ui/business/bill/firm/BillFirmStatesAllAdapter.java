/*
 * Feeds a RecyclerView from a list of BillFirmStatesBean. When the list is empty it shows one
 * placeholder row, and when at least ten items are loaded and hasMore is set it adds a footer row.
 * Paging state lives in pageNo: addData advances it and resetAndGetPageNo sets it back to 1, while
 * the caller sets hasMore after each load. The filter values passed to init and the position of
 * the one expanded row are pushed into each item holder when it is bound. Holders call back
 * onExpand, which moves the expanded position and redraws every row.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.entity.bean.BillFirmStatesBean;
import com.sybero.pbd.widget.adapters.BillHallChoiceAdapter;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.BillFirmStatesAllViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmStatesAllAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> implements RecycleViewHolderFactory.OnExpandListener {
    public static final String TAG = LogUtils.makeLogTag(BillHallChoiceAdapter.class);

    private List<BillFirmStatesBean> list;
    /**
     * Counts pages already loaded and starts at 1.
     */
    private AtomicInteger pageNo;
    private boolean hasMore;

    private int states = 0;
    private int billType = 0;
    private int postType = 0;
    private int direction = 0;
    private int billMedia = 0;

    private int expandItemPosition = -1; // 展开的item位置

    protected RecycleViewHolderFactory.OnExpandListener onExpandListener;


    /**
     * The list is used directly, not copied. addData later appends into this same list object.
     */
    public BillFirmStatesAllAdapter(List<BillFirmStatesBean> list) {
        this.list = list;
        hasMore = false;
        pageNo = new AtomicInteger(1);
    }

    /**
     * Only stores the values. They reach holders at the next bind, so the caller must trigger a
     * refresh.
     */
    public void init(int states, int billType, int postType, int direction, int billMedia){
        this.states = states;
        this.billType = billType;
        this.postType = postType;
        this.direction = direction;
        this.billMedia = billMedia;
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 类似于createViewHolder，可以认为是工厂，需要第二个参数viewType来决定到底是什么类型
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // Examples: 0 items gives 1 row, the placeholder; 12 items with hasMore gives 13, the
        // extra one being the footer; 8 items with hasMore gives 8, so no footer is shown below
        // ten items.
        int count = list.size();
        if (count == 0) {
            return 1;
        } else if (count >= 10 && hasMore) {
            return count + 1;
        }
        return count;
    }

    /**
     * Sets the page back to 1 and clears hasMore but leaves the list untouched. A caller that sets
     * hasMore must do so after this call.
     */
    public void resetAndGetPageNo(RecyclerView recyclerView) {
        pageNo.set(1);
        hasMore = false;
    }

    public void setHasMore(boolean flag){
        hasMore = flag;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * Appends and advances the page only for a non-empty batch. For example, after a refresh at
     * page 1, adding 15 items makes pageNo 2; adding an empty list leaves it at 1.
     */
    public void addData(List<BillFirmStatesBean> list2) throws JSONException {
        if (list2 == null || list2.size() == 0) return;
        for (int i = 0; i < list2.size(); i++) {
            list.add(list2.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, final int position) {
        // The footer row has no bean to show, so binding stops here.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, list.size())) {

            return;
        }
        BillFirmStatesBean bean = null;
        // With an empty list, position 0 is the placeholder row. A blank bean stands in so that
        // list.get is not called on an empty list.
        if(list.size()>0){
            bean = list.get(position);
        } else {
            bean = new BillFirmStatesBean();
        }
        if(holder instanceof BillFirmStatesAllViewHolder){
            BillFirmStatesAllViewHolder billHallViewHolder = (BillFirmStatesAllViewHolder)holder;
            billHallViewHolder.setOnExpandListener(this);
            // Each bean carries the expanded position so its holder can compare it with its own
            // position when it draws itself.
            bean.setExpandItemPosition(expandItemPosition);
            billHallViewHolder.init(states, billType, postType,direction, billMedia);
            holder.updateData(bean, position);
        } else if(holder instanceof RecycleViewHolderFactory.EmptyBgViewHolderW){
            holder.updateData(new JSONObject(), position);
        }
    }

    /**
     * Tapping an already expanded row with isExpand true collapses it. Any other call expands the
     * given row. Example: if 3 is expanded, onExpand(3, true) sets -1, and onExpand(5, true) sets
     * 5. Redrawing every row closes the previously expanded one.
     */
    @Override
    public void onExpand(int position, boolean isExpand) {
        if(expandItemPosition == position && isExpand){
            expandItemPosition = -1;
        } else {
            expandItemPosition = position;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // These codes go to the holder factory in onCreateViewHolder, so they must match what it
        // builds. The empty check comes first, so an empty list never shows a footer.
        if (list.size() == 0) {
            return 117;
        }

        if (RecycleViewHolderFactory.isFooterView(hasMore, position, list.size())) {
            return 3;
        }
        return 133;
    }

    public List<BillFirmStatesBean> getData() {
        return list;
    }

    /**
     * A null argument becomes a new empty list, so later size and get calls never run on null. The
     * page counter is not changed here.
     */
    public void setData(List<BillFirmStatesBean> list) {
        if(list == null){
            this.list = new ArrayList<>();
            notifyDataSetChanged();
        } else {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Only clears the value and does not redraw; the next bind picks it up.
     */
    public void resetExpandItemPosition(){
        expandItemPosition = -1;
    }
}
