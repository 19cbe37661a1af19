/*
 * Backs a paged RecyclerView list of bills held in one growing JSONArray. It shows an empty-state
 * row when there are no items, and a footer row while more pages may follow. Callers read
 * getPageNo to know which page to request, call addData to append it (which advances the page),
 * call setHasMore once the end is reached, and call resetAndGetPageNo to go back to page 1. View
 * holders come from RecycleViewHolderFactory, keyed by the type numbers getItemViewType returns.
 */
package com.sybero.pbd.widget.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.sybero.pbd.widget.RecycleViewHolderFactory;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class BillAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    /**
     * 详细数据
     **/
    private JSONArray data = new JSONArray();
    /**
     * 后面是否还有数据，如果没有则不需要显示"上拉加载"
     **/
    private boolean hasMore = true;
    /**
     * 页码
     **/
    private AtomicInteger pageNo = new AtomicInteger(1);

    /**
     * 创建数据RecycleView Holder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }


    @Override
    public int getItemCount() {
        // An empty list still reports one row so the view-type-7 row can show. A footer row is
        // added only with ten or more items and more to load: 10 items with hasMore gives 11 rows,
        // while 9 items gives 9.
        int n = data.length();

        if (n == 0)
            n = 1;
        else if (n >= 10 && hasMore)
            n++; //footer view

        return n;
    }

    /**
     * 重置页码。
     */
    public void resetAndGetPageNo() {
        pageNo.set(1);

        // hasMore starts true again only when items are already held, so an empty list gets no
        // footer after a reset.
        hasMore = data.length() > 0;
    }

    /**
     * 设置是否还有数据
     *
     * @param hasMore 是否还有数据
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * 获取页码
     *
     * @return 页码
     */
    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * 追加一页数据，并自动增加页码。
     *
     * @param data
     */
    public void addData(JSONArray data) throws JSONException {
        // An empty page appends nothing and leaves the page number as it is; otherwise the items
        // are appended one by one and page 1 becomes 2.
        if (data.length() == 0)
            return;

        for (int i = 0; i < data.length(); i++)
            this.data.put(data.get(i));

        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (!RecycleViewHolderFactory.isFooterView(hasMore, position, data)) //不是最后一个，就是以前的数据
            holder.updateData(data.optJSONObject(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        if (data.length() == 0) {
            return 7;
        } else
            return RecycleViewHolderFactory.isFooterView(hasMore, position, data) ? 3 : 0;
    }

    /* Getter & Setter */

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }
}
