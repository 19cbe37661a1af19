/*
 * Builds RecyclerView row holders for the deposit push list from an integer view type, and offers
 * helpers that decide where a paging footer row goes and whether it is on screen. An adapter's
 * onCreateViewHolder passes its parent and view type to getViewHolder, which inflates the matching
 * layout and wraps it in a holder. The adapter then gives each holder its row data through
 * updateData. The view-type constants must match what the adapter's getItemViewType returns, since
 * both the factory switch and isLastVisibleViewFooter compare against them.
 */
package com.sybero.deposit.factory;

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

import com.sybero.deposit.R;
import com.sybero.deposit.viewholder.DepositPushListViewHolder;

import org.json.JSONArray;
import org.json.JSONObject;

public enum RecycleViewHolderDepositFactory {

    INSTANCE,
    RecycleViewHolderAssetsFactory;

    /**
     * View type ids shared with the adapter; FOOTER_VIEWHOLDER is 0 here, so
     * isLastVisibleViewFooter treats any row whose type is 0 as the footer.
     */
    public static final int EMPTY_BACKGROUND_VIEWHOLDER = 1;
    public static final int FOOTER_VIEWHOLDER = 0;
    public static final int DEPOSIT_PUSH_LIST_DATA = 2;

    /**
     * Page size used by the footer checks: a footer is only offered once the loaded data fills at
     * least one page.
     */
    public static final int MAX_ITEM_PER_PAGE = 10;

    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType, 0);
    }

    /**
     * Inflates the layout for viewType into parent without attaching it, as RecyclerView requires,
     * and returns null for any type not listed in the switch. EmptyBgViewHolder is an inner class,
     * so it is created here through the enum constant this method runs on.
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType, int flag) {
        AbstractRecyleViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case FOOTER_VIEWHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer, parent, false);
                viewHolder = new FooterViewHolder(view);
                break;
            case EMPTY_BACKGROUND_VIEWHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_bg, parent, false);
                viewHolder = new EmptyBgViewHolder(parent.getContext(), view);
                break;
            case DEPOSIT_PUSH_LIST_DATA:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_deposit_push, parent, false);
                viewHolder = new DepositPushListViewHolder(parent.getContext(), view);
                break;

        }

        return viewHolder;

    }

    /**
     * True only for the slot one past the last data item, when more pages exist and the data fills
     * a page; for example 10 items with hasMore gives true at position 10, while 9 items gives
     * false at any position.
     */
    public static boolean isFooterView(boolean hasMore, int position, JSONArray array) {
        int dataSize = array.length();
        if (hasMore && dataSize >= MAX_ITEM_PER_PAGE && position == dataSize) {
            return true;
        }
        return false;

    }

    /**
     * Reads the last visible adapter position from the layout manager, which must be a
     * LinearLayoutManager, and asks the adapter for that row's view type; a match with
     * FOOTER_VIEWHOLDER means the list has been scrolled to the footer.
     */
    public static boolean isLastVisibleViewFooter(RecyclerView recycleView) {
        LinearLayoutManager mLayoutManager;
        mLayoutManager = ((LinearLayoutManager)recycleView.getLayoutManager());
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

        int lastViewType = recycleView.getAdapter().getItemViewType(lastVisibleItem);

        if ( lastViewType == RecycleViewHolderDepositFactory.FOOTER_VIEWHOLDER
                ){
            return true;
        }
        return false;
    }

    /**
     * Same rule as the JSONArray overload, for callers that track the item count themselves.
     */
    public static boolean isFooterView(boolean hasMore, int position, int count) {
        int dataSize = count;
        if (hasMore && dataSize >= MAX_ITEM_PER_PAGE && position == dataSize) {
            return true;
        }
        return false;
    }

    /**
     * Common base so the factory can return any holder type; adapters bind a row by calling
     * updateData with that row's data and adapter position.
     */
    public static abstract class AbstractRecyleViewHolder<T> extends RecyclerView.ViewHolder {
        public AbstractRecyleViewHolder(View itemView) {
            super(itemView);

        }

        public abstract void updateData(T data, int position);
    }

    public static class FooterViewHolder<T> extends AbstractRecyleViewHolder<T> {

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Tags the row view so the footer can be recognized from the view itself; updateData
            // has nothing to bind.
            itemView.setTag("footer");
        }

        @Override
        public void updateData(T data, int position) {

        }
    }



    /**
     * Message row that fills its parent: the text comes from the data's msg key, with a built-in
     * placeholder text when the key is absent.
     */
    public class EmptyBgViewHolder extends AbstractRecyleViewHolder<JSONObject> {

        Context context;
        RelativeLayout container;
        TextView tips;

        public EmptyBgViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            this.container = (RelativeLayout) itemView.findViewById(R.id.container);
            this.tips = (TextView) itemView.findViewById(R.id.tips);

        }



        @Override
        public void updateData(JSONObject data, int position) {
            TypedValue value = new TypedValue();

            // With null data the text and layout params keep whatever they held before, which
            // matters when the holder is recycled.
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
}
