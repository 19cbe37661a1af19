/*
 * Creates the rate-detail and empty-background view holders for capital lists from an integer view
 * type, and decides where paging and end-of-data footers fall. An adapter calls getViewHolder on
 * INSTANCE when it needs a holder and then binds it through AbstractRecyleViewHolder.updateData.
 * Footer checks treat the position just past the last data row as the footer slot. That slot holds
 * a loading footer once a full page of ten rows exists and more can load. It holds an end-of-list
 * footer when fewer rows arrived and nothing more can load. Unrecognised view types return null.
 */
package com.sybero.capital.factory;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.capital.R;
import com.sybero.capital.holder.CapitalRateViewholder;
import com.sybero.sybero_utils.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public enum RecycleViewHolderFactory {
    INSTANCE;
    public static final int FOOTER_VIEWHOLDER = 3;
    public static final int CAPITAL_RATE_VIEWHOLDER = 13;
    public static final int EMPTY_BACKGROUND_VIEWHOLDER_W = 117;
    /**
     * 每页限制条目
     */
    public static final int MAX_ITEM_PER_PAGE = 10;
    private static final String TAG = LogUtils.makeLogTag(RecycleViewHolderFactory.class);

    public static final int MAX_ITEM_REP_PAGE_SIZE = 10;


    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType, 0);
    }

    public static boolean isFooterView(boolean canLoadMore, int position, JSONArray data) {
        int total = data.length();
        if (canLoadMore && total >= MAX_ITEM_PER_PAGE && position == total) {
            return true;
        }
        return false;
    }

    /**
     * End-of-list counterpart of isFooterView. For example, 7 rows with canLoadMore false gives
     * true at position 7, while 10 rows never qualifies because the count reaches a full page.
     */
    public static boolean isALLFooterView(boolean canLoadMore, int position, JSONArray data) {
        int total = data.length();
        if (!canLoadMore && total < MAX_ITEM_PER_PAGE && position == total) {
            return true;
        }
        return false;
    }

    public static boolean isLastVisibleViewFooter(RecyclerView recyclerView) {
        boolean isFooter = false;
        try {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Requires a LinearLayoutManager; compares with 3, which is this factory's
            // FOOTER_VIEWHOLDER type.
            isFooter = recyclerView.getAdapter().getItemViewType((((LinearLayoutManager) layoutManager).findLastVisibleItemPosition())) == 3;

        } catch (NullPointerException e) {
            // A missing layout manager or adapter reports the footer as visible. An
            // ArrayIndexOutOfBoundsException from the adapter's type lookup leaves the result
            // false. This can happen, for example, when the adapter indexes with the -1 that
            // findLastVisibleItemPosition returns while nothing is visible.
            isFooter = true;
        } catch (ArrayIndexOutOfBoundsException e) {

        }
        return isFooter;

    }

    public static boolean isFooterView(boolean canLoadMore, int position, int total) {
        if (canLoadMore && total >= MAX_ITEM_PER_PAGE && position == total) {
            return true;
        }
        return false;
    }

    /**
     * Layouts are inflated without attaching so RecyclerView controls insertion; view types
     * outside the two cases return null.
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType, int vWidth) {
        AbstractRecyleViewHolder holder = null;
        switch (viewType) {
            case CAPITAL_RATE_VIEWHOLDER:
                View noticeView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_capital_rate_detail, parent, false);
                holder = new CapitalRateViewholder(parent.getContext(), noticeView);
                break;
            case EMPTY_BACKGROUND_VIEWHOLDER_W:
                View emptyBgView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_record_item_blank, parent,
                        false);
                holder = new EmptyBgViewHolderW(parent.getContext(), emptyBgView);
                break;


        }
        return holder;
    }


    public interface OnExpandListener {
        void onExpand(int currentRate, boolean isExpand);
    }


    public static abstract class AbstractRecyleViewHolder<T> extends RecyclerView.ViewHolder {

        public AbstractRecyleViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void updateData(T data, int position);
    }

    /**
     * Inner class of the enum, so it is built through an enum instance, as getViewHolder does.
     */
    public class EmptyBgViewHolderW extends AbstractRecyleViewHolder<JSONObject> {
        ViewGroup container;
        Context context;
        TextView tips;

        public EmptyBgViewHolderW(Context context, View itemView) {
            super(itemView);
            this.context = context;
            container = itemView.findViewById(R.id.container);
            tips = itemView.findViewById(R.id.tips);
        }

        @Override
        public void updateData(JSONObject data, int position) {
            TypedValue value = new TypedValue();
            // Null data leaves the recycled tip text unchanged; a "msg" entry overrides the
            // default text.
            if (data == null) return;
            if (data.has("msg")) {
                tips.setText(data.optString("msg"));
            } else {
                tips.setText("暂无数据");
            }
            // Sets full-width, full-height params so the blank layout fills the available list
            // space.
            TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(params);
        }
    }


    public static class FooterViewHolder<T> extends AbstractRecyleViewHolder<T> {
        public FooterViewHolder(View view) {
            super(view);
            // The "footer" tag marks the view for code that inspects list children; binding does
            // nothing because the footer shows no row data.
            view.setTag("footer");
        }

        @Override
        public void updateData(T data, int position) {

        }
    }


}
