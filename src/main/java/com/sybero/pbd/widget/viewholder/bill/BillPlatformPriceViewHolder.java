/*
 * Shows one platform quote row from JSON: drawee bank, trade rate with a percent sign, and surplus
 * amount. ButterKnife binds the views in the constructor.
 */
package com.sybero.pbd.widget.viewholder.bill;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import org.json.JSONObject;

/**
 * 票吧行情报价
 */

public class BillPlatformPriceViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    @BindView(R.id.item_title_1)
    TextView mItemTitle1;
    @BindView(R.id.item_title_2)
    TextView mItemTitle2;
    @BindView(R.id.item_title_3)
    TextView mItemTitle3;
    @BindView(R.id.divider)
    View mDivider;


    private Context mContext;


    public BillPlatformPriceViewHolder(Context context, View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void updateData(JSONObject data, int position) {
        // Null data skips the bind and leaves the recycled row's old text.
        if (null == data) {
            return;
        }
        // Each view is null-checked on its own, so a missing view does not stop the other two from
        // being filled.
        if (mItemTitle1 != null) {
            mItemTitle1.setText(CommonUtils.formatNull(data.optString("draweeBank","--"),"--"));
        }
        if (mItemTitle2 != null) {
            // optString falls back to "--" when tradeRate is absent. The percent sign is appended
            // to whatever formatNull returns, e.g. "2.35" shows as "2.35%".
            mItemTitle2.setText(CommonUtils.formatNull(data.optString("tradeRate","--"),"--")+"%");
        }
        if (mItemTitle3 != null) {
            mItemTitle3.setText(CommonUtils.formatNull(data.optString("surplusAmount"),"--"));
        }
    }
}
