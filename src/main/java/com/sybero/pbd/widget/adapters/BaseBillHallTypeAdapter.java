/*
 * Abstract base for paged bill lists in a RecyclerView, holding the shared page counter, hasMore
 * flag, accumulated JSONArray, the index of the expanded row and an expand listener. Subclasses
 * provide onBindViewHolder and use these protected fields, while holders are created through
 * RecycleViewHolderFactory. A reset puts paging back to page 1 and collapses whichever row view is
 * currently tagged "expand".
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public abstract  class BaseBillHallTypeAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    public static final String TAG = LogUtils.makeLogTag(BaseBillHallTypeAdapter.class);

    protected onExpandListener onExpandListener;
    /**
     * -1 means no row is expanded; resetAndGetPageNo restores this value.
     */
    protected int expandItemPosition = -1;
    protected JSONArray data =  new JSONArray();
    protected boolean hasMore = true;
    protected AtomicInteger pageNo = new AtomicInteger(1);

    public void setOnExpandListener(BaseBillHallTypeAdapter.onExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        int size = data.length();
        if(size == 0 ){
            // An empty list still reports one row, so there is a position to draw for the empty
            // state.
            return 1;
        }
        // Example: 10 items with hasMore true report 11 rows, the extra one being a footer; 9
        // items report 9.
        return data.length() >= 10 && hasMore ? size + 1 : size;
    }

    public void resetAndGetPageNo(RecyclerView recyclerView){
        pageNo.set(1);
        // hasMore follows the current contents, so it is false if reset happens while the list is
        // empty.
        hasMore = data.length() > 0;
        expandItemPosition = -1;
        // With no RecyclerView only the paging and expansion state are reset; no view is
        // collapsed.
        if (recyclerView == null){
            return;
        }
        // findViewWithTag returns the first matching view; clearing its tag before hiding keeps
        // later searches from finding it again.
        View view = recyclerView.findViewWithTag("expand");
        if (view == null){
            return;
        }
        view.setTag(null);
        view.setVisibility(View.GONE);
        // The parent of the hidden view is passed so RecycleViewHolderFactory can collapse that
        // row's expansion.
        RecycleViewHolderFactory.toggleDealRecordExpand((ViewGroup)view.getParent(), false);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray jsonData) throws JSONException {
        // A null or empty page is ignored and pageNo is not advanced.
        if(jsonData == null || jsonData.length() == 0){
            return;
        }
        for (int i =0; i < jsonData.length(); i++){
            data.put(jsonData.get(i));
        }
        pageNo.incrementAndGet();
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        // Null is replaced by an empty array so getItemCount and addData always have an array to
        // work on.
        if (data == null){
            this.data = new JSONArray();
            return;
        }
        this.data = data;
    }

    public int getExpandItemPosition() {
        return expandItemPosition;
    }

    public interface onExpandListener{
        public void onExpand(int position, int expandId, boolean isChecked);
    }
}
