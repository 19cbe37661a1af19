/*
 * Binds one rate-detail row from a JSON object, showing field F1 as the name and fields F5 and F4
 * as the current and previous rates to four decimal places.
 */
package com.sybero.capital.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybero.capital.R;
import com.sybero.capital.factory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.StringUtils;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class CapitalRateViewholder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private TextView tvName;
    private TextView tvRate;
    private TextView tvRateBefore;

    @Override
    public void updateData(JSONObject data, int po) {

        tvName.setText(data.optString("F1"));
        // Null or blank F5 falls back to "0" before parsing, so the row shows 0.0000 instead of
        // failing.
        float rate= Float.parseFloat(StringUtils.isBlank(StringUtils.formatNull(data.optString("F5"),"0"))?"0":StringUtils.formatNull(data.optString("F5"),"0"));
        // The pattern groups thousands and fixes four decimals, so 1234.5 becomes "1,234.5000".
        DecimalFormat df = new DecimalFormat("#,##0.0000");
        String rateStr = df.format(rate);
        tvRate.setText(rateStr);
        float rateBe=Float.parseFloat(StringUtils.formatNull(data.optString("F4"),"0"));
        String rateBeStr = df.format(rateBe);
        tvRateBefore.setText(rateBeStr);

    }

    public CapitalRateViewholder(Context mContext, View view) {
        super(view);
        tvName = view.findViewById(R.id.tv_name);
        tvRate = view.findViewById(R.id.tv_rate);
        tvRateBefore = view.findViewById(R.id.tv_rate_before);
    }
}
