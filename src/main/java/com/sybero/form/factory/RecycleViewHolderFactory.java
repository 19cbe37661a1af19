/*
 * Creates RecyclerView view holders from integer view types through the single INSTANCE, and
 * offers static checks that decide whether a list position is a footer. getViewHolder inflates the
 * layout that matches the view type and wraps it in the matching holder. Each holder subclass
 * fills its row through updateData(item, position). The footer checks compare a position with the
 * number of loaded items and with MAX_ITEM_PER_PAGE.
 */
package com.sybero.form.factory;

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

import com.sybero.form.R;
import com.sybero.sybero_utils.util.DensityUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public enum RecycleViewHolderFactory {

    INSTANCE;
    /**
     * View-type ids that getViewHolder switches on; an adapter's getItemViewType must return these
     * same values.
     */
    public final static int EMPTY_BACKGROUND_VIEWHOLDER = 7;

    public final static int KEEP_FORM_MY_BUSINESS =300;
    /**
     * footerView的类型
     */
    public final static int FOOTER_VIEWHOLDER = 3;

    /**
     * 每页返回的最多的数据量
     */
    public static final int MAX_ITEM_PER_PAGE = 10;


    public interface OnExpandListener {
        void onExpand(int position, boolean isExpand);
    }

    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Delegates with type 0, which the three-argument overload takes but does not read in its
        // body.
        return getViewHolder(parent, viewType, 0);
    }

    /**
     * Returns null for every view type except KEEP_FORM_MY_BUSINESS, FOOTER_VIEWHOLDER and
     * EMPTY_BACKGROUND_VIEWHOLDER.
     */
    public AbstractRecyleViewHolder getViewHolder(ViewGroup parent, int viewType,
                                                  int type) {
        View view;
        AbstractRecyleViewHolder holder = null;
        switch (viewType) {
            case KEEP_FORM_MY_BUSINESS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keep_form_my_business, parent, false);
                holder = new FormMyBusinessViewHolder(parent.getContext(), view);
                break;
            case FOOTER_VIEWHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer, parent, false);
                holder = new FooterViewHolder(view);
                break;
            default:
                if (viewType == EMPTY_BACKGROUND_VIEWHOLDER) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_record_item_blank, parent, false);
                    holder = new EmptyBgViewHolder(parent.getContext(), view);
                }
                break;
        }
        return holder;
    }

    /**
     * 是否是footerview相关的Holder，
     * hasMore=true,并且noOfItem>=MAX_ITEM_PER_PAGE，代表请求数据还没有结束，
     * hasMore=false,并且noOfItem<MAX_ITEM_PER_PAGE，代表请求数据已经结束。
     */

    public static boolean isFooterView(boolean hasMore, int position, JSONArray cardInfoArray) {
        // A loading footer sits one past the last item, shown only while more pages exist and at
        // least a full page is loaded. Example: hasMore true, 10 items, position 10 gives true;
        // with 9 items the result is false.
        int noOfItem = cardInfoArray.length();
        return hasMore && noOfItem >= MAX_ITEM_PER_PAGE && position == noOfItem;
    }

    public static boolean isALLFooterView(boolean hasMore, int position, JSONArray cardInfoArray) {
        int noOfItem = cardInfoArray.length();
        // The opposite case: no more pages and a short list. Example: hasMore false, 7 items,
        // position 7 gives true; 12 items at position 12 gives false.
        return !hasMore && noOfItem < MAX_ITEM_PER_PAGE && position == noOfItem;
    }


    /**
     * 最后一个可见项是否为footer
     */
    public static boolean isLastVisibleViewFooter(RecyclerView mRecyclerView) {

        try {
            // The cast assumes a LinearLayoutManager. A null layout manager or adapter throws
            // NullPointerException and is reported as true. An ArrayIndexOutOfBoundsException from
            // getItemViewType falls through to false.
            int lastVisiblePositon = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                    .findLastVisibleItemPosition();
            return mRecyclerView.getAdapter().getItemViewType(lastVisiblePositon) == FOOTER_VIEWHOLDER;
        } catch (NullPointerException e) {
            return true;
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return false;
    }

    /**
     * 是footerview相关的
     */
    public static boolean isFooterView(boolean hasMore, int position, int size) {
        // Same rule as the JSONArray overload, with the item count passed in directly.
        return hasMore && size >= MAX_ITEM_PER_PAGE && position == size;
    }

    /**
     * 抽象的ViewHolder
     */
    public static abstract class AbstractRecyleViewHolder<T> extends RecyclerView.ViewHolder {


        public AbstractRecyleViewHolder(View view) {
            super(view);
        }

        public abstract void updateData(T content, int pos);
    }

    /**
     * An inner, non-static class, so each instance is tied to the enum instance that creates it.
     */
    public class EmptyBgViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

        RelativeLayout container;
        Context context;
        private TextView tips;

        public EmptyBgViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            container = (RelativeLayout) view.findViewById(R.id.container);
            tips = (TextView) view.findViewById(R.id.tips);
        }

        @Override
        public void updateData(JSONObject content, int pos) {

            TypedValue typedValue = new TypedValue();
            int actionBarHeight = 0;
            // If the theme has no actionBarSize, the action bar height stays 0 and only the filter
            // bar is subtracted.
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
            }
            int mainHeight = DensityUtils.getScreenMetrics(context).y - context.getResources().getDimensionPixelSize(R.dimen.filter_bar_height) - actionBarHeight;
            TableRow.LayoutParams lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mainHeight);
            container.setLayoutParams(lp);

        }
    }

    public static class FooterViewHolder<T> extends AbstractRecyleViewHolder<T> {
        public FooterViewHolder(View view) {
            super(view);
            view.setTag("footer");
        }

        @Override
        public void updateData(T s, int pos) {

        }
    }

}
