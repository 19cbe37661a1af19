/*
 * Shows a string array as a list of menu tabs in a RecyclerView, and gives the one tab at the
 * stored selected index the selected background. The caller owns the selection: it sets the index
 * and refreshes the list. The adapter never changes the selection when a tab is clicked. A click
 * hands the tab view and its current layout position to the registered listener, then reports the
 * click to the Sensors analytics helper.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillCalculateTopMenuAdapter extends RecyclerView.Adapter<BillCalculateTopMenuAdapter.ViewHolder> {

    private boolean isCompleteFill = false;

    private String[] data;
    private Context mContext;
    private LayoutInflater layoutInflater;

    //记录选择的哪一项,刚开始默认为0，选择的是第一项
    private int selecItemPosition = 0;

    public int getSelecItemPosition() {
        return selecItemPosition;
    }

    /**
     * Only stores the index and does not refresh anything, so the backgrounds change only after
     * the caller notifies the adapter and the items are bound again.
     */
    public void setSelecItemPosition(int selecItemPosition) {
        this.selecItemPosition = selecItemPosition;
    }

    private OnRecyclerViewItemListener mOnRecyclerViewItemListener;//声明监听者

    /**
     * Register the listener before items are bound. Binding only attaches click handlers while a
     * listener is present, so items bound earlier stay unclickable until they are bound again.
     */
    public void setOnRecyclerViewItemListener(OnRecyclerViewItemListener onRecyclerViewItemListener) {
        this.mOnRecyclerViewItemListener = onRecyclerViewItemListener;
    }

    //定义接口
    public interface OnRecyclerViewItemListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * The array is kept as passed, and getItemCount reads its length, so a null array fails as
     * soon as the RecyclerView asks for the count.
     */
    public BillCalculateTopMenuAdapter(Context context, String[] strings) {
        mContext = context;
        data = strings;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_bill_calculate_top_menu, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        // The handler is attached again on every bind and replaces the one on a recycled view, so
        // each view answers only for the item it currently shows.
        if (null != mOnRecyclerViewItemListener) {
            itemOnClick(holder);
        }
        // Only the item whose position equals the stored index gets the selected drawable. An
        // index outside 0..length-1 leaves every tab unselected.
        if (selecItemPosition == position) {
            holder.textView.setBackgroundResource(R.drawable.bill_calculate_top_menu_selected);
        } else {
            holder.textView.setBackgroundResource(R.drawable.bill_calculate_top_menu_unselected);
        }
        holder.textView.setText(data[position]);
    }


    @Override
    public int getItemCount() {
        return data.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.type_select);
        }
    }

    private void itemOnClick(final RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens rather than captured at bind time,
                // so the listener gets where the item sits in the layout now.
                int position = holder.getLayoutPosition();
                mOnRecyclerViewItemListener.onItemClickListener(holder.itemView, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

}
