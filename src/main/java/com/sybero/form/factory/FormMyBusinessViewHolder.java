/*
 * Binds one order, held as a JSONObject, into a RecyclerView row built from the
 * ItemKeepFormMyBusinessBinding layout, and wires the row's actions. updateData fills every text
 * and visibility from the JSON. It also picks labels and screens by the "direction" field and
 * picks which action buttons show by "orderStatus". Tapping the row only reports its position to
 * the OnExpandListener. The expanded or collapsed state comes back on the next bind through the
 * item's "expand" field. The deal and change buttons start other activities, and cancel asks for a
 * reason in a dialog before posting a DeclareCancelEvent on the default EventBus.
 */
package com.sybero.form.factory;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dz.base.dialog.MyEditTextDialog;
import com.google.gson.Gson;
import com.sybero.form.bean.DeclareCancelEvent;
import com.sybero.form.databinding.ItemKeepFormMyBusinessBinding;
import com.sybero.form.ui.activity.DeclareBusinessDealActivity;
import com.sybero.form.ui.activity.HomeFormDeclareChangeActivity;
import com.sybero.form.ui.activity.PurchaseBusinessDealDetailActivity;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FormMyBusinessViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private Context mContext;
    private ItemKeepFormMyBusinessBinding mBinding;
    private View itemView;
    /**
     * Null until setOnExpandListener is called; the row click handler uses it with no null check,
     * so it must be set before the user can tap a row.
     */
    private OnExpandListener onExpandListener;

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public FormMyBusinessViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
        // DataBindingUtil.bind needs itemView to be the root of the data-bound
        // item_keep_form_my_business layout, as RecycleViewHolderFactory inflates it.
        mBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void updateData(JSONObject content, int pos) {
        // Holders are recycled, so each field and visibility is set on every bind.
        mBinding.root.setVisibility(View.VISIBLE);
        mBinding.tvOrderNo.setText(StringUtils.checkNull(content.optString("orderNo")));
        mBinding.tvOrderTime.setText(StringUtils.checkNull(content.optString("orderTime")));
        mBinding.tvIssueDate.setText(StringUtils.checkNull(DateUtils.getDate(content.optString("announcementDate"))));
        mBinding.tvAnnouncementDate.setText(StringUtils.checkNull(DateUtils.getDate(content.optString("issueDate"))));
        mBinding.tvPaymentDate.setText(StringUtils.checkNull(DateUtils.getDate(content.optString("paymentDate"))));
        // Direction "0" labels the amount "发行金额" from applyAmount and hides the purchasing-org
        // row. Any other value, including a missing key, which optString turns into "", shows
        // purchaseDenomination and the org name.
        if ("0".equals(content.optString("direction"))) {
            mBinding.tvApplyAmountPrefix.setText("发行金额：");
            mBinding.tvApplyAmount.setText(String.format("%s 亿", StringUtils.checkNull(content.optString("applyAmount"))));
            mBinding.llPurchaseOrg.setVisibility(View.GONE);
        } else {
            mBinding.tvApplyAmountPrefix.setText("申购面额：");
            mBinding.tvApplyAmount.setText(String.format("%s 亿", StringUtils.checkNull(content.optString("purchaseDenomination"))));
            mBinding.llPurchaseOrg.setVisibility(View.VISIBLE);
            mBinding.tvPurchaseOrgName.setText(StringUtils.checkNull(content.optString("orgName")));//申购机构
        }

        mBinding.tvRemark.setText(StringUtils.checkNull(content.optString("remark")));//备注
        mBinding.rootNoExpand.tvBankName.setText(StringUtils.checkNull(content.optString("issueOrgName")));
        mBinding.rootNoExpand.tvDateLine.setText(StringUtils.checkNull(content.optString("orderLimitDay")));
        mBinding.rootNoExpand.tvRate.setText(StringUtils.checkNull(content.optString("orderRate")) + "%");

        mBinding.rootNoExpand.tvBankLevel.setText(StringUtils.checkNull(content.optString("orgLevel")));
        // Only the first row hides its divider, so no line is drawn above the top of the list.
        if (pos == 0) {
            mBinding.rootNoExpand.divider.setVisibility(View.GONE);
        } else {
            mBinding.rootNoExpand.divider.setVisibility(View.VISIBLE);
        }
        // Read once per bind and captured by the click lambdas below, so each handler acts on the
        // order this holder was last bound to.
        String direction = content.optString("direction");
        String orderStatus = content.optString("orderStatus");
        // Status 1 shows deal, change and cancel. Status 2 shows deal and cancel. Status 4 shows
        // only deal. Status 5 hides the whole action bar, and so does any other status, with no
        // status text.
        if ("1".equals(orderStatus)) {
            mBinding.rootNoExpand.tvIssueDate.setText("待撮合");
            mBinding.rootBusiness.setVisibility(View.VISIBLE);
            mBinding.rlBusinessDeal.setVisibility(View.VISIBLE);
            mBinding.rlChange.setVisibility(View.VISIBLE);
            mBinding.rlCancel.setVisibility(View.VISIBLE);
            mBinding.rlPlaceholder.setVisibility(View.GONE);
        } else if ("2".equals(orderStatus)) {
            mBinding.rootNoExpand.tvIssueDate.setText("交易中");
            mBinding.rootBusiness.setVisibility(View.VISIBLE);
            mBinding.rlBusinessDeal.setVisibility(View.VISIBLE);
            mBinding.rlCancel.setVisibility(View.VISIBLE);
            mBinding.rlChange.setVisibility(View.GONE);
            // INVISIBLE keeps the placeholder's space in the bar here, while statuses 1 and 4 use
            // GONE and collapse it.
            mBinding.rlPlaceholder.setVisibility(View.INVISIBLE);

        } else if ("4".equals(orderStatus)) {
            mBinding.rootNoExpand.tvIssueDate.setText("已交易");
            mBinding.rootBusiness.setVisibility(View.VISIBLE);
            mBinding.rlBusinessDeal.setVisibility(View.VISIBLE);
            mBinding.rlChange.setVisibility(View.INVISIBLE);
            mBinding.rlCancel.setVisibility(View.INVISIBLE);
            mBinding.rlPlaceholder.setVisibility(View.GONE);
        } else if ("5".equals(orderStatus)) {
            mBinding.rootNoExpand.tvIssueDate.setText("已放弃");
            mBinding.rootBusiness.setVisibility(View.GONE);
        } else {
            mBinding.rootNoExpand.tvIssueDate.setText("");
            mBinding.rootBusiness.setVisibility(View.GONE);
        }

        if ("1".equals(content.optString("isPlatform"))) {
            mBinding.rootNoExpand.tvBankPlatform.setText("平台");
            mBinding.rootNoExpand.tvBankPlatform.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row layout from shifting between platform and
            // non-platform orders.
            mBinding.rootNoExpand.tvBankPlatform.setVisibility(View.INVISIBLE);
        }

        // The row is expanded only when the item's "expand" value equals its own position as a
        // string. For example, pos 3 expands only if "expand" is "3". A missing key gives "",
        // which never matches, so the row stays collapsed.
        if (content.optString("expand").equals("" + pos)) {
            mBinding.rootExpand.setVisibility(View.VISIBLE);
        } else {
            mBinding.rootExpand.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, replacing those from the holder's previous item.
        // The deal screen depends on direction: "0" opens DeclareBusinessDealActivity and anything
        // else opens PurchaseBusinessDealDetailActivity, both with the order's id and applyId.
        mBinding.rlBusinessDeal.setOnClickListener(v -> {
            Intent intent;
            if ("0".equals(direction)) {
                intent = new Intent(mContext, DeclareBusinessDealActivity.class);
            } else {
                intent = new Intent(mContext, PurchaseBusinessDealDetailActivity.class);
            }
            intent.putExtra("id", content.optString("id"));
            intent.putExtra("applyId", content.optString("applyId"));
            mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        mBinding.rlChange.setOnClickListener(v -> {
            // Direction "0" sends declare_type 0; anything else sends declare_type 1 plus
            // PurchaseChange=true. In both cases the whole item goes along, serialized with Gson
            // as content_json.
            Intent intent = new Intent(mContext, HomeFormDeclareChangeActivity.class);
            if ("0".equals(direction)) {
                intent.putExtra("declare_type", 0);
            } else {
                intent.putExtra("declare_type", 1);
                intent.putExtra("PurchaseChange", true);
            }
            intent.putExtra("content_json", new Gson().toJson(content));
            mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        mBinding.rlCancel.setOnClickListener(v -> {
            cancelOrder(content, direction);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });


        // Only the tapped position is passed on. The listener must change the data and rebind for
        // the row to actually expand or collapse.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExpandListener.onChangeShow(pos);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }


        });
    }


    /**
     * Shows a confirmation dialog with a text field, worded for a declaration ("申报单") when
     * direction is "0" and for a purchase ("申购单") otherwise. Nothing is cancelled here; confirming
     * posts an event, and the code that handles it does the work.
     */
    private void cancelOrder(JSONObject content, String direction) {
        String title_text = "";
        if ("0".equals(direction)) {
            title_text = "申报单";
        } else {
            title_text = "申购单";
        }
        MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage(String.format("确定放弃该笔%s吗？请简述原因，以便我们更好地改进服务。", title_text));
        builder.setRightText("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String giveupReason = builder.getEditTextInfo();
                // An empty or null reason shows a toast and returns without calling dismiss, so
                // this handler posts nothing until a reason is typed.
                if (giveupReason == null || giveupReason.length() < 1) {
                    ToastUtils.getInstance().showMessage("请输入放弃该订单的原因");
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    return;
                }
                dialog.dismiss();
                // The event carries the order's id, applyId, current orderStatus and the typed
                // reason.
                EventBus.getDefault().post(new DeclareCancelEvent.Builder()
                        .id(content.optString("id"))
                        .applyId(content.optString("applyId"))
                        .orderStatus(content.optString("orderStatus"))
                        .giveupReason(giveupReason).build());
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }

        });
        builder.setLeftText("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.create();
        MyEditTextDialog dialog = builder.create();
        // Tapping outside or pressing back closes the dialog without posting any event, the same
        // as the left button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Distinct from RecycleViewHolderFactory.OnExpandListener: it receives only the tapped
     * position, with no expanded flag.
     */
    public interface OnExpandListener {
        void onChangeShow(int pos);

    }
}
