/*
 * Maps integer view types to RecyclerView holders for the bond push list, the firm list, a paging
 * footer and an empty-state placeholder. Both enum constants carry no state of their own, so each
 * behaves the same. The enum declares its own AbstractRecyleViewHolder, separate from the one in
 * RecycleViewHolderFactory, so getViewHolder here returns only holders built on this base. The
 * static helpers decide whether a position is the footer slot: the slot one past the last item,
 * used only when more pages exist and at least a full page is loaded.
 */
package com.dz.sybero_bond.adapter;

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

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.holder.BondFirmList2ViewHolder;
import com.dz.sybero_bond.holder.BondPushListViewHolder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description:    根据接口返回的json数据  确定使用的viewholder
 */
public enum RecycleViewHolderBondFactory {
    /**
     * Either constant can be used as the factory; getViewHolder gives identical results on both.
     */
    INSTANCE,
    RecycleViewHolderAssetsFactory;



    /**
     * These view types must be distinct for the switch. FOOTER_VIEWHOLDER is 0, which is also the
     * default value of RecyclerView.Adapter.getItemViewType, so an adapter that does not override
     * that method gets footer holders.
     */
    public static final int BOND_FIRM_LIST_DATA = 3;
    public static final int FOOTER_VIEWHOLDER = 0;
    public static final int EMPTY_BACKGROUND_VIEWHOLDER = 1;
    public static final int BOND_PUSH_LIST_DATA = 2;

    // 分页最大页面item数
    public static final int MAX_ITEM_PER_PAGE = 10;


    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType, 0);
    }

    /**
     * Returns null for any view type without a case. Each layout is inflated with attachToRoot
     * false, so it takes the parent's layout params while RecyclerView keeps control of attaching
     * it.
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType, int src) {
        AbstractRecyleViewHolder viewHolder = null;


        switch (viewType) {

            case BOND_PUSH_LIST_DATA:
                viewHolder = new BondPushListViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bond_push, parent, false));
                break;
            case BOND_FIRM_LIST_DATA:
                viewHolder = new BondFirmList2ViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_bond_record_item2, parent, false));
                break;

            case FOOTER_VIEWHOLDER:
                viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer, parent, false));
                break;
            case EMPTY_BACKGROUND_VIEWHOLDER:

                viewHolder = new EmptyBgViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_bg, parent, false));


                break;

        }
        return viewHolder;
    }

    /**
     * Built on RecycleViewHolderFactory's holder base rather than this enum's, so getViewHolder
     * here cannot return it.
     */
    public static class DealRecordViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

        private RecycleViewHolderFactory.OnExpandListener onExpandListener;

        public DealRecordViewHolder(Context context, View itemView) {
            super(itemView);
        }





        @Override
        public void updateData(JSONObject data, int posi) {
            if (data == null) {
                return;
            }






        }

        /**
         * 设置展开回调
         *
         * @param onExpandListener
         */
        public void setOnExpandListener(RecycleViewHolderFactory.OnExpandListener onExpandListener) {
            this.onExpandListener = onExpandListener;
        }

        /**
         * 展开收起辅助
         *
         * @param popupReletiveToView
         * @param isExpand
         */
        public static void toggleDealRecordExpand(View popupReletiveToView, boolean isExpand) {

        }

        /**
         * Separate from RecycleViewHolderFactory.OnExpandListener, which is the type the setter
         * above actually stores.
         */
        public interface OnExpandListener {
            void onExpand(int posi, boolean isExpand);
        }
    }



    public static class FooterViewHolder<T> extends AbstractRecyleViewHolder<T> {
        public FooterViewHolder(View itemView) {
            super(itemView);
            // The "footer" tag lets the footer's item view be recognized by its tag alone.
            itemView.setTag("footer");
        }

        @Override
        public void updateData(T data, int posi) {
        }
    }

    public static abstract class AbstractRecyleViewHolder<T> extends RecyclerView.ViewHolder {
        public AbstractRecyleViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void updateData(T data, int posi);
    }

    /**
     * A non-static inner class, so each instance is tied to the enum constant whose getViewHolder
     * created it.
     */
    public class EmptyBgViewHolder extends AbstractRecyleViewHolder<JSONObject> {
        RelativeLayout container;
        TextView tips;
        Context context;

        public EmptyBgViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            tips = itemView.findViewById(R.id.tips);
        }

        @Override
        public void updateData(JSONObject data, int pos) {
            TypedValue typedValue = new TypedValue();
            if (data == null) {
                return;
            }


            // The text under "msg" is shown when the key exists; otherwise the fixed default text
            // is shown.
            if (data.has("msg")) {
                tips.setText(data.optString("msg"));

            } else {
                tips.setText("暂无数据");

            }

            // MATCH_PARENT in both directions makes the placeholder fill the space it is given,
            // instead of wrapping its tip text.
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(layoutParams);
        }
    }

    /**
     * The footer sits one past the data. Example: hasMore true, 10 items, position 10 gives true;
     * with 9 items it is false at every position, because a short page means there is nothing more
     * to load.
     */
    public static boolean isFooterView(boolean isHasMore, int position, JSONArray data) {
        int length = data.length();
        return isHasMore && length >= MAX_ITEM_PER_PAGE && position == length;
    }

    public static boolean isLastVisibleViewFooter(RecyclerView recyclerView) {

        // The cast requires a LinearLayoutManager. Any item whose view type is 0 counts as the
        // footer here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int itemViewType = recyclerView.getAdapter().getItemViewType(lastVisibleItemPosition);
        return itemViewType == FOOTER_VIEWHOLDER;
    }

    /**
     * Same check as the JSONArray overload, for callers that already have a size.
     */
    public static boolean isFooterView(boolean isHasMore, int position, int dataSize) {
        return isHasMore && dataSize >= MAX_ITEM_PER_PAGE && position == dataSize;
    }
}
