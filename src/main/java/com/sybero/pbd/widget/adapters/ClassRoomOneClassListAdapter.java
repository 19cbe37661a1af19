/*
 * Backs a paged RecyclerView list of JSON records. addData appends each page's items to one shared
 * array and advances the page counter. getItemCount adds one trailing slot while hasMore is true,
 * and getItemViewType picks between an empty-list placeholder, that trailing slot and a normal
 * row. Holders come from RecycleViewHolderFactory by view type, and row holders get the adapter's
 * id code and category before their JSON object is bound.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.ClassOneClassListViewHolder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class ClassRoomOneClassListAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private String idCode;
    private String mCategory;

    /**
     * Holds the rows of every loaded page; setData swaps in a new array, and binding reads
     * whichever array was set last.
     */
    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    /**
     * Next page to request, starting at 1; addData adds one per non-empty page, so after two
     * loaded pages it reads 3.
     */
    private AtomicInteger pageNo = new AtomicInteger(1);

    public void setCategory(String category){
        this.mCategory = category;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public ClassRoomOneClassListAdapter() {
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(viewGroup, viewType);
    }

    @Override
    public int getItemCount() {
        int length = data.length();
        // An empty list still reports one item, so the view type 7 that getItemViewType returns
        // for an empty list has a slot to show.
        if (length == 0) {
            return 1;
        }
        // With 10 rows and hasMore true the count is 11, position 10 being the trailing item; with
        // hasMore false it is 10.
        return hasMore ? length + 1 : length;
    }

    public void resetAndGetPageNo() {
        pageNo.set(1);
        // hasMore comes from whether rows are already held, so an adapter with no data shows no
        // trailing item after a reset.
        hasMore = (data.length() > 0);
    }

    public void setHasMore(boolean more) {
        this.hasMore = more;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    public void addData(JSONArray array) throws JSONException {
        // An empty page changes neither rows nor pageNo, so stopping further loads is left to
        // setHasMore.
        if (array.length() == 0) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            this.data.put(array.get(i));
        }
        // Advanced once per appended page, not once per row.
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder abstractRecyleViewHolder, int i) {
        //  if it's footer item to not update data
        if (RecycleViewHolderFactory.isFooterView(hasMore, i, data)) {
            return;
        }
        //  an empty list only shows the blank item
        if (this.data.length() == 0) {
            return;
        }
        // The cast requires every position past the two checks above to have been created as a row
        // whose factory holder is a ClassOneClassListViewHolder.
        final ClassOneClassListViewHolder oneClassListViewHolder = (ClassOneClassListViewHolder) abstractRecyleViewHolder;
        oneClassListViewHolder.setIdCode(idCode);
        oneClassListViewHolder.setCategory(mCategory);
        // optJSONObject yields null when position i holds no JSON object, and that null is passed
        // on to updateData.
        abstractRecyleViewHolder.updateData(this.data.optJSONObject(i), i);
    }

    @Override
    public int getItemViewType(int position) {
        if (this.data.length() == 0) {
            return 7;
        }
        // Only the footer test is delegated to the factory; any other position uses view type 14.
        return RecycleViewHolderFactory.isFooterView(hasMore, position, data) ? 3 :
                14;
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray jsonArray) {
        data = jsonArray;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
