/*
 * Shows a list of strings as tappable rows built from the item_declare layout. A tap hands the
 * row's text to DeclareUtil.goDeclare with MainApplication's current activity, closes the declare
 * dialog through DeclareUtil, and hides the DeclareView2 if one was supplied. The list is used as
 * passed in, so changes to it appear only after a notify call.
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
import com.sybero.pbd.widget.view.DeclareView2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class Declare2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Optional. Only the three-argument constructor sets it, and taps skip the hiding step when it
     * is null.
     */
    private DeclareView2 view;

    public Declare2Adapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public Declare2Adapter(Context context, List<String> list , DeclareView2 view){
        this.context = context;
        this.list = list;
        this.view = view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so this call does not apply layout parameters declared on the
        // item's root element.
        View view = LayoutInflater.from(context).inflate(R.layout.item_declare, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Captured as final so the click listener sends the text this row showed when it was
        // bound.
        final String text = list.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeclareUtil.goDeclare(MainApplication.currActivity,text);
                // The dialog is dismissed only after goDeclare has been started with the row's
                // text.
                DeclareUtil.dismissDeclareDialog();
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
