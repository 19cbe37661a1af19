/*
 * Displays one recognized bill number from a photo-detail list bean, next to a fixed label. The
 * whole list bean is passed in and the row reads the entry at its own position, so position must
 * be a valid index into getData().
 */
package com.sybero.pbd.widget.viewholder.bill;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.ItemPhotoDetailBean;
import com.sybero.pbd.entity.local.PhotoDetailListBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

/**
 * 批量扫描列表view
 */

public class BillRecognitionMainViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<PhotoDetailListBean> {

    private Context ctx;
    private TextView orderNo, num;
    private View myDash;

    public BillRecognitionMainViewHolder(Context context, View view) {
        super(view);
        ctx = context;
        orderNo = (TextView) view.findViewById(R.id.order_no);
        num = (TextView) view.findViewById(R.id.num);
        myDash = (View) view.findViewById(R.id.my_dash);

    }

    @Override
    public void updateData(PhotoDetailListBean data, int position) {
        // The cast requires the entry at this position to be an ItemPhotoDetailBean.
        final ItemPhotoDetailBean pos = (ItemPhotoDetailBean) data.getData().get(position);
        orderNo.setText(pos.getBillNum());
        // The label is constant and does not depend on position.
        num.setText("票        号 :  ");

    }
}
