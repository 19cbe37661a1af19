/*
 * Shows risk-monitoring entries as swipeable list rows, each with a name, a state label and a
 * warning icon. The caller sets the list with setData and registers an RMListener; getItemCount,
 * onBindViewHolder and the row click handlers all read that same list. Rows whose state is "0"
 * render as monitored, and every other state renders as a warning. Only rows with state "1" report
 * a tap through the listener.
 */
package com.sybero.pbd.widget.adapters;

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

import com.sybero.pbd.R;
import com.dz.base.entity.RiskMonitoringEnities;
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class RiskMenuAdapter extends SwipeMenuAdapter<RiskMenuAdapter.DefaultViewHolder> {

    /**
     * Kept only as given to the constructor; binding takes its inflater from the parent view
     * instead.
     */
    private Context mcontext;
    /**
     * Held by reference, so later changes the caller makes to this list show up on the next bind.
     */
    private ArrayList<RiskMonitoringEnities> data;
    /**
     * Receives the entry name when a row in state "1" is tapped, and must be set before such a
     * tap.
     */
    RMListener mRMListener;
    private AdapterView.OnItemClickListener mOnItemClickListener;


    public RiskMenuAdapter(Context context) {
        this.mcontext = context;
    }

    /**
     * Only stores the list, with no notifyDataSetChanged call, so the caller must refresh the view
     * itself.
     */
    public void setData(ArrayList<RiskMonitoringEnities> data) {
        this.data = data;
    }

    /**
     * Swaps in a new empty list instead of clearing the caller's list, which stays untouched; the
     * view is not refreshed here.
     */
    public void removeData() {
        data = new ArrayList<RiskMonitoringEnities>();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback for a tap on a row in state "1", passing that entry's name.
     */
    public interface RMListener {
        void onRMClick(String moudname);
    }

    public void setRMOnClickListener(RMListener onlistener) {
        mRMListener = onlistener;
    }

    @Override
    public int getItemCount() {
        // With no list set, the count is zero, so no row is bound until setData is called,
        // because onBindViewHolder reads data directly.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Inflates just the row content without attaching it; SwipeMenuAdapter receives it and later
     * hands a view back to onCompatCreateViewHolder.
     */
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.risk_monitoring_item, parent, false);
        return view;
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    /**
     * Each branch sets text color, icon visibility, label and click listener, so a recycled row
     * never keeps what its previous entry left behind.
     */
    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        RiskMonitoringEnities riskMonitoringEnities = data.get(position);
        holder.tickId.setText(riskMonitoringEnities.getName());
        // Comparing with the literal first means a null state falls into the warning branch
        // instead of throwing.
        if ("0".equals(riskMonitoringEnities.getState())) {
            holder.tickId.setTextColor(Color.parseColor("#000000"));
            holder.riskStateImg.setVisibility(View.GONE);
            holder.riskState.setText("监控中");
            holder.riskState.setTextColor(Color.parseColor("#000000"));
            // A monitored row only records the click; it never calls mRMListener.
            holder.ticketLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Any state other than "0", including null, is drawn as a warning with the icon shown.
            holder.tickId.setTextColor(Color.parseColor("#ec743f"));
            holder.riskState.setText("警告");
            holder.riskState.setTextColor(Color.parseColor("#ec743f"));
            holder.riskStateImg.setVisibility(View.VISIBLE);
            holder.ticketLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inside the warning branch only state "1" calls the listener; other non-"0"
                    // states are drawn as warnings but only record the click.
                    if ("1".equals(riskMonitoringEnities.getState()))
                        mRMListener.onRMClick(riskMonitoringEnities.getName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Looks up the four row views once by id so binding does not search the layout again; a click
     * on the whole item only records analytics.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout ticketLine;
        private TextView tickId;
        private TextView riskState;
        private ImageView riskStateImg;
        AdapterView.OnItemClickListener mOnItemClickListener;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ticketLine = (LinearLayout) itemView.findViewById(R.id.ticket_line);
            tickId = (TextView) itemView.findViewById(R.id.ticket_id);
            riskState = (TextView) itemView.findViewById(R.id.risk_state);
            riskStateImg = (ImageView) itemView.findViewById(R.id.risk_state_img);
            itemView.setOnClickListener(this);
        }

        public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


}
