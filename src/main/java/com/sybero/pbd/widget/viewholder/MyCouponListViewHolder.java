/*
 * Shows one coupon balance change per row, taking the whole bean list plus a position rather than
 * a single item.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.local.CouPonListBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyCouponListViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<ArrayList<CouPonListBean>> {

    private Context ctx;
    private View dashLine;
    private TextView
            time,
            money,
            type,
            functionName;

    public MyCouponListViewHolder(Context context, View itemView) {
        super(itemView);
        this.ctx = context;
        time = itemView.findViewById(R.id.time);
        money = itemView.findViewById(R.id.money);
        type = itemView.findViewById(R.id.type);
        functionName=itemView.findViewById(R.id.function_name);
    }

    @Override
    public void updateData(ArrayList<CouPonListBean> s, int position) {
        // The position must lie within the list, or get throws IndexOutOfBoundsException.
        CouPonListBean bean=s.get(position);
        String createTime=bean.getCreateTime();
        // A 14-digit yyyyMMddHHmmss create time is shown as the date, a line break, then HH:mm; an
        // unparsable value is shown as received.
        SimpleDateFormat oldFormat=new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date oldDate=oldFormat.parse(createTime);
            SimpleDateFormat newFormat=new SimpleDateFormat("yyyy-MM-dd \n HH:mm");
            createTime=newFormat.format(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        time.setText(createTime);
        // Balance, detail type and subtype are shown exactly as stored, with no formatting.
        money.setText(bean.getChangeBalance());
        type.setText(bean.getDetailType());
        functionName.setText(bean.getDetailSubType());
    }
}
