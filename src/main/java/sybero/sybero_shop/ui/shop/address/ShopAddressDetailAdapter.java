/*
 * Feeds a RecyclerView with address rows held in one JSONArray. Every row is built through the
 * shared view-holder factory with view type 11 and receives its JSON object and position when
 * bound. The array is either replaced wholesale through setData or grown page by page through
 * addData, which also advances pageNo; resetAndGetPageNo rewinds paging and recomputes hasMore
 * before a fresh load.
 */
package sybero.sybero_shop.ui.shop.address;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import sybero.sybero_shop.weight.RecycleViewHolderFactory;

public class ShopAddressDetailAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    //是否为店铺收货地址
    private boolean isShop = false;
    private JSONArray data = new JSONArray();

    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(1);


    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    //所有条目均为收货地址类型
    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // hasMore, position and data go to the factory's footer check; when it reports a footer
        // position, the holder is left unbound.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public int getItemCount() {
        // Counts only the JSON entries, so no extra footer row is added to the count.
        return data.length();
    }

    public void resetAndGetPageNo() {
        pageNo.set(1);
        // hasMore is true only when rows are already loaded, e.g. an empty array gives false.
        hasMore = data.length() > 0;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * Appends each element of the incoming page in order, then moves to the next page: page 1 plus
     * a 5-item page gives page 2. An empty page returns early and leaves both data and pageNo
     * unchanged.
     */
    public void addData(JSONArray data) throws JSONException {
        if (data.length() == 0) {
            return;
        }
        for (int i = 0; i < data.length(); i++) {
            this.data.put(data.get(i));
        }
        pageNo.incrementAndGet();
    }

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        // Stores the given array itself rather than a copy, so later changes to it show up in the
        // adapter.
        this.data = data;
        this.isShop = false;
    }

    public void setData(JSONArray data, boolean isShop) {
        this.data = data;
        this.isShop = isShop;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
