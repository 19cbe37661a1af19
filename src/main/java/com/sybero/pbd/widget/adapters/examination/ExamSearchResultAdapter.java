/*
 * A RecyclerView adapter for exam search results, backed by a list of exam room beans that the
 * caller supplies and keeps. getItemViewType picks a numeric type for each position, and
 * RecycleViewHolderFactory turns that type into a holder in onCreateViewHolder. An empty list
 * still produces one placeholder row, and a footer row is added once there are at least 10 items
 * and hasMore is set. The page counter starts at 0, rises by one for each non-empty batch appended
 * through addData, and goes back to 0 in resetAndGetPageNo. setData replaces the list and
 * refreshes the view; addData only appends and counts the page.
 */
package com.sybero.pbd.widget.adapters.examination;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.ui.examination.ExamRoomFragment;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.exam.ExamRecommendHeaderViewHolder;
import com.sybero.pbd.widget.viewholder.exam.ExamSearchResultViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

//考试搜索
public class ExamSearchResultAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {

    private boolean hasMore;
    private List<ExamRoomFragment.ExamRoomBean> list;
    private AtomicInteger pageNo;

    public ExamSearchResultAdapter(List<ExamRoomFragment.ExamRoomBean> list) {
        this.list = list;
        hasMore = false;
        pageNo = new AtomicInteger(0);
    }

    @NonNull
    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        //初始以及搜索结果 和数据为0时
        int size = list.size();
        // An empty list still counts as one row, so the placeholder at position 0 can be shown.
        if (size == 0) {
            return 1;
        }
        //底部加载更多 结束 空布局占位视图+1
        return (size >= 10 && hasMore) ? (size + 1) : size;
    }

    /*
      重置页码和加载更多标记
     */
    public void resetAndGetPageNo(RecyclerView recyclerView) {
        // Puts paging back on its first page and hides the footer; nothing is redrawn here.
        this.pageNo.set(0);
        hasMore = false;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /*
     获取页码
     */
    public int getPageNo() {
        return this.pageNo.get();
    }

    /*
     添加新数据到列表后面
    */
    public void addData(List<ExamRoomFragment.ExamRoomBean> users) throws JSONException {
        // A null or empty batch leaves both the list and the page number as they are, so the page
        // number counts only batches that added rows.
        if (users != null && users.size() != 0) {
            for (int i = 0; i < users.size(); i++) {
                list.add(users.get(i));
            }
            //添加成功,更新页码
            pageNo.incrementAndGet();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        // The factory's footer check uses the same hasMore, position and size that getItemViewType
        // uses, so footer rows are never bound to data.
        if (RecycleViewHolderFactory.isFooterView(hasMore, position, list.size())) {
            return;
        }
        // With an empty list the only row is the placeholder, so a fresh bean is used instead of
        // calling get on an empty list.
        ExamRoomFragment.ExamRoomBean offerRe = list.size() > 0 ? list.get(position) : new ExamRoomFragment.ExamRoomBean();
        if (holder instanceof ExamRecommendHeaderViewHolder) {
            //头部无需绑定数据
        } else if (holder instanceof ExamSearchResultViewHolder) {
            holder.updateData(offerRe, position);
        } else if (holder instanceof RecycleViewHolderFactory.EmptyBgViewHolderW) {
            // The placeholder holder is given an empty JSONObject rather than a bean.
            holder.updateData((new JSONObject()), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Matches getItemCount returning 1 for an empty list: that single row is the placeholder
        // type.
        if (list.size() == 0) {
            return 212;
        }
        //底部占位条目不在列表数据中
        if (position < list.size() && list.get(position).getShowType() == 1) {
            return 213;
        }
        // Any remaining position is either the footer (type 3) or an ordinary result row (type
        // 211).
        return RecycleViewHolderFactory.isFooterView(hasMore, position, list.size()) ? 3 : 211;

    }

    public List<ExamRoomFragment.ExamRoomBean> getData() {
        return list;
    }

    /*
   设置数据
  */
    public void setData(List<ExamRoomFragment.ExamRoomBean> data) {
        // A null argument becomes a new empty list, so the counting and typing methods never see a
        // null list.
        if (data == null) {
            list = new ArrayList<>();
            notifyDataSetChanged();
            return;
        }

        // The caller's list object itself is kept, so later addData calls append into that same
        // list.
        list = data;
        notifyDataSetChanged();
    }

}
