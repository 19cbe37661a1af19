/*
 * Backs a paged list of followed courses held as JSON rows, each bound by
 * ClassOneMyClassFollowViewHolder with a click listener. While adding rows it also builds
 * followList: the second comma-separated field of each row's courseClassifyId, joined by commas
 * without duplicates. Rows use view type 17, the load-more position type 3, and an empty list type
 * 7. remove deletes a row by its "id" and notifies; addData and setData do not.
 */
package com.sybero.pbd.widget.adapters;

import android.os.Build;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.ClassOneMyClassFollowViewHolder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassRoomMyFollowListAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private JSONArray data = new JSONArray();
    private boolean hasMore = true;
    private AtomicInteger pageNo = new AtomicInteger(1);
    /**
     * A comma-joined list of classify ids without duplicates. setData rebuilds it from scratch and
     * addData extends it; remove does not change it.
     */
    private String followList = "";

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    private String idCode;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    /**
     * Removes only the first row whose "id" equals id, which must be non-null.
     */
    public void remove(String id) {
        for (int i = 0; i < data.length(); i++) {
            if (id.equals(data.optJSONObject(i).optString("id", ""))) {
                // JSONArray.remove exists from API 19. Below that the matching row stays, but the
                // loop still stops at the first match.
                if (Build.VERSION.SDK_INT >= 19) {
                    data.remove(i);
                    notifyDataSetChanged();
                }
                return;
            }

        }
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // Unlike the class list, an empty list gets no forced row. With no rows and hasMore false
        // the count is 0; with hasMore true it is 1, and that position is type 7.
        int count = data.length();
        return hasMore ? count + 1 : count;
    }

    public void resetAndGetPageNo() {
        pageNo.set(1);
        hasMore = data.length() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public String getFollowList() {
        return followList;
    }

    public int getPageNo() {
        return pageNo.get();
    }

    /**
     * A row lacking "courseClassifyId", or not an object, throws JSONException. Rows before it are
     * already appended and pageNo is not advanced.
     */
    public void addData(JSONArray array) throws JSONException {

        if (array.length() == 0) {
            return;
        }

        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            // For "12,34,56" temp is ["12","34","56"] and "34" is collected. A value with no comma
            // adds nothing to followList, but the row is still added.
            String[] temp = json.getString("courseClassifyId").split("[,]");
            if (temp.length >= 2) {
                // Ids are compared as whole comma-separated entries, so "3" is still added
                // after "34".
                if (("," + followList + ",").indexOf("," + temp[1] + ",") == -1) {
                    if (followList.length() == 0) {
                        followList = temp[1];
                    } else {
                        followList = followList + "," + temp[1];
                    }
                }
            }
            data.put(json);
        }
        pageNo.incrementAndGet();
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }
        // 判断空数据
        if (data.length() == 0) {
            return;
        }
        // This relies on the factory returning a ClassOneMyClassFollowViewHolder for type 17; any
        // other holder makes the cast throw ClassCastException.
        ClassOneMyClassFollowViewHolder viewHolder = ((ClassOneMyClassFollowViewHolder) holder);
        viewHolder.updateData(data.optJSONObject(position), position, onRecyclerViewItemClickListener);

    }

    @Override
    public int getItemViewType(int position) {
        // 空页面
        if (data.length() == 0) {
            return 7;
        } else if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            // 底部加载更多
            return 3;
        } else {
            return 17;
        }
    }

    public JSONArray getData() {
        return data;
    }

    /**
     * Rebuilds followList from the new rows before storing them. On an exception, followList keeps
     * the ids gathered so far and the rows are still replaced, without notifying.
     */
    public void setData(JSONArray data) {
        followList = "";
        try {
            for (int i = 0; i < data.length(); i++) {
                String[] temp = data.getJSONObject(i).getString("courseClassifyId").split("[,]");
                if (temp.length >= 2) {
                    if (("," + followList + ",").indexOf("," + temp[1] + ",") == -1) {
                        if (followList.length() == 0) {
                            followList = temp[1];
                        } else {
                            followList = followList + "," + temp[1];
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.data = data;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public interface OnRecyclerViewItemClickListener {
        void onRecyclerItem(String id);
    }

}
