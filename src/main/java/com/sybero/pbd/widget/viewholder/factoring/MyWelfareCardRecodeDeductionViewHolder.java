/*
 * Binds one deduction record row from a JSON array, showing the time and description of the
 * element at the row position. A failure to read that element is logged, and the row's views keep
 * whatever text they had.
 */
package com.sybero.pbd.widget.viewholder.factoring;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyWelfareCardRecodeDeductionViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONArray> {
    private Context ctx;

    private TextView time,dec;

    public MyWelfareCardRecodeDeductionViewHolder(Context context, View itemView) {
        super(itemView);
        ctx=context;
        time=(TextView)itemView.findViewById(R.id.time);
        dec=(TextView)itemView.findViewById(R.id.dec);
    }

    @Override
    public void updateData(JSONArray jsonArray, int pos) {
        JSONObject mAuctionData1 = null;
        try {
            // getJSONObject throws JSONException when pos is out of range or the element is not an
            // object. The catch below then leaves the views untouched, so a recycled row can still
            // show an earlier record.
            mAuctionData1 = jsonArray.getJSONObject(pos);
            if (mAuctionData1 == null) {
                return;
            }
            // optString gives an empty string for a missing key and the text "null" for a JSON
            // null; notNull turns both into an empty display.
            time.setText(notNull(mAuctionData1.optString("recordTime")));
            dec.setText(notNull(mAuctionData1.optString("recordDesc")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private String notNull(String s) {
        // Concatenating with "" compares the string's text, so the literal four-letter value
        // "null" is treated like a real null.
        if (s == null || "null".equals("" + s)) {
            return "";
        }
        return s;
    }
}
