/*
 * Fills a deduction-card row from the JSON object at the given index of the array and links its
 * use-now image to the classroom screen. The validity text joins the begin and end times with a
 * hyphen, after turning their own hyphens into dots.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.classroom.ClassRoomMainActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDeductionCardViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONArray> {

    private Context ctx;

    private TextView can_use_time;
    private ImageView can_use_it_now;

    public MyDeductionCardViewHolder(Context context, View itemView) {
        super(itemView);
        this.ctx = context;
        can_use_time = itemView.findViewById(R.id.can_use_time);
        can_use_it_now = itemView.findViewById(R.id.can_use_it_now);
    }

    @Override
    public void updateData(JSONArray s, int position) {
        try {
            // A bad index or a non-object element throws JSONException and leaves the previous
            // bind's time text in place; the click listener below is still set.
            JSONObject obj = s.getJSONObject(position);
            // optString gives an empty string for a missing key, which the blank check then skips.
            String validBeginTime = obj.optString("validBeginTime");
            //替换时间中的-号为.
            String tempTime1=validBeginTime;
            if (CommonUtils.isNotBlank(validBeginTime)){
                // replaceAll takes a regex, but a single hyphen matches literally, so a yyyy-MM-dd
                // value becomes yyyy.MM.dd.
                tempTime1 =validBeginTime.replaceAll("-",".");
            }

            String validEndTime = obj.optString("validEndTime");
            String tempTime2=validEndTime;
            if (CommonUtils.isNotBlank(validEndTime)){
                tempTime2=validEndTime.replaceAll("-",".");
            }
            // The joining hyphen is added after the replacement, so it stays the only hyphen
            // between the two dotted dates.
            String times=tempTime1+"-"+tempTime2;
            can_use_time.setText(times);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set on every bind; each card opens the same screen, whatever its data.
        can_use_it_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctx.startActivity(new Intent(ctx,ClassRoomMainActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
