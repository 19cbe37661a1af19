/*
 * Binds one JSONObject quote row in a bond list. It turns coded fields such as F15, F5 and F17
 * into labels and shows a detail section only for the expanded row. The expanded position comes
 * from an "expand" value in each row's JSON. Taps on the main row go to an OnExpandListener, which
 * must be set before the first tap. The apply button posts the row's JSONObject on the default
 * EventBus as a JsonObjectEvent with code 12202.
 */
package com.dz.sybero_bond.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dz.base.event.JsonObjectEvent;
import com.dz.base.view.DeclareCustomView;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BondRealListViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    private Context ctx;
    private TextView item_main_1,item_main_2,item_main_2_type,item_main_3,item_main_4,item_detial_1,item_detial_2,item_detial_3,item_detial_4,item_detial_5,item_detial_6;
    private RelativeLayout item_hide_rl,tv_apply;
    private LinearLayout item_main_ll;
    private DeclareCustomView apply_name;

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    private OnExpandListener onExpandListener;

    public BondRealListViewHolder(Context ctx, @NonNull View itemView) {
        super(itemView);
        this.ctx=ctx;
        item_main_1=(TextView) itemView.findViewById(R.id.item_main_1);
        item_main_2=(TextView) itemView.findViewById(R.id.item_main_2);
        item_main_3=(TextView) itemView.findViewById(R.id.item_main_3);
        item_main_4=(TextView) itemView.findViewById(R.id.item_main_4);
        apply_name=(DeclareCustomView) itemView.findViewById(R.id.apply_name);
        item_main_2_type=(TextView) itemView.findViewById(R.id.item_main_2_type);
        item_detial_1=(TextView) itemView.findViewById(R.id.item_detial_1);
        item_detial_2=(TextView) itemView.findViewById(R.id.item_detial_2);
        item_detial_3=(TextView) itemView.findViewById(R.id.item_detial_3);
        item_detial_4=(TextView) itemView.findViewById(R.id.item_detial_4);
        item_detial_5=(TextView) itemView.findViewById(R.id.item_detial_5);
        item_detial_6=(TextView) itemView.findViewById(R.id.item_detial_6);
        item_hide_rl=(RelativeLayout) itemView.findViewById(R.id.item_hide_rl);
        item_main_ll=(LinearLayout) itemView.findViewById(R.id.item_main_ll);
        tv_apply=(RelativeLayout) itemView.findViewById(R.id.tv_apply);
    }

    @Override
    public void updateData(JSONObject content, int position) {
        // F15 equal to "0" marks a buy quote, so the button offers the opposite side, selling. Any
        // other value is treated as a sell quote and offers buying.
        if (StringUtils.checkNull(content.optString("F15")).equals("0")){
            item_main_1.setText("买");
            item_main_1.setTextColor(Color.parseColor("#EA9C3F"));
            apply_name.setText("卖出");
        } else {
            item_main_1.setText("卖");
            apply_name.setText("买入");
            item_main_1.setTextColor(Color.parseColor("#438EC8"));
        }

        item_main_2.setText(StringUtils.checkNull(content.optString("F7")));
        // Sets the suffix from F5: "2" and "3" get their own labels and colors. Otherwise "%" is
        // shown, unless F7 is exactly "ofr"; in that case the suffix keeps its previous text.
        if (StringUtils.checkNull(content.optString("F5")).equals("2")){
            item_main_2_type.setText("净");
            item_main_2_type.setTextColor(Color.parseColor("#438EC8"));
        } else if (StringUtils.checkNull(content.optString("F5")).equals("3")){
            item_main_2_type.setText("权");
            item_main_2_type.setTextColor(Color.parseColor("#EA9C3F"));
        } else if(!"ofr".equals(StringUtils.checkNull(content.optString("F7")))){
            item_main_2_type.setText("%");
            item_main_2_type.setTextColor(Color.parseColor("#666666"));
        }

        item_main_3.setText(StringUtils.checkNull(content.optString("F8")));
        item_main_4.setText(StringUtils.checkNull(content.optString("F10")));
        item_detial_1.setText(StringUtils.checkNull(content.optString("F6")));
        item_detial_2.setText(StringUtils.checkNull(content.optString("F24")));
        item_detial_3.setText(StringUtils.checkNull(content.optString("F26")));
        item_detial_5.setText(StringUtils.checkNull(content.optString("F14")));
        item_detial_6.setText(StringUtils.checkNull(content.optString("F22")));


        String name="";
        // F17 equal to "1" or "2" gives one or two asterisks padded with spaces. Any other value
        // clears item_detial_4.
        if (StringUtils.checkNull(content.optString("F17")).equals("1")){
            name=""+" * ";
        }else if (StringUtils.checkNull(content.optString("F17")).equals("2")){
            name=""+" ** ";
        }
        item_detial_4.setText(name);

        // optInt returns 0 when "expand" is absent, so a row without that key at position 0 shows
        // as expanded. Each row compares its own JSON value with its own position.
        if (content.optInt("expand") != position) {
            item_hide_rl.setVisibility(View.GONE);
            item_main_ll.setBackgroundColor(Color.parseColor("#e5f2fc"));
        } else {
            item_hide_rl.setVisibility(View.VISIBLE);
            item_main_ll.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // The 2 and the context are passed to DeclareCustomView unchanged. The listener captures
        // this row's JSONObject, so a rebind replaces it with the current row.
        apply_name.setOnCheckClick(2, ctx, new DeclareCustomView.OnCheckClickListern() {
            @Override
            public void onCheckListern() {
                EventBus.getDefault().post(new JsonObjectEvent(content, 12202));
            }
        });
        item_main_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if setOnExpandListener was never called. The
                // position sent is the one captured when the row was bound.
                onExpandListener.onChangeShow(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Callback for a tap on a row's main area. It receives the position captured when the row was
     * bound.
     */
    public interface OnExpandListener{
        void onChangeShow(int pos);
    }
}
