/*
 * Fills a four-column row from a JSONObject and picks which keys feed each column from
 * "currentType_string". Rows marked "财票" show classify, caiA, caiB and caiC. Other rows show
 * classify or collectionName, then acceptType, deadLine and rate. Money values go through
 * changeMoneyText and plain text through notNull, and both turn null or the text "null" into "".
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;

import org.json.JSONObject;

public class Bill4PriceMarketRepostViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private Context mContext;

    private TextView item_1;
    private TextView item_2;
    private TextView item_3;
    private TextView item_4;

    public Bill4PriceMarketRepostViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        item_1 = (TextView) itemView.findViewById(R.id.item_1);
        item_2 = (TextView) itemView.findViewById(R.id.item_2);
        item_3 = (TextView) itemView.findViewById(R.id.item_3);
        item_4 = (TextView) itemView.findViewById(R.id.item_4);
    }

    @Override
    public void updateData(JSONObject data, int position) {
        // optString gives "" for a missing key, so a row without it takes the non-"财票" branch.
        String currentType_string = data.optString("currentType_string");
        if ("财票".equals(currentType_string)) {
            item_1.setText(data.optString("classify"));
        } else {
            // optInt returns 0 when currentP1 is missing or not numeric, so such rows show
            // collectionName.
            if (data.optInt("currentP1") == 0) {
                item_1.setText(data.optString("collectionName"));
            } else {
                item_1.setText(data.optString("classify"));
            }
        }
        if ("财票".equals(currentType_string)) {
            item_2.setText(changeMoneyText(data.optString("caiA")));
            item_3.setText(changeMoneyText(data.optString("caiB")));
            item_4.setText(changeMoneyText(data.optString("caiC")));
        } else {
            item_2.setText(notNull(data.optString("acceptType")));
            item_3.setText(notNull(data.optString("deadLine")));
            item_4.setText(changeMoneyText(data.optString("rate")));
        }
    }


    /**
     * Hands changeTextSize the span from the last dot to the end, with a 13dp size in pixels. For
     * "12.50" the index is 2 and the range 2..5 covers ".50". Text without a dot is returned as
     * is, and null or "null" gives "".
     */
    private CharSequence changeMoneyText(String moneyText) {
        if (moneyText != null && moneyText.contains(".")) {
            int index = moneyText.lastIndexOf(".");
            return CharSequenceUtils.changeTextSize(
                    moneyText,
                    DensityUtils.dp2px(mContext, 13.0F),
                    index,
                    moneyText.length()
            );
        } else if (moneyText != null && !(moneyText + "").equals("null")) {
            return moneyText;
        } else {
            return "";
        }
    }

    /**
     * org.json's optString yields the string "null" for an explicit JSON null, which is blanked
     * here along with a real null.
     */
    private String notNull(String value) {
        if (value == null || "null".equals("" + value)) {
            return "";
        }
        return value;
    }
}
