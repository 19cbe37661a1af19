/*
 * Backs a RecyclerView of recommended classes held in a JSONArray, which grows in batches through
 * addData while a page counter tracks the next request. getItemCount, getItemViewType and
 * onBindViewHolder agree on the rows. While the array is empty there is a single placeholder row.
 * In limited mode at most six rows are shown. Otherwise every item is shown, plus a trailing
 * footer while more pages exist. The footer test is delegated to
 * RecycleViewHolderFactory.isFooterView, and view holders come from the factory's shared instance.
 */
package com.sybero.pbd.widget.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.ClassRecommendedViewHolder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassRecommendedItemAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private JSONArray data;//数据

    private boolean hasMore;//是否还有跟多

    private boolean isHasLimit;//是否需要限制显示数量 最大数量为6

    /**
     * Next page to request; starts at 1 and advances once for each non-empty batch.
     */
    private AtomicInteger pageNo;

    private final int mClassType;

    public ClassRecommendedItemAdapter(boolean isHasLimit, int classType) {
        this.mClassType = classType;
        this.data = new JSONArray();
        this.hasMore = true;
        this.isHasLimit = isHasLimit;
        this.pageNo = new AtomicInteger(1);
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(viewGroup, i);
    }

    @Override
    public int getItemCount() {
        // Row count: empty data gives 1 placeholder; limited mode gives min(length, 6), e.g. 10
        // items show 6; otherwise length plus one footer while hasMore, e.g. 10 items show 11.
        int length = data.length();
        if (length == 0) {
            return 1;
        } else {
            if (isHasLimit) {//不满足限制数量就返回实际数量,满足返回6
                if (length > 6) {
                    length = 6;
                }
            } else {
                length = hasMore ? length + 1 : length;
            }
            return length;
        }
    }


    /**
     * 重置页码
     */
    public void resetAndGetPageNo() {
        pageNo.set(1);
        // Data is not cleared here; more pages are assumed until setHasMore says otherwise.
        hasMore = true;
    }

    /**
     * 设置是否有更多数据
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * 获取页码
     */
    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * 添加数据
     */
    public void addData(JSONArray dataArr) throws JSONException {
        // An empty batch returns before the increment, so the page number stays put when nothing
        // arrives; e.g. page 2 plus 10 new items becomes page 3. No notify call is made here, so
        // the caller refreshes the view.
        if (dataArr.length() == 0) {
            return;
        }
        for (int i = 0; i < dataArr.length(); i++) {
            data.put(dataArr.get(i));
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {

        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        // With empty data the only row is the placeholder, which receives no binding.
        if (data.length() != 0) {
            ClassRecommendedViewHolder classRecommendedViewHolder = (ClassRecommendedViewHolder) holder;
            JSONObject jsonObject = data.optJSONObject(position);
            classRecommendedViewHolder.updateData(mClassType, jsonObject, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check runs before the footer test, so the lone placeholder row at position 0
        // is never typed as a footer.
        if (data.length() == 0) {
            return 7;
        }
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return 3;
        } else {
            return 12;
        }
    }


    public JSONArray getData() {
        return data;
    }


    public void setData(JSONArray data) {
        this.data = data;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
