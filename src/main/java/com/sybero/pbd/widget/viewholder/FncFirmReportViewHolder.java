/*
 * Binds one row of a financial report list. The constructor looks up four text views once, and
 * updateData fills them from the JSON row's orgGroup, applyNum, allAmount and allRate values, each
 * passed through CommonUtils.formatNull. A static helper switches a row view between its expanded
 * and collapsed layout.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import org.json.JSONObject;

public class FncFirmReportViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private Context mContext;

    TextView item1;
    TextView item2;
    TextView item3;
    TextView item4;

    public FncFirmReportViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        item1 = (TextView) itemView.findViewById(R.id.item_1);
        item2 = (TextView) itemView.findViewById(R.id.item_2);
        item3 = (TextView) itemView.findViewById(R.id.item_3);
        item4 = (TextView) itemView.findViewById(R.id.item_4);
    }

    /**
     * Expanding shows the expand panel and expand_divider and hides divider; collapsing does the
     * reverse, so one of the two dividers is visible. A view lacking any of the three ids makes
     * findViewById return null and the call throws.
     */
    public static void toggleDealRecordExpand(View view, boolean expand) {
        if(view == null)
            return;

        if(expand) {
            view.findViewById(R.id.expand_divider).setVisibility(View.VISIBLE);
            view.findViewById(R.id.expand).setVisibility(View.VISIBLE);
            view.findViewById(R.id.divider).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.expand_divider).setVisibility(View.GONE);
            view.findViewById(R.id.expand).setVisibility(View.GONE);
            view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateData(JSONObject data, int position) {
        // A null row changes nothing, so the views keep the text from an earlier bind.
        if(data == null)
            return;
        // optString yields an empty string for a missing key, so absent fields reach formatNull as
        // "" rather than null.
        item1.setText(CommonUtils.formatNull(data.optString("orgGroup")));
        item2.setText(CommonUtils.formatNull(data.optString("applyNum")));
        item3.setText(CommonUtils.formatNull(data.optString("allAmount")));
        item4.setText(CommonUtils.formatNull(data.optString("allRate")));

    }

}
