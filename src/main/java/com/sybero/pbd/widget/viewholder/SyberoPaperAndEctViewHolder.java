/*
 * Fills one row of a rate list from a JSON object: F1 is the row label, and a pair of fields
 * chosen by isEct gives a rate and its change. The change text gets red styling when it has no
 * minus sign and green when it has one, and the rate text takes the same colour. The row is shaded
 * when its expand field names this position, and clicks are forwarded by position to an optional
 * RecycleItemClick.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.listeners.RecycleItemClick;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class SyberoPaperAndEctViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private TextView tvData;
    private Context ctx;
    private TextView tvRate;
    private TextView tvUpdateDown;

    private boolean isEct;  // selects the F5/F6 columns instead of F7/F8

    private RecycleItemClick recycleItemClick;
    public SyberoPaperAndEctViewHolder(Context ctx, View itemView) {
        super(itemView);
        this.ctx = ctx;
        tvData = (TextView) itemView.findViewById(R.id.tv_data);
        tvRate = (TextView) itemView.findViewById(R.id.tv_rate);
        tvUpdateDown = (TextView) itemView.findViewById(R.id.tv_update_down);

    }

    /**
     * Must be called before updateData, which reads the flag; the value stays on the holder across
     * rebinds until set again.
     */
    public void setIsEct(boolean isEct){
        this.isEct = isEct;
    }

    /**
     * May stay unset; the click handler checks for null first.
     */
    public void setRecycleItemClick(RecycleItemClick recycleItemClick) {
        this.recycleItemClick = recycleItemClick;
    }

    @Override
    public void updateData(final JSONObject content, final int position) {
        tvData.setText(content.optString("F1"));
        String s = "";
        // A blank value or the literal text null shows the "-\t-" placeholder in both branches.
        if(isEct){
            if (CommonUtils.isNotBlank(content.optString("F5"))){
                if ("null".equals(content.optString("F5"))){
                    tvRate.setText("-\t-");
                } else {
                    tvRate.setText(content.optString("F5")+"");
                }
            } else{
                tvRate.setText("-\t-");
            }
            s = checkNull(content.optString("F6"));
        }else {
            if (CommonUtils.isNotBlank(content.optString("F7"))){
                if ("null".equals(content.optString("F7"))){
                    tvRate.setText("-\t-");
                } else {
                    // Only the non-Ect rate is reformatted to two decimals, e.g. 0.5 becomes 0.50
                    // and 12 becomes 12.00; the Ect rate is shown as received.
                    DecimalFormat df = new DecimalFormat("#0.00");
                    tvRate.setText(df.format(content.optDouble("F7"))+"");
                }
            } else{
                tvRate.setText("-\t-");
            }
            s = checkNull(content.optString("F8"));
        }


        // No minus sign counts as a rise: 1.2 is shown as +1.2 on red, while -0.3 falls to the
        // green branch unchanged. The base_rate_empty text from checkNull also lands here and is
        // shown without the plus sign.
        if (s.indexOf("-") < 0 ){
            tvUpdateDown.setBackgroundResource(R.drawable.shape_radius_red_1_5_dp);

            if (s.equals(ctx.getString(R.string.base_rate_empty))) {
                tvUpdateDown.setText(s);
            } else {
                tvUpdateDown.setText("+" + s);
            }
            // The getColor overload taking a theme exists from API 23; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvRate.setTextColor(ctx.getResources().getColor(R.color.color_f15252, ctx.getTheme()));
            } else {
                tvRate.setTextColor(ctx.getResources().getColor(R.color.color_f15252));
            }
        } else if ("-\t-".equals(s)){
            tvUpdateDown.setBackgroundResource(R.drawable.shape_radius_red_1_5_dp);
            tvUpdateDown.setText(s);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvRate.setTextColor(ctx.getResources().getColor(R.color.color_f15252, ctx.getTheme()));
            } else {
                tvRate.setTextColor(ctx.getResources().getColor(R.color.color_f15252));
            }
        }else {
            tvUpdateDown.setBackgroundResource(R.drawable.shape_radius_green_1_5_dp);
            tvUpdateDown.setText(s);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvRate.setTextColor(ctx.getResources().getColor(R.color.color_34af97, ctx.getTheme()));
            } else {
                tvRate.setTextColor(ctx.getResources().getColor(R.color.color_34af97));
            }
        }


        // expand is compared as text, so a value of 3 shades only the row at position 3; every
        // other row is reset to white because views are recycled.
        if (content.optString("expand").equals(position + "")) {
            itemView.setBackgroundColor(Color.parseColor("#efeff4"));
        } else {
            itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleItemClick != null)
                    recycleItemClick.recycleViewItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * Maps a missing, empty or literal null value to the base_rate_empty string so the caller
     * always has text to show.
     */
    private String checkNull(String s) {
        if (s == null) {
            return ctx.getString(R.string.base_rate_empty);
        }
        if (s.length() == 0) {
            return ctx.getString(R.string.base_rate_empty);
        }
        if (s.equals("null")) {
            return ctx.getString(R.string.base_rate_empty);
        }
        return s;

    }

}
