/*
 * Turns a list of strings into tappable rows built from item_main_declare. A tap passes the row
 * text and MainApplication's current activity to DeclareUtil.goDeclare, then dismisses the declare
 * dialog and hides the DeclareView if one was given to the constructor. Rows hold no state of
 * their own, and each bind reads the string at its position from the list.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.widget.view.DeclareView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DeclareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Null when the two-argument constructor is used, and taps then have no view to hide.
     */
    private DeclareView view;

    public DeclareAdapter(Context context, List<String> list, DeclareView view){
        this.context = context;
        this.list = list;
        this.view = view;
    }

    public DeclareAdapter(Context context, List<String> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means this inflation does not apply the layout attributes declared on the
        // item's root element.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_declare, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read once per bind and captured by the listener, so a tap always uses the text this row
        // showed.
        final String text = list.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeclareUtil.goDeclare(MainApplication.currActivity,text);
                DeclareUtil.dismissDeclareDialog();
                // Runs last, after navigation and dialog dismissal, so the order of steps is
                // goDeclare, then the dialog, then the view.
                if (view!=null){
                    view.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewHolder.mText.setText(text);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mBackground;
        TextView mText;
        public ViewHolder(View itemView) {
            super(itemView);
            mBackground = itemView.findViewById(R.id.item_background);
            mText = itemView.findViewById(R.id.item_text);
        }
    }
}
