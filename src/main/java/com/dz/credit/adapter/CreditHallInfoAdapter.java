/*
 * Binds credit hall listings into one row layout and relabels four generic name/value slots by two
 * string flags: organisation when type is "1" and application when direction is "1". ExpandHelper
 * binds each row first and keeps the expanded position, which is reset whenever the list is
 * replaced. Quote times are shortened for display by convertDate.
 */
package com.dz.credit.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.helper.ExpandHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.dz.base.view.MyLoadMoreView;
import com.dz.credit.R;
import com.dz.credit.bean.CreditHallBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class CreditHallInfoAdapter extends BaseQuickAdapter<CreditHallBean, BusinessBaseViewHolder> implements ExpandHelper.OnExpandListener {

    private ExpandHelper<CreditHallBean, BusinessBaseViewHolder> mHelper;

    public CreditHallInfoAdapter(Context context) {
        super(R.layout.item_credit_hall_list, null);

        setLoadMoreView(new MyLoadMoreView());

        mHelper = new ExpandHelper<>(context, this, false);
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, CreditHallBean item) {
        mHelper.convert(helper);

        // Both flags compare against "1", so any other value, including null, counts as false.
        boolean isOrg = "1".equals(item.getType());
        boolean isApply = "1".equals(item.getDirection());
        // The business button is enabled only while logged in, and its label is one of the two
        // literal texts depending on isApply. Slot tv_top_3 shows the grade for organisations,
        // total assets for company applications, and the guarantee otherwise.
        helper.setEnabled(R.id.tv_business, LoginHelper.isLogin())
                .setText(R.id.tv_quote_time, convertDate(item.getQuoteTime()))
                .setText(R.id.tv_business, isApply ? "授信" : "用信")
                .setText(R.id.tv_top_1, item.getApplyOrgShortName())
                .setText(R.id.tv_top_2, item.getCreditProvinceName())
                .setText(R.id.tv_top_3, isOrg ? item.getGrade() : isApply ? item.getTotalAssets() : item.getGuarantee())
                .setText(R.id.tv_top_4, item.getCreditLimit())
                .setGone(R.id.tv_credit_demand_title, !isApply)
                .setText(R.id.tv_remarks, item.getRemark())
                .addOnClickListener(R.id.tv_business);

        // Organisation rows show slot 0. The application variant fills four slots and adds the
        // deposit unit only to a non-empty deposit. The other variant fills three slots and hides
        // slot 3.
        if (isOrg) {
            helper.setGone(R.id.ll_item_0, true);
            if (isApply) {
                helper.setText(R.id.tv_item_name_0, R.string.declare_main_rating)
                        .setText(R.id.tv_item_value_0, item.getMainGrade())
                        .setText(R.id.tv_item_name_1, R.string.declare_total_assets)
                        .setText(R.id.tv_item_value_1, item.getTotalAssets())
                        .setText(R.id.tv_item_name_2, R.string.declare_deposit)
                        .setText(R.id.tv_item_value_2, TextUtils.isEmpty(item.getDeposit()) ? "" : item.getDeposit() + mContext.getString(R.string.declare_org_credit_amount_unit))
                        .setGone(R.id.ll_item_3, true)
                        .setText(R.id.tv_item_name_3, R.string.declare_applicant)
                        .setText(R.id.tv_item_value_3, item.getCreditOrgType());
            } else {
                helper.setText(R.id.tv_item_name_0, R.string.declare_organization_type)
                        .setText(R.id.tv_item_value_0, item.getCreditOrgType())
                        .setText(R.id.tv_item_name_1, R.string.declare_main_rating)
                        .setText(R.id.tv_item_value_1, item.getMainGrade())
                        .setText(R.id.tv_item_name_2, R.string.declare_total_assets)
                        .setText(R.id.tv_item_value_2, item.getTotalAssets())
                        .setGone(R.id.ll_item_3, false);
            }
        } else {
            // Company rows hide slot 0 and always show slot 3. It holds the credit org type for
            // applications and otherwise total assets with the company unit, added only when the
            // value is non-empty.
            helper.setGone(R.id.ll_item_0, false);
            if (isApply) {
                helper.setText(R.id.tv_item_name_1, R.string.declare_company_property)
                        .setText(R.id.tv_item_value_1, item.getOrgNature())
                        .setText(R.id.tv_item_name_2, R.string.declare_profession)
                        .setText(R.id.tv_item_value_2, item.getIndustry())
                        .setGone(R.id.ll_item_3, true)
                        .setText(R.id.tv_item_name_3, R.string.declare_applicant)
                        .setText(R.id.tv_item_value_3, item.getCreditOrgType());
            } else {
                helper.setText(R.id.tv_item_name_1, R.string.declare_company_property)
                        .setText(R.id.tv_item_value_1, item.getOrgNature())
                        .setText(R.id.tv_item_name_2, R.string.declare_profession)
                        .setText(R.id.tv_item_value_2, item.getIndustry())
                        .setGone(R.id.ll_item_3, true)
                        .setText(R.id.tv_item_name_3, R.string.declare_total_assets)
                        .setText(R.id.tv_item_value_3, TextUtils.isEmpty(item.getTotalAssets()) ? "" : item.getTotalAssets() + mContext.getString(R.string.declare_com_credit_amount_unit));
            }
        }
    }

    @Override
    public int getExpandPosition() {
        return mHelper.getExpandPosition();
    }

    @Override
    public void setExpandPosition(int expandPosition) {
        mHelper.setExpandPosition(expandPosition);
    }

    @Override
    public void onExpand(int position) {
        mHelper.onExpand(position);
    }

    @Override
    public void replaceData(Collection<? extends CreditHallBean> newData) {
        // Cleared before the swap so that an expanded position from the old list does not apply to
        // the new rows.
        mHelper.setExpandPosition(-1);
        super.replaceData(newData);
    }

    /**
     * A null input gives an empty string and an unparseable input is returned unchanged. A parsed
     * time keeps only month, day, hour and minute and drops the year and seconds. Calendar.MONTH
     * is zero-based, so a month index of 2 prints as 3. An hour of 9 with minute 5 prints as
     * 09:05.
     */
    private String convertDate(String input) {
        String output = "";
        if (input == null) {
            return output;
        }
        try {
            // A new formatter is created for each call in the default locale and reads the same
            // yyyyMMddHHmmss pattern used by the other adapter.
            SimpleDateFormat inputSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

            Date date = inputSdf.parse(input);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            output = String.format(Locale.getDefault(), "%d月%d日%02d:%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        } catch (ParseException e) {
            e.printStackTrace();
            return input;
        }

        return output;
    }
}
