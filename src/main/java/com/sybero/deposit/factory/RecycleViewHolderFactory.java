/*
 * Maps the adapter's integer view types for the deposit, quality-check and record lists to
 * inflated layouts and holders, and provides the paging-footer checks that adapters and scroll
 * listeners use. getViewHolder is the single creation point: an adapter passes its parent and view
 * type, gets back a holder, and later binds it through updateData. The view-type numbers differ
 * from the deposit push factory's, so an adapter must use the constants and helpers of one factory
 * consistently. The empty-state holder sizes itself from the screen, the theme's action bar and a
 * filter bar dimension so that it fills the visible area.
 */
package com.sybero.deposit.factory;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.deposit.R;
import com.sybero.deposit.viewholder.DepositBaseViewHolder;
import com.sybero.deposit.viewholder.DepositQcRecordViewHolder;
import com.sybero.deposit.viewholder.DepositQcViewHolder;
import com.sybero.deposit.viewholder.DepositViewHolder;
import com.sybero.sybero_utils.util.DensityUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public enum RecycleViewHolderFactory {

    INSTANCE;

    /**
     * View type ids that adapters return from getItemViewType; each must match a case in
     * getViewHolder or no holder is created.
     */
    public static final int FOOTER_VIEWHOLDER = 3;
    public static final int EMPTY_BACKGROUND_VIEWHOLDER = 7;


    public static final int DEPOSIT_LIST_VIEWHOLDER = 115;
    public static final int DEPOSIT_QC_LIST_VIEWHOLDER = 116;
    public static final int DEPOSIT_QC_RECORD_VIEWHOLDER = 118;
    public static final int DEPOSIT_RECORD_VIEWHOLDER = 119;


    public static final int MAX_ITEM_PER_PAGE = 10;

    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType, 0);
    }

    /**
     * Inflates without attaching to parent, as RecyclerView requires, and returns null for an
     * unlisted view type such as 117. EmptyBgViewHolder is an inner class, so it is built through
     * the enum constant running this method.
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType, int bagWidth) {
        AbstractRecyleViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case FOOTER_VIEWHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer, parent, false);
                viewHolder = new FooterViewHolder(view);
                break;
            case EMPTY_BACKGROUND_VIEWHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_record_item_blank, parent, false);
                viewHolder = new EmptyBgViewHolder(parent.getContext(), view);
                break;

            case DEPOSIT_QC_LIST_VIEWHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qc_deposit, parent, false);
                viewHolder = new DepositQcViewHolder(parent.getContext(), view);
                break;
            case DEPOSIT_QC_RECORD_VIEWHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qc_deposit_record, parent, false);
                viewHolder = new DepositQcRecordViewHolder(parent.getContext(), view);
                break;
            case DEPOSIT_RECORD_VIEWHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_deposit_record_item, parent, false);
                viewHolder = new DepositViewHolder(parent.getContext(),view);
                break;
            case DEPOSIT_LIST_VIEWHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit, parent, false);
                viewHolder = new DepositBaseViewHolder(parent.getContext(), view);
                break;
        }

        return viewHolder;

    }

    /**
     * Footer slot for a further page: true only at the position equal to the data count when
     * hasMore is set and at least MAX_ITEM_PER_PAGE items are loaded; for example 20 items give
     * true at position 20.
     */
    public static boolean isFooterView(boolean hasMore, int position, JSONArray array) {
        int dataSize = array.length();
        if (hasMore && dataSize >= MAX_ITEM_PER_PAGE && position == dataSize) {
            return true;
        }
        return false;
    }

    /**
     * Opposite case, for an end-of-list row: true at the position equal to the count when no more
     * pages exist and less than a page is loaded. For example 4 items with hasMore false give true
     * at position 4, while exactly 10 items with hasMore false give false everywhere.
     */
    public static boolean isALLFooterView(boolean hasMore, int position, JSONArray array) {
        int dataSize = array.length();
        if (!hasMore && dataSize < MAX_ITEM_PER_PAGE && position == dataSize) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether the last visible adapter position holds a FOOTER_VIEWHOLDER row, so a scroll
     * listener can start loading the next page. The layout manager must be a LinearLayoutManager.
     * A missing layout manager or adapter reports true. An ArrayIndexOutOfBoundsException from the
     * adapter, such as when no row is visible and the position is -1, yields false.
     */
    public static boolean isLastVisibleViewFooter(RecyclerView recycleView) {
        LinearLayoutManager mLayoutManager;
        try {
            mLayoutManager = ((LinearLayoutManager) recycleView.getLayoutManager());
            int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

            int lastViewType = recycleView.getAdapter().getItemViewType(lastVisibleItem);

            if (lastViewType == RecycleViewHolderFactory.FOOTER_VIEWHOLDER
                    ) {
                return true;
            }
            return false;
        } catch (NullPointerException e) {
            // no layout manager or adapter yet: treat as footer
            return true;
        }catch (ArrayIndexOutOfBoundsException e){
        }

        return false;
    }

    /**
     * Count-based form of isFooterView with the same rule.
     */
    public static boolean isFooterView(boolean hasMore, int position, int count) {
        int dataSize = count;
        if (hasMore && dataSize >= MAX_ITEM_PER_PAGE && position == dataSize) {
            return true;
        }
        return false;
    }


    public static abstract class AbstractRecyleViewHolder<T> extends RecyclerView.ViewHolder {
        public AbstractRecyleViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void updateData(T data, int position);
    }

    public static class FooterViewHolder<T> extends AbstractRecyleViewHolder<T> {

        public FooterViewHolder(View itemView) {
            super(itemView);
            // The tag lets code spot the footer row from its view; updateData has nothing to bind.
            itemView.setTag("footer");
        }

        @Override
        public void updateData(T data, int position) {

        }
    }



    /**
     * Empty-state row sized to the space below the action bar and filter bar rather than to its
     * parent, so the blank background covers the visible list area.
     */
    public class EmptyBgViewHolder extends AbstractRecyleViewHolder<JSONObject> {

        Context context;
        RelativeLayout container;

        public EmptyBgViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            this.container = (RelativeLayout) itemView.findViewById(R.id.container);
            this.tips = (TextView) itemView.findViewById(R.id.tips);
        }


        private TextView tips;

        @Override
        public void updateData(JSONObject data, int position) {
            TypedValue value = new TypedValue();

            int actionBarHeight = 0;
            // If the theme defines no actionBarSize, the height stays 0 and only the filter bar is
            // subtracted.
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
            }

            final Point frame = DensityUtils.getScreenMetrics(context);

            // fill the screen height left below the action bar and the filter bar
            int bgHeight = frame.y - context.getResources().getDimensionPixelSize(R.dimen.filter_bar_height) - actionBarHeight;

            // Example: with frame.y at 1920, a 120 px filter bar and a 168 px action bar, the row
            // is 1920 - 120 - 168 = 1632 px tall.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, bgHeight);
            this.container.setLayoutParams(lp);
        }

    }

    /**
     * Variant of the empty-state holder that fills its parent and shows the msg text, or a
     * built-in placeholder when msg is absent; container is typed as ViewGroup, so the layout's
     * container need not be a RelativeLayout.
     */
    public class EmptyBgViewHolderW extends AbstractRecyleViewHolder<JSONObject> {

        Context context;
        ViewGroup container;
        TextView tips;

        public EmptyBgViewHolderW(Context context, View itemView) {
            super(itemView);
            this.context = context;
            this.container = (ViewGroup) itemView.findViewById(R.id.container);
            this.tips = (TextView) itemView.findViewById(R.id.tips);

        }



        @Override
        public void updateData(JSONObject data, int position) {
            TypedValue value = new TypedValue();

            // Null data leaves the previous text and layout params in place.
            if (data == null) {
                return;
            }
            if (data.has("msg")){
                this.tips.setText(data.optString("msg"));
            }else{
                this.tips.setText("暂无数据");
            }

            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
            this.container.setLayoutParams(lp);
        }

    }



    /**
     * Callback for rows that expand or collapse, reporting the adapter position and whether the
     * row is expanded.
     */
    public interface OnExpandListener {
        public void onExpand(int position, boolean isExpanded);
    }


}
