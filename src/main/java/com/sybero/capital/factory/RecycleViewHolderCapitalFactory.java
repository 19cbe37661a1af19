/*
 * Maps an integer view type to an inflated layout and its view holder for the capital lists, and
 * tells adapters where a paging footer sits. Adapters call getViewHolder on an enum constant when
 * creating holders, then bind each row through updateData on the returned
 * AbstractRecyleViewHolder. The footer rules put the footer at the position just past the data. It
 * is shown only once a full page of MAX_ITEM_PER_PAGE rows is loaded and more can load. View types
 * other than the three constants yield a null holder.
 */
package com.sybero.capital.factory;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.capital.R;
import com.sybero.capital.holder.HomeCapitalBottomViewHolder;

import org.json.JSONArray;
import org.json.JSONObject;

public enum RecycleViewHolderCapitalFactory {
    INSTANCE,
    RecycleViewHolderCapitalFactory;

    public static final int MAX_ITEM_PER_PAGE = 10;
    public static final int FOOTER_VIEWHOLDER = 0;
    public static final int EMPTY_BACKGROUND_VIEWHOLDER = 1;
    public static final int CAPITAL_HOME_BOTTOM_VIEWHOLDER = 8;

    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType, 0);
    }

    /**
     * True only for the slot right after the data when a full page is present and more can load.
     * For example, 10 rows with canLoadMore gives true at position 10, while 9 rows gives false at
     * every position.
     */
    public static boolean isFooterView(boolean canLoadMore, int position, JSONArray data) {
        int total = data.length();
        if (canLoadMore && total >= MAX_ITEM_PER_PAGE && position == total) {
            return true;
        }
        return false;
    }

    public static boolean isFooterView(boolean canLoadMore, int position, int total) {
        if (canLoadMore && total >= MAX_ITEM_PER_PAGE && position == total) {
            return true;
        }
        return false;
    }

    public static boolean isLastVisibleViewFooter(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Requires a LinearLayoutManager and an attached adapter, or the cast and call fail;
        // compares against 0, the FOOTER_VIEWHOLDER type.
        return recyclerView.getAdapter().getItemViewType((((LinearLayoutManager) layoutManager).findLastVisibleItemPosition())) == 0;
    }


    /**
     * Each case inflates with attachToRoot false so RecyclerView can add the view itself; any
     * other view type falls through and returns null.
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType, int vWidth) {
        AbstractRecyleViewHolder holder = null;
        switch (viewType) {
            case FOOTER_VIEWHOLDER:
                View footerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_footer, parent, false);
                holder = new FooterViewHolder(footerView);
                break;
            case EMPTY_BACKGROUND_VIEWHOLDER:
                View emptyView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.empty_bg, parent, false);
                holder = new EmptyBgViewHolder(parent.getContext(), emptyView);
                break;
            case CAPITAL_HOME_BOTTOM_VIEWHOLDER:
                View homeView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_capital_home_bottom, parent, false);
                holder = new HomeCapitalBottomViewHolder(parent.getContext(), homeView);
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
     * Treats null, the literal text "null" and the empty string as missing and returns "--";
     * whitespace-only text is returned unchanged.
     */
    public static String returnEmtpy(String str) {
        if (str == null || str.equals("null") || str.length() == 0) {
            return "--";
        } else {
            return str;
        }
    }

    /**
     * Inner (non-static) class, so creating it needs the enclosing enum instance, which
     * getViewHolder supplies.
     */
    public class EmptyBgViewHolder extends AbstractRecyleViewHolder<JSONObject> {
        RelativeLayout container;
        Context context;
        TextView tips;

        public EmptyBgViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            container = itemView.findViewById(R.id.container);
            tips = itemView.findViewById(R.id.tips);
        }

        @Override
        public void updateData(JSONObject data, int position) {
            TypedValue value = new TypedValue();
            // Null data returns early and keeps whatever tip text the recycled view last showed;
            // otherwise a "msg" entry is preferred over the default text.
            if (data == null) return;
            if (data.has("msg")) {
                tips.setText(data.optString("msg"));
            } else {
                tips.setText("暂无数据");
            }
            // Stretches the container in both dimensions so the empty background covers the list
            // area.
            TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(params);
        }
    }


    public static class FooterViewHolder<T> extends AbstractRecyleViewHolder<T> {
        public FooterViewHolder(View view) {
            super(view);
            // The "footer" tag lets code that walks child views tell the footer apart; updateData
            // is empty because the footer binds no row data.
            view.setTag("footer");
        }

        @Override
        public void updateData(T data, int position) {

        }
    }


}
