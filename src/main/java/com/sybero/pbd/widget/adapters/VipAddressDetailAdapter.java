/*
 * Keeps a growing JSON array of address-detail rows for a RecyclerView and binds each row through
 * a view holder made by the shared factory, always under the same view type. Paging state lives in
 * pageNo, which starts at 1, moves up once per non-empty addData and goes back to 1 in
 * resetAndGetPageNo, together with hasMore, which the factory's footer check reads during binding.
 * Before a row reaches its holder, binding writes an "isEnd" flag into that row's object. The
 * setData overloads swap in a new array and set the isShop flag.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class VipAddressDetailAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    /**
     * Only the setData overloads write this, and the one-argument form always resets it to false.
     */
    private boolean isShop = false;

    public boolean isShop() {
        return isShop;
    }

    private JSONArray data = new JSONArray();

    private boolean hasMore = true;

    /**
     * Page number for the next request.
     */
    private AtomicInteger pageNo;


    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder
            (ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }


    @Override
    public int getItemViewType(int position) {
        // view type of the VIP address detail item
        return 190;
    }

    @Override
    public int getItemCount() {

        return data.length();
    }

    public VipAddressDetailAdapter() {
        hasMore = true;
        pageNo = new AtomicInteger(1);
    }


    public void resetAndGetPageNo() {
        pageNo.set(1);
        // Only hasMore depends on the rows already held: with 0 rows it becomes false, with any
        // rows it becomes true.
        hasMore = data.length() > 0;
    }


    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNo() {
        return pageNo.get();
    }


    public void addData(JSONArray array) throws JSONException {

        // An empty page changes neither the rows nor the page number, so pageNo advances only when
        // rows arrive; for example, a first page of 10 rows moves it from 1 to 2.
        if (array.length() == 0) {
            return;
        }

        for (int i = 0; i < array.length(); i++) {
            data.put(array.get(i));
        }

        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {

        // The position the factory reports as the footer gets no data.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        try {
            if (data != null && data.optJSONObject(position) != null) {
                // The flag goes into the row object stored in data and is worked out again on
                // every bind; with 5 rows only position 4 gets true, and it is rebound as false
                // once more rows are appended.
                data.optJSONObject(position).put("isEnd", position == data.length() - 1);
                holder.updateData(data.optJSONObject(position), position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        // The array is stored as given and no change is notified, so the caller must refresh the
        // list.
        this.data = data;
        this.isShop = false;
    }

    public void setData(JSONArray data, boolean isShop) {
        this.data = data;
        this.isShop = isShop;
    }
}
