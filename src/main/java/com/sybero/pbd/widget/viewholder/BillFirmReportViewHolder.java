/*
 * Shows one row of a bill report list. The row has a header with four summary values and an
 * expandable block with one inflated child row for each entry in the bean's nested list. The
 * constructor finds the views and installs a click handler. That handler reports the row position
 * and its current expanded state to an OnExpandListener, which must be supplied through
 * setOnExpandListener before clicks do anything beyond tracking. updateData compares the bean's
 * expandItemPosition with the row position to set visibility and background, fills the header
 * texts and rebuilds the child rows from scratch on every bind.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.BillFirmReportBean;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillFirmReportViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillFirmReportBean> {
    TextView itemTitle1;
    TextView itemTitle2;
    TextView itemTitle3;
    TextView itemTitle4;
    LinearLayout layout;
    LinearLayout itemChildLayout;
    LinearLayout itemChildAddLayout;
    /**
     * Stays null until setOnExpandListener is called; while null, a click is only passed to the
     * analytics tracker.
     */
    private RecycleViewHolderFactory.OnExpandListener onExpandListener;
    /**
     * Used as the LayoutInflater context for each child row built in updateData.
     */
    private Context mContext;

    public BillFirmReportViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        itemTitle1 = (TextView) itemView.findViewById(R.id.item_title_1);
        itemTitle2 = (TextView) itemView.findViewById(R.id.item_title_2);
        itemTitle3 = (TextView) itemView.findViewById(R.id.item_title_3);
        itemTitle4 = (TextView) itemView.findViewById(R.id.item_title_4);
        layout = (LinearLayout) itemView.findViewById(R.id.layout);
        itemChildLayout = (LinearLayout) itemView.findViewById(R.id.item_child_layout);
        itemChildAddLayout = (LinearLayout) itemView.findViewById(R.id.item_child_add_layout);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child block is looked up in the clicked view, and its visibility at the
                // moment of the click is what is reported. The listener gets true when the row is
                // already expanded and is being tapped, and false when it is collapsed.
                View itemChildLayout = v.findViewById(R.id.item_child_layout);
                if (onExpandListener != null) {
                    onExpandListener.onExpand(getPosition(), itemChildLayout.getVisibility() == View.VISIBLE);
                }
                // Hands the click to the Sensors Data analytics SDK on both paths, whether or not
                // a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnExpandListener(RecycleViewHolderFactory.OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    @Override
    public void updateData(BillFirmReportBean data, int position) {
        if (data == null) {
            return;
        }
        // A row is expanded only when the bean marks this exact position. For example,
        // expandItemPosition 3 shows the child block at position 3 and hides it at positions 0, 1,
        // 2 and 4.
        if (data.getExpandItemPosition() == position) {
            itemChildLayout.setVisibility(View.VISIBLE);
            layout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            itemChildLayout.setVisibility(View.GONE);
            // A collapsed row at position 0 stays white, while every other collapsed row gets the
            // light blue tint; an expanded row is always white.
            if (position == 0) {
                layout.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                layout.setBackgroundColor(Color.parseColor("#e8f4f9"));
            }
        }
        itemTitle1.setText(CommonUtils.formatNull(data.getAcceptType(), "--"));
        itemTitle2.setText(CommonUtils.formatNull(data.getCnt(), "--"));
        String amount = CommonUtils.formatNull(data.getAmount(), "--");
        itemTitle3.setText(amount);
        String rate = CommonUtils.formatNull(data.getRate(), "--");
        itemTitle4.setText(rate);
        // Holders are reused, so the previous child rows must be removed first; otherwise each
        // rebind would append another full copy of the list.
        itemChildAddLayout.removeAllViews();


        if (data.getData() != null) {
            for (int i = 0; i < data.getData().size(); i++) {
                BillFirmReportBean.DataBean childData = data.getData().get(i);
                // Inflated with no parent and then attached by addView, so the layout parameters
                // come from itemChildAddLayout rather than from the child layout's root.
                View childLayout = LayoutInflater.from(mContext).inflate(R.layout.list_item_bill_firm_report_child, null);
                ((TextView) childLayout.findViewById(R.id.item_text1)).setText(CommonUtils.formatNull(childData.getBankName(), "--"));
                ((TextView) childLayout.findViewById(R.id.item_text2)).setText(CommonUtils.formatNull(childData.getCnt(), "--"));
                String childAmount = CommonUtils.formatNull(childData.getAmount(), "--");
                ((TextView) childLayout.findViewById(R.id.item_text3)).setText(CommonUtils.formatNull(childAmount, "--"));
                String childRate = CommonUtils.formatNull(childData.getRate(), "--");
                ((TextView) childLayout.findViewById(R.id.item_text4)).setText(CommonUtils.formatNull(childRate, "--"));
                itemChildAddLayout.addView(childLayout);
            }
        } else {
            // With no nested list, the row is forced collapsed with its position-based colour,
            // even when its position equals expandItemPosition and the branch above had expanded
            // it.
            itemChildLayout.setVisibility(View.GONE);
            if (position == 0) {
                layout.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                layout.setBackgroundColor(Color.parseColor("#e8f4f9"));
            }
        }
    }
}
