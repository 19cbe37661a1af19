/*
 * Shows one bond search result with its name and code. On tap, it sends the hosting activity the
 * name and code on screen, plus the key, isRight and isCredit values stored by the last
 * updateData. The two-argument constructor reports to SearchDiscountActivity and the
 * three-argument one reports to BondToolsSearchActivity, so the context must be that activity. The
 * isTool flag picks which JSON fields fill the row.
 */
package com.dz.sybero_bond.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.RecycleViewHolderFactory;
import com.dz.sybero_bond.ui.SearchDiscountActivity;
import com.dz.sybero_bond.ui.tools.BondToolsSearchActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class SearchDiscountViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private TextView bondName;
    private TextView bondCode;

    private Context mContext;
    private String key;
    private String isRight;
    private boolean isCredit;
    private boolean isTool;

    public SearchDiscountViewHolder(Context ctx, @NonNull View itemView) {
        super(itemView);
        this.mContext=ctx;
        bondCode = itemView.findViewById(R.id.bond_code);
        bondName = itemView.findViewById(R.id.bond_name);
        // The click reads the text views and fields at tap time, so it reports whatever updateData
        // last set on this recycled holder.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SearchDiscountActivity)mContext).finishForResult(bondName.getText().toString(),bondCode.getText().toString(),key,isRight,isCredit);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public SearchDiscountViewHolder(Context ctx, @NonNull View itemView,boolean isTool) {
        super(itemView);
        this.mContext=ctx;
        this.isTool=isTool;
        bondCode = itemView.findViewById(R.id.bond_code);
        bondName = itemView.findViewById(R.id.bond_name);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BondToolsSearchActivity)mContext).finishForResult(bondName.getText().toString(),bondCode.getText().toString(),key,isRight,isCredit);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void updateData(JSONObject object, int position) {
        // A null object leaves the row showing its previous content.
        if(object==null) return;

        // Tool results take the name from F3 and the code from F2. isRight and isCredit keep their
        // previous values, which are null and false for a new holder.
        if(isTool){
            bondName.setText(object.optString("F3"));
            bondCode.setText(object.optString("F2"));
            key = object.optString("F1");
        }else {
            bondName.setText(object.optString("F7"));
            bondCode.setText(object.optString("F5"));
            key = object.optString("F1");
            // For example, an absent F8 gives optInt 0, so isRight becomes "0".
            isRight = object.optInt("F8")+"";
            // F9 defaults to "1" when absent, so only an explicit "2" sets isCredit to true.
            if("2".equals(object.optString("F9","1"))){
                isCredit = true;
            }else {
                isCredit = false;
            }
        }
    }
}
