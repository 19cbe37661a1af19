/*
 * A header row for a rate group. updateData builds the title from the bill class and the bill
 * type, and builds an update-time line from the execution date. Each value is passed through
 * formatNull with "--" as the fallback.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.view.StyleTextView;

public class HomeBillNewRateHeaderHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<HomeBillRecycleBean.HomeBillRateBean.HomeBillRateChildBean> {

    @BindView(R.id.item_layout_title)
    StyleTextView itemLayoutTitle;
    @BindView(R.id.item_layout_more)
    StyleTextView itemLayoutMore;

    private Context mContext;

    public HomeBillNewRateHeaderHolder(Context context, View view) {
        super(view);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    @Override
    public void updateData(HomeBillRecycleBean.HomeBillRateBean.HomeBillRateChildBean content, int position) {

        // With null content the method returns early, so the views keep whatever text they already
        // show.
        if (content == null) {
            return;
        }

        // type is kept in a local because it is used twice: once in the text and once in the
        // check. Trace: class "X" with type "银票" gives "X申报价：银票". Any other string that formatNull
        // returns for the type, including the fallback, gets "(AA以上)" appended. The equals call is
        // made on the literal, so the check works even if type were null.
        String type = CommonUtils.formatNull(content.getBillType(), "--");
        itemLayoutTitle.setText(CommonUtils.formatNull(content.getBillClass(), "--")
                + "申报价：" + type + ("银票".equals(type) ? "" : "(AA以上)"));
        itemLayoutMore.setText("更新时点：" + CommonUtils.formatNull(content.getExcutionDate(), "--"));
    }
}
