/*
 * Binds one expandable post row from the JSON string in the model's content. Each bind first
 * applies the expand flag to the background, the dividers and the detail panel. It then parses
 * content to fill the text fields and wires a row click that sends the current panel visibility to
 * the adapter's OnExpandListener. Login state, user permissions and user type decide whether the
 * subscribe button is selected. A click on the subscribe row checks that selection again, then
 * login, own-organisation and review status, before it hands a copy of content with an added
 * oppNew field to a BillCommonUtils sell or buy flow chosen by pPosition.
 */
package com.sybero.pbd.ui.business.bill.hall;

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

public class BillHallBankOverviewPostItemHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillHallBankOverviewModel> {

    @BindView(R.id.item_title_0)
    TextView itemTitle0;
    @BindView(R.id.item_title_1)
    TextView itemTitle1;
    @BindView(R.id.item_title_1_iv)
    ImageView itemTitle1Iv;
    @BindView(R.id.item_title_2)
    TextView itemTitle2;
    @BindView(R.id.item_title_3)
    TextView itemTitle3;
    @BindView(R.id.item_date)
    TextView itemDate;
    @BindView(R.id.item_deal_date)
    TextView itemDealDate;
    @BindView(R.id.item_expiring_date)
    TextView itemExpiringDate;
    @BindView(R.id.item_remark)
    TextView itemRemark;
    @BindView(R.id.subscribe)
    TextView subscribe;
    @BindView(R.id.expand)
    RelativeLayout expand;
    @BindView(R.id.item_limit)
    TextView mItemLimit;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.divider_out)
    View dividerOut;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.subscribe_row)
    RelativeLayout subscribeRow;
    @BindView(R.id.expand_divider)
    ImageView expandDivider;
    @BindView(R.id.expand_divider_bottom)
    View expandDividerBottom;

    private Context mContext;

    public BillHallBankOverviewPostItemHolder(Context mContext, View view) {
        super(view);
        // Hides the superclass's itemView with a field that points to the same view; the row click
        // listener is set on it.
        this.itemView = view;
        this.mContext = mContext;
        ButterKnife.bind(this, view);
    }

    /**
     * Set by the adapter before every updateData; the row click lambda reads it when clicked, so
     * it must be set for expand toggling to work.
     */
    public void setOnExpandListener(BillHallBankOverviewAdapter.OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    private BillHallBankOverviewAdapter.OnExpandListener onExpandListener;

    private View itemView;

    @Override
    public void updateData(BillHallBankOverviewModel billHallBankOverviewModel, int position) {
        if (billHallBankOverviewModel == null) return;
        // Both branches set every affected view because holders are recycled and a row must not
        // keep the previous row's expanded look.
        if (billHallBankOverviewModel.isExpand()) {
            layout.setBackgroundColor(Color.parseColor("#f6fafc"));
            divider.setVisibility(View.VISIBLE);
            dividerOut.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
        } else {
            layout.setBackgroundColor(Color.parseColor("#e9f3fc"));
            divider.setVisibility(View.GONE);
            dividerOut.setVisibility(View.VISIBLE);
            expand.setVisibility(View.GONE);
            expand.setTag("expand");
        }
        try {
            // All further binding depends on this parse; a JSONException skips the remaining text,
            // the button state and both click listeners for this bind.
            JSONObject jsonObject = new JSONObject(billHallBankOverviewModel.getContent());
            // currentPType 0 shows the draweeBank field, with "--" when it is missing; any other
            // value shows shortName.
            if (billHallBankOverviewModel.getCurrentPType() == 0) {
                itemTitle1.setText(CommonUtils.formatNull(jsonObject.optString("draweeBank", "--"), "--"));
            } else {
                if (billHallBankOverviewModel.getpPosition() == 0) {
                    itemTitle1.setText(CommonUtils.formatNull(jsonObject.optString("shortName")));
                } else {
                    itemTitle1.setText(CommonUtils.formatNull(jsonObject.optString("shortName")));
                }
            }

            String itemAmtStr = jsonObject.optString("surplus_amount2", "--");
            // The cap applies only when pPosition is not 0. Example: "12500.5" becomes "10000+"
            // and "800" stays "800", while a non-numeric value such as "--" fails to parse and is
            // shown unchanged, giving "--万".
            if (billHallBankOverviewModel.getpPosition() != 0) {
                // 大于一万显示 10000+
                try {
                    if (Double.parseDouble(itemAmtStr)>10000) {
                        itemAmtStr = "10000+";
                    }
                }catch (Exception e)
                {
                    // 非数字时保持原值
                }
            }
            itemTitle0.setText(CommonUtils.formatNull(jsonObject.optString("deadline")));
            itemTitle2.setText(CommonUtils.formatNull(itemAmtStr) + "万");


            String rateValue = jsonObject.optString("tradeRate");
            // A blank rate gets no unit. A rate containing "**" is shown as it is, and any other
            // rate gets a percent sign, so "2.35" shows "2.35%".
            if (CommonUtils.isBlank(rateValue)) {
                itemTitle3.setText(CommonUtils.formatNull(rateValue, "--"));
            } else {
                itemTitle3.setText(rateValue.contains("**")?(CommonUtils.formatNull(rateValue)):(CommonUtils.formatNull(rateValue)+"%"));
            }
           String days=jsonObject.optString("days");
            // The 天 unit is appended after formatNull, so "--天" appears when days is missing.
            mItemLimit.setText(CommonUtils.formatNull(days, "--") + "天");

            itemDealDate.setText(CommonUtils.formatNull(jsonObject.optString("discountDateShow"), "--"));
            itemDate.setText(CommonUtils.formatNull(jsonObject.optString("submitTime")));
            itemExpiringDate.setText(CommonUtils.formatNull(jsonObject.optString("maturityDateShow"), "--"));
            itemRemark.setText(CommonUtils.formatNull(jsonObject.optString("remark"), "--"));

            // optString returns an empty string for a missing key, so the equals calls in the
            // subscribe click never see null.
            discounterId = jsonObject.optString("discounterId");
            // Passes whether the panel is visible right now. The adapter closes the row if it was
            // open, or else opens only this row.
            itemView.setOnClickListener(v -> {
                if (onExpandListener != null)
                    onExpandListener.onExpand(expand.getVisibility() == View.VISIBLE, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // 按登录状态和权限决定按钮是否可用
            if (!LoginStateUtil.isLogin()) {
                subscribe.setSelected(false);
            } else {
                // pPosition 0 needs the sell permission, and 1 needs the buy permission.
                switch (billHallBankOverviewModel.getpPosition()) {
                    case 0:
                        if (PermissionHelper.getUserPermission().isEbaSaleBuy()) {
                            // With sell permission, only the case posTType 0 together with a bank
                            // user keeps the button unselected.
                            if (billHallBankOverviewModel.getPosTType() != 0 || !CommonUserTypeUtil.isBank()) {
                                subscribe.setSelected(true);
                            } else {
                                subscribe.setSelected(false);
                            }

                        } else {
                            subscribe.setSelected(false);
                        }
                        break;
                    case 1:
                        if (PermissionHelper.getUserPermission().isEbabuyBuy()) {
                            // With buy permission, the button is unselected for posTType 1 with a
                            // company user or posTType 0 with a bank user, and selected otherwise.
                            if ((billHallBankOverviewModel.getPosTType() != 1 || !CommonUserTypeUtil.isCompany()) &&
                                    (billHallBankOverviewModel.getPosTType() != 0 || !CommonUserTypeUtil.isBank())) {
                                subscribe.setSelected(true);
                            } else {
                                subscribe.setSelected(false);
                            }
                        } else {
                            subscribe.setSelected(false);
                        }
                        break;
                }
            }

            // The has check is needed because optInt also returns 0 for a missing key. Only an
            // explicit sg_opt of 0 hides the subscribe row, removes its listener and shows the
            // icon next to the title.
            if (jsonObject.has("sg_opt") && jsonObject.optInt("sg_opt") == 0) {
                itemTitle1Iv.setVisibility(View.VISIBLE);
                subscribe.setVisibility(View.GONE);
                subscribeRow.setVisibility(View.GONE);
                subscribeRow.setOnClickListener(null);
            } else {
                itemTitle1Iv.setVisibility(View.INVISIBLE);
                subscribe.setVisibility(View.VISIBLE);
                subscribeRow.setVisibility(View.VISIBLE);
                // The label follows pPosition: 0 is the sell side (卖出) and 1 is the buy side (买入).
                switch (billHallBankOverviewModel.getpPosition()) {
                    case 0:
                        subscribe.setText("卖出");
                        break;
                    case 1:
                        subscribe.setText("买入");
                        break;
                }

                // Every exit path below reports the click to Sensors Data exactly once, either
                // just before an early return or at the end.
                subscribeRow.setOnClickListener(v -> {
                    //点击有判断，初始状态下，置灰状态无法点击

                    if (!subscribe.isSelected()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if (!BillCommonUtils.checkLoginAndPerfect(mContext)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Blocks posts whose discounterId matches the organisation code or id read
                    // with SPUtils.readStringFromCache.
                    if (discounterId.equals(SPUtils.readStringFromCache("orgCode")) || discounterId.equals(SPUtils.readStringFromCache("orgId"))) {
                        // 不能申购自己机构的申报单
                        ToastUtils.getInstance().showMessage("您不能申购贵公司的申报单！");
                    } else {
                        // The review check runs only for posTType 0 and only when imageFlag is
                        // present; any value other than "1" stops the flow.
                        if (billHallBankOverviewModel.getPosTType() == 0) {
                            if (jsonObject.has("imageFlag") && !"1".equals(jsonObject.optString("imageFlag"))) {
                                //正在审核中
                                ToastUtils.getInstance().showMessage("正在审核中，请稍候再试。");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                        }
                        // Starts from the unmodified content, so if the rebuild below fails, the
                        // flows still get the original JSON without oppNew.
                        String content = billHallBankOverviewModel.getContent();
                        try {
                            JSONObject newJsonObject = new JSONObject(billHallBankOverviewModel.getContent());
                            // oppNew is opponent with every 银行 replaced by 机构 and every 保理 by 企业;
                            // a missing opponent first goes through formatNull.
                            newJsonObject.put("oppNew", CommonUtils.formatNull(newJsonObject.optString("opponent")).replaceAll("银行","机构").replaceAll("保理","企业"));
                            content = newJsonObject.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        switch (billHallBankOverviewModel.getpPosition()) {
                            case 0:
                                // 出售流程
                                if (jsonObject.optString("fastLink_bank").equals("1")) {
                                    BillCommonUtils.goBCLinkContact(mContext, content);
                                } else {
                                    BillCommonUtils.goPostBuySubcribe(mContext, content);
                                }
                                break;
                            case 1:
                                // 求购
                                BillCommonUtils.goPostSaleSubcribe(mContext, content);
                                break;
                        }
                    }
                    // Also reached after the own-organisation toast, so that path is tracked as
                    // well.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private String discounterId;

}
