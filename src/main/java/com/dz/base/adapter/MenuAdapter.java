/*
 * Binds risk-monitoring entries into a swipe-menu RecyclerView: each row shows an entry's name and
 * a status label, colored and given an icon according to the entry's state. The adapter inflates
 * only the row content in onCreateContentView and builds its holder from the view passed to
 * onCompatCreateViewHolder. setData and removeData only swap the list reference, which
 * onBindViewHolder reads by position. A row in state "1" reports its name through the RMListener
 * set with setRMOnClickListener, and clicks are also passed to the Sensors Data auto-track helper.
 */
package com.dz.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.base.R;
import com.dz.base.entity.RiskMonitoringEnities;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class MenuAdapter extends SwipeMenuAdapter<MenuAdapter.DefaultViewHolder> {
    private Context mcontext;
    /**
     * Null until setData is called; getItemCount treats null as empty. Swapping the list does not
     * notify the RecyclerView, so callers must call a notify method for the change to show.
     */
    private ArrayList<RiskMonitoringEnities> data;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public MenuAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    public void setData(ArrayList<RiskMonitoringEnities> dataList) {
        data = dataList;
    }

    public void removeData() {
        // Replaces the reference with a new empty list instead of clearing the one given to
        // setData, so the caller's list is left intact.
        data = new ArrayList<RiskMonitoringEnities>();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setRMOnClickListener(RMListener listener) {
        this.mRMListener = listener;
    }

    /**
     * Set only by setRMOnClickListener; the state "1" click path calls it without a null check, so
     * it must be set before such a row is clicked.
     */
    RMListener mRMListener;

    public interface RMListener {
        void onRMClick(String name);
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }

    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies only layout params, and the RecyclerView
        // attaches the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.risk_monitoring_item, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        RiskMonitoringEnities riskMonitoringEnities = data.get(position);
        holder.tickId.setText(riskMonitoringEnities.getName());
        // Only the exact string "0" counts as monitoring; any other state, null included, takes
        // the warning branch. Both branches set the colors, label and icon visibility, so a
        // recycled row never keeps the previous entry's look.
        if ("0".equals(riskMonitoringEnities.getState())) {
            holder.tickId.setTextColor(Color.parseColor("#000000"));
            holder.riskStateImg.setVisibility(View.GONE);
            holder.riskState.setText("监控中");
            holder.riskState.setTextColor(Color.parseColor("#000000"));
            // A new listener replaces the old one on every bind; in this state a click is only
            // tracked.
            holder.ticketLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.tickId.setTextColor(Color.parseColor("#ec743f"));
            holder.riskState.setText("警告");
            holder.riskState.setTextColor(Color.parseColor("#ec743f"));
            holder.riskStateImg.setVisibility(View.VISIBLE);
            holder.ticketLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only state "1" notifies the listener; other non-"0" states get warning
                    // styling but their click is only tracked. The entity captured here is the one
                    // bound to this row, so the name reported matches it.
                    if ("1".equals(riskMonitoringEnities.getState())) {
                        mRMListener.onRMClick(riskMonitoringEnities.getName());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Finds the row views once; its own onClick on the whole item only tracks the click, while
     * ticketLine gets its behaviour from onBindViewHolder.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout ticketLine;
        private TextView tickId;
        private TextView riskState;
        private ImageView riskStateImg;
        AdapterView.OnItemClickListener mOnItemClickListener;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ticketLine = itemView.findViewById(R.id.ticket_line);
            tickId = itemView.findViewById(R.id.ticket_id);
            riskState = itemView.findViewById(R.id.risk_state);
            riskStateImg = itemView.findViewById(R.id.risk_state_img);
            itemView.setOnClickListener(this);
        }

        public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
