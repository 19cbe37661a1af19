/*
 * Renders one bill listing row from a JSONObject and drives its buy/sell action. The host calls
 * setShowStyle first to set the mode fields that updateData reads when it picks labels, title and
 * publisher content, and button state. updateData then fills the views and shows or hides the
 * detail section from the row's expand flag. It also installs a handler that checks login,
 * ownership and review state before opening a follow-up screen with the row's JSON. Taps on the
 * whole item go to an OnExpandListener with the position and the current expanded state.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class Bill4HallPostViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    @BindView(R.id.item_title_1_iv)
    ImageView mItemTitle1Iv;
    @BindView(R.id.item_title_0)
    TextView mItemTitle0;
    @BindView(R.id.item_title_1)
    TextView mItemTitle1;
    @BindView(R.id.item_title_2)
    TextView mItemTitle2;
    @BindView(R.id.item_title_3)
    TextView mItemTitle3;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.divider_out)
    View mDividerOut;
    @BindView(R.id.expand_divider)
    ImageView mExpandDivider;
    @BindView(R.id.item_deal_date)
    TextView mItemDealDate;
    @BindView(R.id.subscribe)
    TextView mSubscribe;
    @BindView(R.id.item_limit)
    TextView mItemLimit;
    @BindView(R.id.item_expiring_date)
    TextView mItemExpiringDate;
    @BindView(R.id.item_publisher)
    TextView mItemPublisher;
    @BindView(R.id.publisher_row)
    LinearLayout mPublisherRow;
    @BindView(R.id.item_date)
    TextView mItemDate;
    @BindView(R.id.item_remark)
    TextView mItemRemark;
    @BindView(R.id.subscribe_row)
    RelativeLayout mSubscribeRow;
    @BindView(R.id.expand)
    RelativeLayout mExpand;
    @BindView(R.id.expand_divider_bottom)
    View mExpandDividerBottom;
    @BindView(R.id.layout)
    LinearLayout mLayout;

    @BindView(R.id.publisher_name)
    TextView publisherName;

    @BindView(R.id.maimai_tv)
    TextView maimai_tv;

    /**
     * Set from the row in updateData, defaulting to "--" when absent. The action button's handler
     * reads it to reject rows published by the user's own organization.
     */
    private String discounterId;

    /**
     * Mode values supplied by setShowStyle. They stay 0 until it is called, so it must run before
     * updateData for the intended layout.
     */
    private int currentP2;
    private int currentTType;
    private int currentPType;
    private int pPosition;

    public void setShowStyle(int currentTType, int currentP2, int currentPType, int pPosition) {
        this.currentTType = currentTType;
        this.currentP2 = currentP2;
        this.currentPType = currentPType;
        this.pPosition = pPosition;
    }

    /**
     * Receives whole-item taps; when null, taps are only tracked.
     */
    private OnExpandListener onExpandListener;

    private Context mContext;

    public Bill4HallPostViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        ButterKnife.bind(this, itemView);
        // The expand section's visibility at tap time is passed as isExpand, so the listener
        // learns the current state, not the new one, and must toggle it and rebind itself.
        itemView.setOnClickListener(v -> {
            View expand = v.findViewById(R.id.expand);
            if (onExpandListener != null) {
                onExpandListener.onExpand(getPosition(), expand.getVisibility() == View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    @Override
    public void updateData(JSONObject content, int position) {
        if (content == null) {
            return;
        }
        // Only 1051 and 1052 set the button label; any other value leaves the text from the layout
        // or from a previous bind.
        switch (pPosition) {
            case 1051:
                maimai_tv.setText("卖出");
                break;
            case 1052:
                maimai_tv.setText("买入");
                break;
        }
        // The handler captures this bind's content object. discounterId and the mode fields are
        // read at click time, so they reflect the latest updateData and setShowStyle calls.
        maimai_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each early return still reports the click to analytics, so rejected taps are
                // recorded like completed ones.
                if (!BillCommonUtils.checkLoginAndPerfect(mContext)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //不能申购本机构发布的业务
                if (discounterId.equals(SPUtils.readStringFromCache("orgCode")) || discounterId.equals(SPUtils.readStringFromCache("orgId"))) {
                    ToastUtils.getInstance().showMessage("尊敬的客户,您不能申购贵行申报的业务!");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //审核未完成的业务不能申购
                if (currentTType == 0) {
                    // A row without imageFlag is let through. Only a flag that is present and not
                    // "1" blocks; for example, "0" shows the in-review toast.
                    if (content.has("imageFlag")) {
                        String imageFlag = content.optString("imageFlag");
                        if (!"1".equals(imageFlag)) {
                            ToastUtils.getInstance().showMessage("正在审核中，请稍候再试。");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                }
                // Writes the reworded opponent text back into the row object under oppNew. It
                // travels to the next screen inside content.toString() and stays in the list's
                // data afterward.
                String opponents = CommonUtils.formatNull(content.optString("opponent"));
                String newOpponents = opponents.replaceAll("银行", "机构").replaceAll("保理", "企业");
                try {
                    content.put("oppNew", newOpponents);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (pPosition) {
                    case 1051:
                        // For 1051, a row whose fastLink_bank is "1" opens the contact flow
                        // instead of the buy form; other pPosition values open nothing.
                        if (content.optString("fastLink_bank").equals("1")) {
                            BillCommonUtils.goBCLinkContact(mContext, content.toString());
                        } else {
                            BillCommonUtils.goPostBuySubcribe(mContext, content.toString());
                        }
                        break;
                    case 1052:
                        BillCommonUtils.goPostSaleSubcribe(mContext, content.toString());
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // currentPType chooses the title and publisher content. 0 shows draweeBank as the title. 1
        // shows the draweeBankType labels in the publisher row. Any other value shows draweeBank
        // in the publisher row, with a title that depends on pPosition.
        if (currentPType == 0) {
            mItemTitle1.setText(CommonUtils.formatNull(content.optString("draweeBank", "--"), "--"));
        } else if (currentPType == 1) {
            publisherName.setText("增信类别：");
            mItemTitle1.setText(CommonUtils.formatNull(content.optString("draweeBank"), "--"));
            String temp = "";
            // Labels are appended in a fixed order, each with a trailing space. A type string
            // containing both 3050 and 3065 yields the first and third labels; one containing none
            // gives empty text.
            if (CommonUtils.formatNull(content.optString("draweeBankType", "--")).contains("3050")) {
                temp += "无 ";
            }
            if (CommonUtils.formatNull(content.optString("draweeBankType", "--")).contains("3060")) {
                temp += "保兑 ";
            }
            if (CommonUtils.formatNull(content.optString("draweeBankType", "--")).contains("3065")) {
                temp += "保贴 ";
            }
            mItemPublisher.setText(CommonUtils.formatNull(temp));
        } else {
            publisherName.setText("承  兑  人：");
            mItemPublisher.setText(content.optString("draweeBank", "--"));
            if (pPosition == 1051) {
                mItemTitle1.setText(CommonUtils.formatNull(content.optString("shortName"), "--"));
            } else {
                mItemTitle1.setText(CommonUtils.formatNull(content.optString("discountAreaName"), "--"));
            }
        }
        String format2 = CommonUtils.formatNull(content.optString("surplus_amount2"), "--");
        // For 1052 only, values above 10000 are capped in the display: "12000" shows as "10000+"
        // and "500" stays. Non-numeric text such as "--" makes parseDouble throw and is shown
        // unchanged.
        if (pPosition == 1052) {
            try {
                double temp1 = Double.parseDouble(format2);
                if (temp1 > 10000) {
                    format2 = "10000+";
                }
            } catch (Exception e) {
                // 非数字时原样显示
            }
        }
        mItemTitle2.setText(format2);
        mItemTitle0.setText(CommonUtils.formatNull(content.optString("deadline"), "--"));
        mItemTitle3.setText(CommonUtils.formatNull(content.optString("tradeRate"), "--"));
        mItemLimit.setText(CommonUtils.formatNull(content.optString("days"), "--") + "天");
        mItemDealDate.setText(CommonUtils.formatNull(content.optString("discountDateShow"), "--"));
        mItemDate.setText(CommonUtils.formatNull(content.optString("submitTime"), "--"));
        mItemExpiringDate.setText(CommonUtils.formatNull(content.optString("maturityDateShow", "--")));
        mItemRemark.setText(CommonUtils.formatNull(content.optString("remark"), "--"));
        discounterId = content.optString("discounterId", "--");
        // Under 1051 with PType 1, the labels built above are filled in but stay hidden, because
        // this check hides the row for 1051 regardless of PType.
        if (pPosition == 1051 || currentPType == 0) {
            mPublisherRow.setVisibility(View.GONE);
        } else {
            mPublisherRow.setVisibility(View.VISIBLE);
        }
        // A missing expand key reads as false, so rows start collapsed. Both branches set every
        // affected view because holders are reused and must not keep a previous row's state.
        if (content.optBoolean("expand")) {
            mLayout.setBackgroundColor(Color.parseColor("#f6fafc"));
            mDivider.setVisibility(View.VISIBLE);
            mDividerOut.setVisibility(View.GONE);
            mExpand.setVisibility(View.VISIBLE);
            mExpand.setTag("expand");
        } else {
            mLayout.setBackgroundColor(Color.parseColor("#e9f3fc"));
            mDivider.setVisibility(View.GONE);
            mDividerOut.setVisibility(View.VISIBLE);
            mExpand.setVisibility(View.GONE);
            mExpand.setTag("expand");
        }
        // sg_opt counts only when present. A row with sg_opt 0 gets the first icon and an
        // invisible action button, which keeps its space but receives no taps.
        if (content.has("sg_opt") && content.optInt("sg_opt") == 0) {
            mItemTitle1Iv.setImageResource(R.mipmap.ic_bill_fast_link);
            mItemTitle1Iv.setVisibility(View.VISIBLE);
            mSubscribe.setVisibility(View.GONE);
            mSubscribeRow.setVisibility(View.GONE);
            mSubscribeRow.setOnClickListener(null);
            maimai_tv.setVisibility(View.INVISIBLE);
        } else {
            maimai_tv.setVisibility(View.VISIBLE);
            // Otherwise the icon shows only for isStickyTop 1. INVISIBLE keeps the icon's space,
            // so the title does not shift between rows.
            if (content.has("isStickyTop") && content.optInt("isStickyTop") == 1) {
                mItemTitle1Iv.setImageResource(R.mipmap.ic_bill_fast_youxuan);
                mItemTitle1Iv.setVisibility(View.VISIBLE);
            } else {
                mItemTitle1Iv.setVisibility(View.INVISIBLE);
            }
            mSubscribe.setVisibility(View.GONE);
            mSubscribeRow.setVisibility(View.GONE);
            switch (pPosition) {
                case 1051:
                    mSubscribe.setText("卖出");
                    break;
                case 1052:
                    mSubscribe.setText("买入");
                    break;
            }
            // The subscribe view's selected state follows login and permissions even though the
            // lines above keep it and its row hidden.
            if (!LoginStateUtil.isLogin()) {
                mSubscribe.setSelected(false);
            } else {
                switch (pPosition) {
                    case 1051:
                        // && binds tighter than ||, so this reads as: no sale permission, or (mode
                        // 0 and bank user). A bank user with permission in mode 0 is therefore
                        // still unselected.
                        if (!PermissionHelper.getUserPermission().isEbaSaleBuy() || currentTType == 0 && CommonUserTypeUtil.isBank()) {
                            mSubscribe.setSelected(false);
                        } else {
                            mSubscribe.setSelected(true);
                        }
                        break;
                    case 1052:
                        // Selected only with buy permission, and only when neither "company in
                        // mode 1" nor "bank in mode 0" applies.
                        if (PermissionHelper.getUserPermission().isEbabuyBuy() && !(currentTType == 1 && CommonUserTypeUtil.isCompany()) && !(currentTType == 0 && CommonUserTypeUtil.isBank())) {
                            mSubscribe.setSelected(true);
                        } else {
                            mSubscribe.setSelected(false);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Callback for whole-item taps; isExpand is the detail section's visibility before the tap.
     */
    public interface OnExpandListener {
        void onExpand(int position, boolean isExpand);
    }
}
