/*
 * Fills four TextViews from the keys F1 to F4 of a JSONObject row. Since optString yields "" for
 * missing keys, {"F1":"A","F3":"C"} shows A, blank, C, blank.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import org.json.JSONObject;

public class FncBG1ViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private Context mContext;

    TextView item1;
    TextView item2;
    TextView item3;
    TextView item4;

    public FncBG1ViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;

        item1 = (TextView) itemView.findViewById(R.id.item_1);
        item2 = (TextView) itemView.findViewById(R.id.item_2);
        item3 = (TextView) itemView.findViewById(R.id.item_3);
        item4 = (TextView) itemView.findViewById(R.id.item_4);

    }

    @Override
    public void updateData(JSONObject entity, int position) {
        // A null row returns early, so the recycled views keep whatever texts the previous bind
        // left.
        if (entity == null) {
            return;
        }
        item1.setText(entity.optString("F1"));
        item2.setText(entity.optString("F2"));
        item3.setText(entity.optString("F3"));
        item4.setText(entity.optString("F4"));

    }

}
