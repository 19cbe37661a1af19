/*
 * Shows a list of plain strings in a RecyclerView, one row per string, with the row whose text
 * equals selectedCode drawn in a different color from the rest. Rows are inflated from
 * popwindow_item_measure, and each holder keeps its text view and a divider view; the divider is
 * hidden on the last row only. A tap redraws every row and hands that row's string to the
 * registered OnItemClickListener. The highlight moves only when setSelectedCode is called with a
 * new value, which also redraws every row.
 */
package com.sybero.pbd.widget.adapters;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MeasureBasePopWindowAdapter extends RecyclerView.Adapter<MeasureBasePopWindowAdapter.MyViewHolder> {
    private List<String> mData;

    private String selectedCode;

    public String getSelectedCode() {
        return selectedCode;
    }

    public MeasureBasePopWindowAdapter(List<String> data, String selectedCode) {
        mData = data;
        this.selectedCode = selectedCode;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.popwindow_item_measure, parent,
                false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // entity is final so the click listener created below can capture the string for this
        // position.
        final String entity = mData.get(position);
        // Gravity and padding are set on every bind, so a reused holder always starts centred with
        // no padding.
        holder.tvName.setGravity(Gravity.CENTER);
        holder.tvName.setPadding(0, 0, 0, 0);
        holder.tvName.setText(entity);
        // selectedCode must be non-null, because equals is called on it. A row matches only on an
        // exact, case-sensitive string.
        if (selectedCode.equals(entity)) {
            holder.tvName.setTextColor(Color.parseColor("#2c97e1"));
        } else {
            holder.tvName.setTextColor(Color.parseColor("#757575"));
        }
        // With three strings, positions 0 and 1 show the divider and position 2 hides it. Both
        // branches set visibility because holders are reused across positions.
        if (position == mData.size() - 1) {
            holder.horView.setVisibility(View.GONE);
        } else {
            holder.horView.setVisibility(View.VISIBLE);
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                // A listener must be registered before any tap, since it is called without a null
                // check.
                mOnItemClickListener.onItemClick(entity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private View horView;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            horView = itemView.findViewById(R.id.hor_view);
        }
    }

    /**
     * Replaces the highlighted string and rebinds all rows, so both the old match and the new
     * match repaint.
     */
    public void setSelectedCode(String code) {
        this.selectedCode = code;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(String str);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
