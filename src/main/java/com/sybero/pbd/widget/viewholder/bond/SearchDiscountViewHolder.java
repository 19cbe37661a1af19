/*
 * Shows one search result as two texts. On a tap it hands the shown texts, the key, isRight and
 * isCredit back to the host activity through finishForResult. The two-argument constructor serves
 * SearchDiscountActivity and the three-argument one serves BondToolsSearchActivity; the context
 * must be that activity, or the cast fails on tap. updateData must run before a tap, since it sets
 * the fields the click reads.
 */
package com.sybero.pbd.widget.viewholder.bond;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dz.sybero_bond.ui.SearchDiscountActivity;
import com.dz.sybero_bond.ui.tools.BondToolsSearchActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class SearchDiscountViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private TextView bondName, bondCode;
    private Context mContext;
    private boolean isTool;
    private boolean isCredit;
    private String isRight, key;

    public SearchDiscountViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        bondName = (TextView) itemView.findViewById(R.id.bond_code);
        bondCode = (TextView) itemView.findViewById(R.id.bond_name);
        // The listener reads the TextViews and fields at tap time, so it reports whatever the
        // latest updateData bound.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchDiscountActivity) mContext).finishForResult(bondName.getText().toString(), bondCode.getText().toString(), key, isRight, isCredit);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public SearchDiscountViewHolder(Context context, View itemView, boolean isTool) { //券种测算器查券
        super(itemView);
        mContext = context;
        this.isTool = isTool;
        bondName = (TextView) itemView.findViewById(R.id.bond_code);
        bondCode = (TextView) itemView.findViewById(R.id.bond_name);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BondToolsSearchActivity) mContext).finishForResult(bondName.getText().toString(), bondCode.getText().toString(), key, isRight, isCredit);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void updateData(JSONObject content, int position) {
        if (content == null) return;
        // Tool mode reads only F3, F2 and F1; isRight and isCredit are never assigned there, so
        // they stay null and false.
        if (isTool) {
            bondName.setText(content.optString("F3"));
            bondCode.setText(content.optString("F2"));
            key = content.optString("F1");
        } else {
            bondName.setText(content.optString("F7"));
            bondCode.setText(content.optString("F5"));
            key = content.optString("F1");
            // optInt gives 0 for a missing or non-numeric F8, so isRight becomes "0". F9 defaults
            // to "1", so only an explicit "2" sets isCredit.
            isRight = content.optInt("F8") + "";
            if ("2".equals(content.optString("F9", "1"))) {
                isCredit = true;
            } else {
                isCredit = false;
            }
        }
    }
}
