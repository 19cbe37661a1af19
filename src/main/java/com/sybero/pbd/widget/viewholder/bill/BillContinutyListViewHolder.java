/*
 * Binds one entry of a batch-scan list: a scanned bill number in an editable field, a one-based
 * ordinal label, and edit and delete buttons. The whole list bean is passed in, and the row picks
 * its own item by position. Edit turns on input in the field and raises the keyboard. Delete hands
 * the position back to the hosting activity.
 */
package com.sybero.pbd.widget.viewholder.bill;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.ItemPhotoDetailBean;
import com.sybero.pbd.entity.local.PhotoDetailListBean;
import com.sybero.pbd.ui.business.bill.Bill4ContinuityNoListActivity;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 批量扫描列表view
 */

public class BillContinutyListViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<PhotoDetailListBean>{

    /**
     * Must be a Bill4ContinuityNoListActivity, because the delete handler casts it to call
     * DeletePositionData.
     */
    private Context ctx;
    private EditText orderNo;
    private TextView num,editor,delete;

    public BillContinutyListViewHolder(Context context, View view) {
        super(view);
        ctx = context;
        orderNo = (EditText) view.findViewById(R.id.order_no);
        num=(TextView)view.findViewById(R.id.num);
        editor=(TextView)view.findViewById(R.id.editor);
        delete=(TextView)view.findViewById(R.id.delete);

    }

    @Override
    public void updateData(PhotoDetailListBean data,final int position) {
        final ItemPhotoDetailBean pos = (ItemPhotoDetailBean) data.getData().get(position);
        orderNo.setText(pos.getBillNum());
        // Numbering starts at one, e.g. position 0 shows "票 1 :".
        num.setText("票 "+(position+1)+" :");
        editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is enabled and focused before showSoftInput, because the keyboard is
                // shown for the focused view.
                orderNo.setEnabled(true);
                orderNo.setFocusable(true);
                orderNo.requestFocus();
                InputMethodManager imm = (InputMethodManager)orderNo.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(orderNo, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The position passed to the activity is the one captured when this row was bound.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Bill4ContinuityNoListActivity)ctx).DeletePositionData(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
