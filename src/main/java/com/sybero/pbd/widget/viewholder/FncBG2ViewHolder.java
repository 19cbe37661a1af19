/*
 * Shows keys F1, F2, F3 and F4 of a JSONObject in four TextViews, in that order. A missing key
 * becomes an empty string through optString, so that slot shows blank.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import org.json.JSONObject;

public class FncBG2ViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private Context mContext;

    TextView item1;
    TextView item2;
    TextView item3;
    TextView item4;

    public FncBG2ViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;

        item1 = (TextView) itemView.findViewById(R.id.item_1);
        item2 = (TextView) itemView.findViewById(R.id.item_2);
        item3 = (TextView) itemView.findViewById(R.id.item_3);
        item4 = (TextView) itemView.findViewById(R.id.item_4);

    }

    @Override
    public void updateData(JSONObject entity, int position) {
        // Returning on null leaves the four texts from the row's previous bind unchanged.
        if (entity == null) {
            return;
        }
        item1.setText(entity.optString("F1"));
        item2.setText(entity.optString("F2"));
        item3.setText(entity.optString("F3"));
        item4.setText(entity.optString("F4"));

    }

}
