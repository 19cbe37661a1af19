/*
 * Lists declare options as tappable text rows. A tap passes the row's string to
 * DeclareUtil.goDeclare with the application's current activity, then dismisses the declare
 * dialog. It also hides the optional DeclareView2 when one was supplied, and reports the click to
 * Sensors analytics.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.widget.view.DeclareView2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class BillDeclareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> list;
    private Context context;
    /**
     * Stays null when the two-argument constructor is used; the click handler checks for that
     * before hiding it.
     */
    private DeclareView2 view;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mText;
        View mBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            mBackground = itemView.findViewById(R.id.item_background);
            mText = (TextView) itemView.findViewById(R.id.item_text);
        }
    }

    public BillDeclareAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public BillDeclareAdapter(Context context, List<String> list, DeclareView2 view) {
        this.context = context;
        this.list = list;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes of the row root in XML are not
        // applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bill_declare,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The final local is captured by the listener, which is replaced on every bind, so a tap
        // acts on the string of the row as last bound.
        final String text = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation uses MainApplication.currActivity rather than the adapter's context,
                // and runs before the dialog is dismissed.
                DeclareUtil.goDeclare(MainApplication.currActivity, text);
                DeclareUtil.dismissDeclareDialog();
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                //神策埋点相关
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        viewHolder.mText.setText(text);
    }

    @Override
    public int getItemCount() {
        // list has to be non-null, since its size is read directly.
        return list.size();
    }
}
