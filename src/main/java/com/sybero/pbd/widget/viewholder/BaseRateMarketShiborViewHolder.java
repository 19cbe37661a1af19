/*
 * Binds one JSONObject row of rate data to a list item: the term text, the rate, and a signed
 * change badge whose background and rate color follow the arrow field. It also sets a background
 * that marks the row whose position matches the expand field. Clicks go to an optional
 * RecycleItemClick with the bound position and are always reported to the analytics helper.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.listeners.RecycleItemClick;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class BaseRateMarketShiborViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private TextView tvData;
    private TextView tvRate;
    private TextView tvUpdateDown;
    private LinearLayout llItemView;
    private Context ctx;

    /**
     * Optional; when it is null, clicks are still tracked but no listener is told.
     */
    private RecycleItemClick recycleItemClick;

    public void setRecycleItemClick(RecycleItemClick recycleItemClick) {
        this.recycleItemClick = recycleItemClick;
    }

    /**
     * Looks up the four views once so each later updateData call can reuse them; the context is
     * kept for color lookups.
     */
    public BaseRateMarketShiborViewHolder(Context context, View itemView) {
        super(itemView);
        ctx = context;
        tvData = itemView.findViewById(R.id.tv_data);
        tvRate = itemView.findViewById(R.id.tv_rate);
        tvUpdateDown = itemView.findViewById(R.id.tv_update_down);
        llItemView = itemView.findViewById(R.id.ll_item_view);
    }

    @Override
    public void updateData(JSONObject content, int position) {
        tvData.setText(content.optString("limitDay"));
        tvRate.setText(content.optString("rate"));
        // Only the exact string "1" counts as up. A missing field gives an empty string and falls
        // to the down branch, so bp "3" is shown as "-3".
        if (content.optString("arrow").equals("1")) {
            tvUpdateDown.setBackgroundResource(R.drawable.shape_radius_red_1_5_dp);
            tvUpdateDown.setText("+" + content.optString("bp"));
            // The theme-aware getColor overload exists only from API 23, so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvRate.setTextColor(ctx.getResources().getColor(R.color.color_f15252, ctx.getTheme()));
            } else {
                tvRate.setTextColor(ctx.getResources().getColor(R.color.color_f15252));
            }

        } else {
            tvUpdateDown.setBackgroundResource(R.drawable.shape_radius_green_1_5_dp);
            tvUpdateDown.setText("-" + content.optString("bp"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvRate.setTextColor(ctx.getResources().getColor(R.color.color_34af97, ctx.getTheme()));
            } else {
                tvRate.setTextColor(ctx.getResources().getColor(R.color.color_34af97));
            }

        }
        // The expand field holds the selected position as text. With expand "2", only the item at
        // position 2 gets the first color; a missing field never matches.
        if (content.optString("expand").equals("" + position)) {
            itemView.setBackgroundColor(Color.parseColor("#efeff4"));
        } else {
            itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // A new listener is set on every bind so that it captures this bind's position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(recycleItemClick != null){
                    recycleItemClick.recycleViewItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
