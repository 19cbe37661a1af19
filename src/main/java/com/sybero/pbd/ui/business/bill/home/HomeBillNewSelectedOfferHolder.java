/*
 * One bank's offer row, with half-year and full-year columns for rate and quota. updateData fills
 * the texts, sets the divider's visibility, and attaches click listeners. Tapping any of the three
 * half-year views calls clickSixMonthOrOneYear with type 1, and tapping any of the three full-year
 * views calls it with type 2. That method checks login, profile status and user type in turn. If
 * all checks pass, it opens Bill4DeclarePostSaleActivity with the bank name, the matching rate and
 * a limit of "6" or "12". Otherwise it stops, sometimes after showing a dialog or toast.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.business.bill.Bill4DeclarePostSaleActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeBillNewSelectedOfferHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<HomeBillRecycleBean.HomeBillSelectedOfferBean.HomeBillSelectedOfferChildBean> {

    /**
     * item_dv is bound as a plain View, and its visibility depends on the content's index
     * position.
     */
    @BindView(R.id.item_dv)
    View    item_dv;//分割线


    @BindView(R.id.banker_name_tv)
    TextView banker_name_tv;

    @BindView(R.id.half_rate_tv)
    TextView half_rate_tv;
    @BindView(R.id.full_rate_tv)
    TextView full_rate_tv;
    @BindView(R.id.half_quota_tv)
    TextView half_quota_tv;
    @BindView(R.id.full_quota_tv)
    TextView full_quota_tv;
    @BindView(R.id.half_due_tv)
    TextView half_due_tv;
    @BindView(R.id.full_due_tv)
    TextView full_due_tv;

    private Context mContext;

    public HomeBillNewSelectedOfferHolder(Context context, View view) {
        super(view);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    @Override
    public void updateData(HomeBillRecycleBean.HomeBillSelectedOfferBean.HomeBillSelectedOfferChildBean content, int position) {
        if(content==null)return;
        // This switches the divider to software rendering, which turns off hardware acceleration
        // for its drawing. It is set again on every bind.
        item_dv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // An index position of exactly 1 hides the divider, and any other value shows it. For
        // example, 1 gives GONE and 2 gives VISIBLE.
        item_dv.setVisibility(content.getIndexPos()==1? View.GONE:View.VISIBLE);
        // half_due_tv and full_due_tv get no text here, and keep whatever their layout gives them.
        // They still take part in the click handling below.
        banker_name_tv.setText(CommonUtils.formatNull(content.getBankName()));
        half_rate_tv.setText(CommonUtils.formatNull(content.getHalfYearInterest()));
        full_rate_tv.setText(CommonUtils.formatNull(content.getFullYearInterest()));
        half_quota_tv.setText(CommonUtils.formatNull(content.getHalfYearQuota()));
        full_quota_tv.setText(CommonUtils.formatNull(content.getFullYearQuota()));
        // Each bind replaces all six listeners. Each listener captures this call's content, so a
        // click always acts on the data bound most recently, not on an earlier item shown in the
        // same view.
        half_due_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickSixMonthOrOneYear(1,content);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        half_rate_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickSixMonthOrOneYear(1,content);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        half_quota_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickSixMonthOrOneYear(1,content);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        full_due_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickSixMonthOrOneYear(2,content);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        full_rate_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickSixMonthOrOneYear(2,content);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        full_quota_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickSixMonthOrOneYear(2,content);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
    /**
     * type 1 selects the half-year values, and any other value selects the full-year values. The
     * checks run in a fixed order, and each one that fails ends the call.
     */
    public void clickSixMonthOrOneYear(int type, HomeBillRecycleBean
            .HomeBillSelectedOfferBean.HomeBillSelectedOfferChildBean data) {
        // If isLoginAndLogin reports false, nothing else happens here.
        if (!LoginStateUtil.isLoginAndLogin()) {
            return;
        }
        // When getUserPerfectType is false, the user gets the verify dialog and the call stops
        // before any user-type check.
        if (!UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
            DialogManager.showVerifyDialog();
            return;
        }
        // Bank users get a notice dialog and return here, so they never reach the activity launch
        // below.
        if (CommonUserTypeUtil.isBank()) {
            DialogManager.showConfirmDialog(mContext, "提示", "该价格为企业直贴价格信息，请您知悉！", "", "已知晓").show();
            return;
        }
        // The launch needs the sale-declare permission flag and one of the listed user types. Any
        // other combination falls through to the no-permission toast.
        if (PermissionHelper.getUserPermission().isEbaSaleDeclare() &&
                (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent() || CommonUserTypeUtil.isCompany())) {
            // The intent is built with MainApplication.currActivity, but it is started through
            // mContext.
            Intent intent = new Intent(MainApplication.currActivity, Bill4DeclarePostSaleActivity.class);
            intent.putExtra("cdh_info", data.getBankName());
            // Trace: tapping full_quota_tv passes type 2, so rate_info gets getFullYearInterest()
            // and limit_info gets "12". Tapping half_rate_tv passes 1, giving
            // getHalfYearInterest() and "6". Both extras are put as strings, and the rate is the
            // raw getter value without formatNull.
            if (type == 1) {
                intent.putExtra("rate_info", data.getHalfYearInterest());
                intent.putExtra("limit_info", "6");
            } else {
                intent.putExtra("rate_info", data.getFullYearInterest());
                intent.putExtra("limit_info", "12");
            }
            mContext.startActivity(intent);
        } else {
            ToastUtils.getInstance().showMessage("暂无票据贴现申报权限");
        }
    }
}
