/*
 * A single rate row made of a title and three HomeBillRateItemView cells. The cells get the fixed
 * captions 最高, 最低 and 加权, paired with the max, min and mid fields of the content. Each cell
 * receives a rate as its middle text and a change value as its bottom text. HomeBillRateItemView
 * does all the null handling, number styling and sign-based coloring for those values.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

public class HomeBillNewRateHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<HomeBillRecycleBean.HomeBillRateBean.HomeBillRateChildBean> {
    
    @BindView(R.id.item_home_bill_rate_title)
    TextView itemHomeBillRateTitle;
    @BindView(R.id.item_home_bill_rate1)
    HomeBillRateItemView itemHomeBillRate1;
    @BindView(R.id.item_home_bill_rate2)
    HomeBillRateItemView itemHomeBillRate2;
    @BindView(R.id.item_home_bill_rate3)
    HomeBillRateItemView itemHomeBillRate3;

    private Context mContext;

    public HomeBillNewRateHolder(Context context, View view) {
        super(view);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    @Override
    public void updateData(HomeBillRecycleBean.HomeBillRateBean.HomeBillRateChildBean content, int position) {

        // Null content returns before any setter runs, so all four views keep their earlier text.
        if (content == null) {
            return;
        }

        // title is read directly as a field, through the one-argument formatNull, without an
        // explicit fallback.
        itemHomeBillRateTitle.setText(CommonUtils.formatNull(content.title));
        itemHomeBillRate1.setTop("最高");
        // The raw strings go straight to the cell. setBottom applies formatNull with "0" as the
        // fallback and shows an exact "0" as "±0". Other values are prefixed or left as they are,
        // depending on a leading minus sign.
        itemHomeBillRate1.setMiddle(content.maxRate);
        itemHomeBillRate1.setBottom(content.maxGrow);

        itemHomeBillRate2.setTop("最低");
        itemHomeBillRate2.setMiddle(content.minRate);
        itemHomeBillRate2.setBottom(content.minGrow);

        itemHomeBillRate3.setTop("加权");
        itemHomeBillRate3.setMiddle(content.midRate);
        itemHomeBillRate3.setBottom(content.midGrow);
    }
}
