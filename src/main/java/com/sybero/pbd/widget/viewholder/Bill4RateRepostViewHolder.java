/*
 * Shows one fee row with the accept type and the halfPrice value, and hides the whole-rate column
 * on every bind.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rate 费率item
 */

public class Bill4RateRepostViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private Context mContext;


    TextView mAccpType;
    TextView mWholeRate;
    TextView  mHalfRate;

    public Bill4RateRepostViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;

        mAccpType = (TextView) itemView.findViewById(R.id.item_1);
        mWholeRate = (TextView) itemView.findViewById(R.id.item_2);
        mHalfRate = (TextView) itemView.findViewById(R.id.item_3);
    }

    /**
     * acceptType has no default, so a missing key shows the empty string that optString returns;
     * halfPrice is passed through formatNull with '--' as its fallback.
     */
    @Override
    public void updateData(JSONObject data, int p2) {

        if (data == null) {
            return;
        }

        boolean isPaper;
        try {
            isPaper = data.getBoolean("isPaper");
        } catch (JSONException e) {
            isPaper = false;
        }

        mWholeRate.setVisibility(View.GONE);
        String zhsy = data.optString("speedExemptOne", "");
        final boolean isShowWholeRate = "1".equals(zhsy);

        mAccpType.setText(data.optString("acceptType"));
        String halfRate = "";
        halfRate += CommonUtils.formatNull(data.optString("halfPrice", "--"), "--");
        mHalfRate.setText(halfRate);

    }
}
