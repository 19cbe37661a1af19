/*
 * Shows one rate row of a list from a JSON object in either one rate column or three. updateData
 * reads the isPaper and isBankPost flags. When isBankPost is true and isPaper is false, it shows
 * three rates and narrows the first rate column by layout weight. Otherwise it widens that column
 * and hides the other two.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 费率列表 ViewHolder
 * <p>
 * isPaper 为 true 时展示 rate 字段，否则展示 rate1 字段
 */

public class Bill4RatePostViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private Context mContext;
    TextView mItem1;
    TextView mItem2;
    TextView mItem3;
    TextView mItem4;


    public Bill4RatePostViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;

        mItem1 = (TextView) itemView.findViewById(R.id.item_1);
        mItem2 = (TextView) itemView.findViewById(R.id.item_2);
        mItem3 = (TextView) itemView.findViewById(R.id.item_3);
        mItem4 = (TextView) itemView.findViewById(R.id.item_4);

    }

    @Override
    public void updateData(JSONObject data, int p2) {
        if (data == null) {
            return;
        }

        // isPaper 缺失时 isBankPost 也按 false 处理
        boolean isPaper = false, isBankPost;
        // If isPaper parses but isBankPost is absent or not a boolean, isPaper keeps its parsed
        // value and only isBankPost falls back to false.
        try {
            isPaper = data.getBoolean("isPaper");
            isBankPost = data.getBoolean("isBankPost");
        } catch (JSONException e) {
            isBankPost = false;
        }


        // ##############   Item1　 显示承兑类型
        mItem1.setText(CommonUtils.formatNull(data.optString("acceptType", "--"), "--"));

        // ##############   Item2　 展示费率
        String rateS = isPaper ? CommonUtils.formatNull(data.optString("rate", "--"), "--") : CommonUtils.formatNull
                (data.optString("rate1", "--"), "--");
        // In the three-column case below this text is replaced by rate3.
        mItem2.setText(rateS);

        // ##############   Item3-4
        final LinearLayout.LayoutParams itemParam = (LinearLayout.LayoutParams) mItem2.getLayoutParams();

        // Three columns show rate3, rate2 and rate1 from left to right, with item 2 at weight 2
        // instead of 3. Both branches set weight and visibility because a recycled holder keeps
        // earlier settings.
        if (isBankPost && !isPaper) {// 非纸票的按行申报展示三档费率
            itemParam.weight = 2;
            mItem3.setVisibility(View.VISIBLE);
            mItem4.setVisibility(View.VISIBLE);

            mItem2.setText(CommonUtils.formatNull(data.optString("rate3", "--"), "--"));
            mItem3.setText(CommonUtils.formatNull(data.optString("rate2", "--"), "--")  );
            mItem4.setText(CommonUtils.formatNull(data.optString("rate1", "--"), "--")  );

        } else {
            itemParam.weight = 3;
            mItem3.setVisibility(View.GONE);
            mItem4.setVisibility(View.GONE);
        }
        // The params object was changed in place; setting it back makes the view lay out again
        // with the new weight.
        mItem2.setLayoutParams(itemParam);

    }
}
