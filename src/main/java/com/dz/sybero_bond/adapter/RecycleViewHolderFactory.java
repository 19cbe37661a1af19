/*
 * Maps integer view types to RecyclerView holders for the real-time bond list, two variants of the
 * discount search row, and a blank placeholder row. INSTANCE is the only constant and holds no
 * state. Adapters call getViewHolder from onCreateViewHolder and later pass each item's JSONObject
 * to the holder's updateData. The static helpers check paging positions and let callers decide
 * from the last visible item whether the footer has scrolled into view.
 */
package com.dz.sybero_bond.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.holder.BondRealListViewHolder;
import com.dz.sybero_bond.holder.SearchDiscountViewHolder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description:    根据接口返回的json数据  确定使用的viewholder
 */
public enum RecycleViewHolderFactory {
    INSTANCE;

    /**
     * View type ids must not collide within one adapter; SEARCH_TOOL_DISCOUNT_VIEWHOLDER (1201) is
     * the tool variant of SEARCH_DISCOUNT_VIEWHOLDER (120).
     */
    public static final int BOND_REAL_LIST_VIEWHOLDER = 113;
    public static final int EMPTY_BACKGROUND_VIEWHOLDER_W = 117;
    public static final int BOND_RECORD_VIEWHOLDER = 112;
    public static final int EMPTY_BACKGROUND_VIEWHOLDER = 7;
    public static final int FOOTER_VIEWHOLDER = 3;

    // 分页最大页面item数
    public static final int MAX_ITEM_PER_PAGE = 10;
    public static final int MAX_ITEM_REP_PAGE_SIZE = 10;
    public static final int SEARCH_DISCOUNT_VIEWHOLDER = 120;
    public static final int SEARCH_TOOL_DISCOUNT_VIEWHOLDER = 1201;




    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType, 0);
    }

    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType, int src) {
        AbstractRecyleViewHolder viewHolder = null;


        // Only four types have a case; any other value, including FOOTER_VIEWHOLDER and
        // EMPTY_BACKGROUND_VIEWHOLDER, returns null.
        switch (viewType) {

            case BOND_REAL_LIST_VIEWHOLDER:
                viewHolder = new BondRealListViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bond_detail, parent, false));
                break;
            case SEARCH_TOOL_DISCOUNT_VIEWHOLDER:
                // Uses the same layout as the plain discount row; only the trailing true argument
                // differs.
                viewHolder = new SearchDiscountViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.search_discount_item, parent, false),true);
                break;
            case SEARCH_DISCOUNT_VIEWHOLDER:
                viewHolder = new SearchDiscountViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.search_discount_item, parent, false));
                break;

            case EMPTY_BACKGROUND_VIEWHOLDER_W:

                viewHolder = new EmptyBgViewHolderW(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_record_item_blank, parent, false));


                break;

        }
        return viewHolder;
    }




    /**
     * Shared base for this factory's holders; adapters call updateData with the item's data and
     * its adapter position.
     */
    public static abstract class AbstractRecyleViewHolder<T> extends RecyclerView.ViewHolder {
        public AbstractRecyleViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void updateData(T data, int posi);
    }

    /**
     * A non-static inner class, so each instance needs the INSTANCE constant that creates it in
     * getViewHolder.
     */
    public class EmptyBgViewHolderW extends AbstractRecyleViewHolder<JSONObject> {
        ViewGroup container;
        TextView tips;
        Context context;

        public EmptyBgViewHolderW(Context context, View itemView) {
            super(itemView);
            this.context = context;
            container = (ViewGroup) itemView.findViewById(R.id.container);
            tips = (TextView) itemView.findViewById(R.id.tips);
        }

        @Override
        public void updateData(JSONObject data, int pos) {
            TypedValue typedValue = new TypedValue();
            if (data == null) {
                return;
            }


            // Shows the "msg" text when the key exists, and otherwise the fixed default text.
            if (data.has("msg")) {
                tips.setText(data.optString("msg"));

            } else {
                tips.setText("暂无数据");

            }

            // MATCH_PARENT in both directions makes the blank row fill its container.
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(layoutParams);
        }
    }


    public static class FooterViewHolder<T> extends AbstractRecyleViewHolder<T> {
        public FooterViewHolder(View itemView) {
            super(itemView);
            itemView.setTag("footer");
        }

        @Override
        public void updateData(T data, int posi) {
        }
    }

    /**
     * Example: hasMore true, 12 items, position 12 gives true; position 11 gives false, because it
     * is a data row.
     */
    public static boolean isFooterView(boolean isHasMore, int position, JSONArray data) {
        int length = data.length();
        return isHasMore && length >= MAX_ITEM_PER_PAGE && position == length;
    }

    /**
     * The complement to isFooterView: no more pages and a short last page. Example: hasMore false,
     * 4 items, position 4 gives true; with 10 items it gives false.
     */
    public static boolean isALLFooterView(boolean isHasMore, int position, JSONArray data) {
        int length = data.length();
        return !isHasMore && length < MAX_ITEM_PER_PAGE && position == length;
    }

    /**
     * 当前可视页面是footer页面时
     *
     * @param recyclerView
     * @return
     */
    public static boolean isLastVisibleViewFooter(RecyclerView recyclerView) {

        // A missing layout manager or adapter throws NullPointerException and is reported as true,
        // as if the footer were visible. ArrayIndexOutOfBoundsException falls through to false. A
        // layout manager that is not a LinearLayoutManager throws ClassCastException, which is not
        // caught.
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int itemViewType = recyclerView.getAdapter().getItemViewType(lastVisibleItemPosition);
            return itemViewType == RecycleViewHolderFactory.FOOTER_VIEWHOLDER;
        } catch (NullPointerException ne) {

            return true;
        } catch (ArrayIndexOutOfBoundsException ae) {
        }
        return false;
    }




    public static boolean isFooterView(boolean isHasMore, int position, int dataSize) {
        return isHasMore && dataSize >= MAX_ITEM_PER_PAGE && position == dataSize;
    }
    /**
     * The listener type used by DealRecordViewHolder in RecycleViewHolderBondFactory.
     */
    public interface OnExpandListener {
        void onExpand(int posi, boolean isExpand);
    }
}
