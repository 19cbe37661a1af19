/*
 * Binds one bond quote row, held as a JSONObject with keys "F5" to "F26" plus an "expand" index,
 * onto a collapsible list item. updateData sets every text and colour from the JSON and then wires
 * two click handlers. A tap on the action button posts the row's JSON on the default EventBus. A
 * tap on the row's main strip reports its position through OnExpandListener. Which row is expanded
 * is not stored here: the caller writes the chosen position into each row's "expand" key and
 * rebinds.
 */
package com.sybero.pbd.widget.viewholder.bond;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.event.JsonObjectEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.view.DeclareCustomView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BondRealListViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private TextView item_main_1,item_main_2,item_main_3,item_main_4,item_main_2_type,item_detial_1,item_detial_2,item_detial_3,item_detial_4,item_detial_5,
            item_detial_6;
    private DeclareCustomView apply_name;
    private RelativeLayout item_hide_rl;
    private LinearLayout item_main_ll;
    private RelativeLayout tv_apply;
    /**
     * Called without a null check in the row click handler, so setOnExpandListener must run before
     * the user can tap a bound row.
     */
    private OnExpandListener onExpandListener;

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    /**
     * Receives the adapter position of the tapped row, so the owner can record it as the "expand"
     * value and refresh the list.
     */
    public interface OnExpandListener{
        void onChangeShow(final int position);
    }

    private Context ctx;
    public BondRealListViewHolder(Context ctx, View itemView) {
        super(itemView);
        this.ctx = ctx;
        item_main_1 = (TextView) itemView.findViewById(R.id.item_main_1);
        item_main_2 = (TextView) itemView.findViewById(R.id.item_main_2);
        item_main_3 = (TextView) itemView.findViewById(R.id.item_main_3);
        item_main_4 = (TextView) itemView.findViewById(R.id.item_main_4);
        apply_name = (DeclareCustomView) itemView.findViewById(R.id.apply_name);
        item_main_2_type = (TextView) itemView.findViewById(R.id.item_main_2_type);
        item_detial_1 = (TextView) itemView.findViewById(R.id.item_detial_1);
        item_detial_2 = (TextView) itemView.findViewById(R.id.item_detial_2);
        item_detial_3= (TextView) itemView.findViewById(R.id.item_detial_3);
        item_detial_4 = (TextView) itemView.findViewById(R.id.item_detial_4);
        item_detial_5 = (TextView) itemView.findViewById(R.id.item_detial_5);
        item_detial_6 = (TextView) itemView.findViewById(R.id.item_detial_6);
        item_hide_rl = (RelativeLayout) itemView.findViewById(R.id.item_hide_rl);
        item_main_ll = (LinearLayout) itemView.findViewById(R.id.item_main_ll);
        tv_apply=(RelativeLayout) itemView.findViewById(R.id.tv_apply);
    }

    @Override
    public void updateData(final JSONObject content, final int position) {

        // A missing or null "F15" goes through returnEmtpy and is compared as text, so only the
        // exact string "0" takes the first branch; every other value, blank included, gets the
        // second label, colour and opposite button text.
        if (CommonUtils.returnEmtpy(content.optString("F15")).equals("0")) {
            item_main_1.setText("买");
            item_main_1.setTextColor(Color.parseColor("#EA9C3F"));
            apply_name.setText("卖出");
        } else {
            item_main_1.setText("卖");
            apply_name.setText("买入");
            item_main_1.setTextColor(Color.parseColor("#438EC8"));
        }
        item_main_2.setText(CommonUtils.returnEmtpy(content.optString("F7")));
        // The checks run in order, so "F5" wins over "F7". For example, F5="2" gives the blue 净
        // tag whatever F7 holds. F5="1" with F7="ofr" falls to the last branch and clears the tag.
        // F5="1" with F7="3.5" shows a grey "%".
        if (CommonUtils.returnEmtpy(content.optString("F5")).equals("2")) {
            item_main_2_type.setText("净");
            item_main_2_type.setTextColor(Color.parseColor("#438EC8"));
        } else if (CommonUtils.returnEmtpy(content.optString("F5")).equals("3")) {
            item_main_2_type.setText("权");
            item_main_2_type.setTextColor(Color.parseColor("#EA9C3F"));

        }else if(!"ofr".equals(CommonUtils.returnEmtpy(content.optString("F7")))){
            item_main_2_type.setText("%");
            item_main_2_type.setTextColor(Color.parseColor("#666666"));
        } else {
            item_main_2_type.setText("");
        }
        item_main_3.setText(CommonUtils.returnEmtpy(content.optString("F8")));
        item_main_4.setText(CommonUtils.returnEmtpy(content.optString("F10")));
        item_detial_1.setText(CommonUtils.returnEmtpy(content.optString("F6")));
        item_detial_2.setText(CommonUtils.returnEmtpy(content.optString("F24")));
        item_detial_3.setText(CommonUtils.returnEmtpy(content.optString("F26")));
        item_detial_5.setText(CommonUtils.returnEmtpy(content.optString("F14")));
        item_detial_6.setText(CommonUtils.returnEmtpy(content.optString("F22")));

        // star mark derived from F17
        String mark = "";
        if (CommonUtils.returnEmtpy(content.optString("F17")).equals("1")){
            mark += ("" + " * ");
        }else if (CommonUtils.returnEmtpy(content.optString("F17")).equals("2")) {
            mark += ("" + " ** ");
        }
        item_detial_4.setText(mark);

        // optInt returns 0 when "expand" is absent or not numeric, so in that case the row at
        // position 0 shows as expanded. Rows that are not the expanded one get the tinted
        // background and hide the detail block.
        if (content.optInt("expand") != position) {
            item_hide_rl.setVisibility(View.GONE);
            item_main_ll.setBackgroundColor(Color.parseColor("#e5f2fc"));
        } else {
            item_hide_rl.setVisibility(View.VISIBLE);
            item_main_ll.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Both listeners are set on every bind, so their closures capture the current content and
        // position rather than those of the row this holder showed before. The action click posts
        // the whole JSON with event code 12202 for a subscriber elsewhere to handle.
        apply_name.setOnCheckClick(2,ctx, new DeclareCustomView.OnCheckClickListern() {
            @Override
            public void onCheckListern() {
                EventBus.getDefault().post(new JsonObjectEvent(content, 12202));
            }
        });
        item_main_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the position; the holder does not toggle its own visibility, so
                // nothing changes until the owner updates the "expand" values and rebinds.
                onExpandListener.onChangeShow(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


}
