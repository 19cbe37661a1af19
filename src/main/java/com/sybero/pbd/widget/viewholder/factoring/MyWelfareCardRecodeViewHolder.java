/*
 * Binds one card record row from a JSON array, showing the time and description of the element at
 * the row position. If reading the element fails, the error is printed and the views are left
 * unchanged.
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

public class MyWelfareCardRecodeViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONArray> {
    private Context ctx;

    private TextView time,dec;

    public MyWelfareCardRecodeViewHolder(Context context, View itemView) {
        super(itemView);
        ctx=context;
        time=(TextView)itemView.findViewById(R.id.time);
        dec=(TextView)itemView.findViewById(R.id.dec);
    }

    @Override
    public void updateData(JSONArray jsonArray, int pos) {
        JSONObject mAuctionData1 = null;
        try {
            // Throws JSONException for an out-of-range position or a non-object element, which
            // skips both setText calls below.
            mAuctionData1 = jsonArray.getJSONObject(pos);
            if (mAuctionData1 == null) {
                return;
            }
            // A missing key yields an empty string from optString, and a JSON null yields the text
            // "null", which notNull then blanks out.
            time.setText(notNull(mAuctionData1.optString("recordTime")));
            dec.setText(notNull(mAuctionData1.optString("recordDesc")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private String notNull(String s) {
        // Matches both a real null and the literal text "null", returning an empty string in
        // either case.
        if (s == null || "null".equals("" + s)) {
            return "";
        }
        return s;
    }
}
