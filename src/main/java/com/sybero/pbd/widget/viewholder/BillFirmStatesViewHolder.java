/*
 * Binds one BillFirmStatesBean row of a bill quote list. It fills four summary titles and an
 * expandable detail area whose rows depend on the states, billType, postType, direction and
 * billMedia values set through init, then wires the row's action buttons. Buttons open
 * confirmation or reason dialogs and send POST requests through RequestManager, showing a loading
 * dialog that each callback dismisses. On success a BillBaseRefreshEvent is posted on EventBus
 * with a target states value in its bundle. Other buttons start edit, push, deal or fast-discount
 * activities, passing the item's ids and the configuration values.
 */
package com.sybero.pbd.widget.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dz.base.dialog.MyEditTextDialog;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.bean.BillFirmStatesBean;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBillParActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmFastDiscountActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmPostBuyEditActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmPostSaleEditActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmRepostEditActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesDealActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesPushActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.SecurityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BillFirmStatesViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillFirmStatesBean> {


    /**
     * Configuration passed in through init. The code distinguishes 0, 1, 2, 4 and values above 4.
     * With 0, buttons follow each item's own status, sortStatus and jzbFlag. With other values,
     * the fixed button groups and the reason row are chosen from this number alone.
     */
    int states = 0;
    /**
     * Chooses which bank getter feeds title 1 and whether the credit row is shown (only for 1).
     * Value 0 is one of the conditions for the publisher row and the fast-discount entry.
     */
    private int billType = 0;
    /**
     * Besides choosing getters for each column, it chooses between the post and repost endpoints
     * in setDealRequest and the waiting-cancel request, and between the ebaid and bbaId ids.
     */
    private int postType = 0;       //0：买卖报价 1：转报价
    /**
     * Sent as is as the "type" field of setDealRequest. The waiting-cancel request sends it plus
     * one, so 0 becomes "1" and 1 becomes "2".
     */
    private int direction = 0;      //0：买 1：卖
    /**
     * Read only by initGoDiscount. The fast-discount entry is shown only when this is 0.
     */
    private int billMedia = 0;
    /**
     * Set and dismissed only by initGoDiscount and its callbacks. Every other request creates its
     * own local loading dialog.
     */
    Dialog loadingDialog;

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.item_title_1)
    TextView itemTitle1;
    @BindView(R.id.item_title_2)
    TextView itemTitle2;
    @BindView(R.id.item_icon_no)
    ImageView itemIconNo;
    @BindView(R.id.item_title_3)
    TextView itemTitle3;
    @BindView(R.id.item_title_4)
    TextView itemTitle4;
    /**
     * Detail area whose visibility is read on every row click and reported to the expand listener.
     */
    @BindView(R.id.item_child_layout)
    LinearLayout itemChildLayout;
    @BindView(R.id.item_title_publisher)
    TextView itemTitlePublisher;
    @BindView(R.id.item_body_publisher)
    TextView itemBodyPublisher;
    @BindView(R.id.item_layout_publisher)
    LinearLayout itemLayoutPublisher;
    @BindView(R.id.item_title_credit)
    TextView itemTitleCredit;
    @BindView(R.id.item_body_credit)
    TextView itemBodyCredit;
    @BindView(R.id.item_layout_credit)
    LinearLayout itemLayoutCredit;
    @BindView(R.id.item_title_opp)
    TextView itemTitleOpp;
    @BindView(R.id.item_body_opp)
    TextView itemBodyOpp;
    @BindView(R.id.item_layout_opp)
    LinearLayout itemLayoutOpp;
    @BindView(R.id.item_title_declare_time)
    TextView itemTitleDeclareTime;
    @BindView(R.id.item_body_declare_time)
    TextView itemBodyDeclareTime;
    @BindView(R.id.item_layout_declare_time)
    LinearLayout itemLayoutDeclareTime;
    @BindView(R.id.item_cancel)
    TextView itemCancel;
    @BindView(R.id.item_push)
    TextView itemPush;
    @BindView(R.id.item_deal)
    TextView itemDeal;
    /**
     * Button group shown for items waiting to be matched; updateData toggles it together with
     * itemBtnsDeal.
     */
    @BindView(R.id.item_btns_wait)
    LinearLayout itemBtnsWait;
    @BindView(R.id.item_dealed)
    TextView itemDealed;
    @BindView(R.id.item_go_next)
    TextView itemGoNext;
    @BindView(R.id.item_cancel_deal)
    TextView itemCancelDeal;
    /**
     * Button group shown for items in trade, holding the dealed, go-next and cancel-deal actions
     * wired in fillData.
     */
    @BindView(R.id.item_btns_deal)
    LinearLayout itemBtnsDeal;
    @BindView(R.id.item_body_remark)
    TextView itemBodyRemark;
    @BindView(R.id.item_layout_remark)
    LinearLayout itemLayoutRemark;
    @BindView(R.id.item_update)
    TextView itemUpdate;
    @BindView(R.id.item_title_no)
    TextView itemTitleNo;
    @BindView(R.id.item_body_no)
    TextView itemBodyNo;
    @BindView(R.id.item_layout_no)
    LinearLayout itemLayoutNo;
    @BindView(R.id.item_title_deal_date)
    TextView itemTitleDealDate;
    @BindView(R.id.item_body_deal_date)
    TextView itemBodyDealDate;
    @BindView(R.id.item_layout_deal_date)
    LinearLayout itemLayoutDealDate;
    @BindView(R.id.item_title_customer)
    TextView itemTitleCustomer;
    @BindView(R.id.item_body_customer)
    TextView itemBodyCustomer;
    @BindView(R.id.item_layout_customer)
    LinearLayout itemLayoutCustomer;
    @BindView(R.id.item_title_bill_date)
    TextView itemTitleBillDate;
    @BindView(R.id.item_body_bill_date)
    TextView itemBodyBillDate;
    @BindView(R.id.item_layout_bill_date)
    LinearLayout itemLayoutBillDate;
    @BindView(R.id.item_body_expire_date)
    TextView itemBodyExpireDate;
    @BindView(R.id.item_layout_expire_date)
    LinearLayout itemLayoutExpireDate;
    @BindView(R.id.item_body_post_type)
    TextView itemBodyPostType;
    @BindView(R.id.item_layout_post_type)
    LinearLayout itemLayoutPostType;
    @BindView(R.id.item_title_expire_date)
    TextView itemTitleExpireDate;


    /**
     * Used for starting activities, building confirmation dialogs and reading resources. Edit-text
     * and loading dialogs use MainApplication.currActivity instead.
     */
    Context mContext;

    /**
     * Stays null until setOnExpandListener is called. Until then, row clicks only record the
     * analytics click.
     */
    private RecycleViewHolderFactory.OnExpandListener onExpandListener;

    /**
     * Binds the views before anything else touches them. The row click is attached once here and
     * is not rebound in updateData.
     */
    public BillFirmStatesViewHolder(Context mContext, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = mContext;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup runs at click time, so the flag passed on is true when the detail
                // area is visible before the listener acts. For example, a collapsed row reports
                // false.
                View childLayout = v.findViewById(R.id.item_child_layout);
                if (onExpandListener != null) {
                    onExpandListener.onExpand(getPosition(), childLayout.getVisibility() == View.VISIBLE);
                }
                // Each click handler in this class ends with this analytics call, which records
                // the click with the Sensors Data SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Must run before updateData, because initView and fillData read these five fields to choose
     * every visibility, label, endpoint and extra.
     */
    public void init(int states, int billType, int postType, int direction, int billMedia) {
        this.states = states;
        this.billType = billType;
        this.postType = postType;
        this.direction = direction;
        this.billMedia = billMedia;
    }

    public void setOnExpandListener(RecycleViewHolderFactory.OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }


    /**
     * Does nothing for a null bean, so the row keeps whatever it showed before. Otherwise it sets
     * the expansion look, resets the detail rows and fills the data.
     */
    @Override
    public void updateData(BillFirmStatesBean content, int position) {
        if (content == null) {
            return;
        }
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another item.
        // The listeners and visibilities set below therefore belong to one bean only.
        setIsRecyclable(false);
        BillFirmStatesBean itemInfo = content;
        // The bean stores which position is expanded. For example, with expandItemPosition 3, only
        // the holder at position 3 shows the detail area on white; every other row collapses on
        // the light blue background.
        if (content.getExpandItemPosition() == position) {
            itemChildLayout.setVisibility(View.VISIBLE);
            layout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            itemChildLayout.setVisibility(View.GONE);
            layout.setBackgroundColor(Color.parseColor("#e8f4f9"));
        }
        // initView runs first because fillData then changes some of the same views, such as the
        // reason row and the button groups, according to the item's status.
        initView();
        fillData(itemInfo);
    }


    /**
     * Resets the visibility of the detail rows from the configuration alone. For example, postType
     * 0 with direction 1 shows the bill date row and the opponent row, and hides the publisher
     * row. The publisher row needs billType 0, direction 0 and postType 1 together.
     */
    private void initView() {
        itemLayoutNo.setVisibility(View.VISIBLE);
        itemLayoutDealDate.setVisibility(View.VISIBLE);
        itemLayoutCustomer.setVisibility(View.VISIBLE);
        itemLayoutBillDate.setVisibility(postType == 0 && direction == 1 ? View.VISIBLE : View.GONE);
        itemLayoutExpireDate.setVisibility(View.VISIBLE);
        itemLayoutPublisher.setVisibility(billType == 0 && direction == 0 && postType == 1 ? View.VISIBLE : View.GONE);
        itemLayoutOpp.setVisibility(postType == 1 || direction == 1 ? View.VISIBLE : View.GONE);
        itemLayoutPostType.setVisibility(postType == 1 ? View.VISIBLE : View.GONE);
        itemLayoutCredit.setVisibility(billType == 1 ? View.VISIBLE : View.GONE);
        itemLayoutDeclareTime.setVisibility(View.VISIBLE);
        itemLayoutRemark.setVisibility(View.VISIBLE);
        // Default for the reason row. When states is 0, fillData changes it again from the item's
        // status or sortStatus.
        itemLayoutReason.setVisibility(states > 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the bean's values into the summary titles and detail rows, chooses which button
     * groups show, and attaches the click handlers. Which getter feeds each view depends on
     * postType, direction and billType.
     */
    private void fillData(BillFirmStatesBean content) {

        // 查看数据展示规则
        String s2 = postType == 0 ? (direction == 0 && billType == 0 && CommonUtils.checkTextNull(content.getDraweeBank()) ? content.getDraweeBankTypeName() : content.getDraweeBank()) : (billType == 0 ? CommonUtils.formatNull(content.getAcceptingBank(), "不限") : CommonUtils.formatNull(content.getDraweeBank(), "不限"));
        // With billType 1, title 1 is recomputed as the drawee bank. The bare value is used for
        // postType 0, and "--" is the fallback for postType 1.
        if (billType == 1) {
            s2 = postType == 0 ? content.getDraweeBank() : CommonUtils.formatNull(content.getDraweeBank(), "--");
        }
        // With billType 0, title 1 shows the accepting bank only for a repost buy (postType 1,
        // direction 0). Every other combination shows the drawee bank.
        if (billType == 0) {
            s2 = (billType == 0 && postType == 1 && direction == 0) ? CommonUtils.formatNull(content.getAcceptingBank(), "--") : CommonUtils.formatNull(content.getDraweeBank(), "--");
        }
        // Amount column. A post buy uses remainAmount, a post sell uses sum, and any repost uses
        // declareAmount.
        String s3 = postType == 0 ? (direction == 0 ? content.getRemainAmount() : content.getSum()) : content.getDeclareAmount();
        String s4 = content.getDays();
        // Rate column. A post buy uses rate, a post sell uses price, and a repost uses tradeRate.
        String s5 = postType == 0 ? (direction == 0 ? content.getRate() : content.getPrice()) : content.getTradeRate();
        // Each value goes through CommonUtils.formatNull with "--" as the fallback, the same
        // pattern used for every text in this method.
        itemTitle1.setText(CommonUtils.formatNull(s2, "--"));
        itemTitle2.setText(CommonUtils.formatNull(s3, "--"));
        itemTitle3.setText(CommonUtils.formatNull(s4, "--"));
        itemTitle4.setText(CommonUtils.formatNull(s5, "--"));


        // A post buy shows detailId; every other combination shows batchId. The same rule builds
        // the id passed to the edit, push and deal screens further down.
        String s6 = (postType == 0 && direction == 0 ? content.getDetailId() : content.getBatchId());
        itemBodyNo.setText(CommonUtils.formatNull(s6, "--"));
        // The icon is icon_declare only when sourceType is exactly "申报". Any other value,
        // including null, gives icon_subcribe.
        itemIconNo.setImageResource("申报".equals(content.getSourceType()) ? R.drawable.icon_declare : R.drawable.icon_subcribe);

        String status = content.getStatus();
        String sortStatus = content.getSortStatus();
        // For states 0, the button listeners depend on jzbFlag, and the visible groups depend on
        // the item's status strings. The else branch below covers every other states value.
        if (states == 0) {
            //jzbFlag 为 "1" 时需到 PC 端见证通中完成后续操作
            if (!"1".equals(content.getJzbFlag())) {
                // Dealed asks for confirmation in the irreversible-action dialog. Only confirm
                // sends setDealRequest with type 1, and outside touches do not close the dialog.
                itemDealed.setOnClickListener(v -> {
                    Dialog dialog = new Dialog(mContext, R.style.BillDiscountConfirmDialogStyle);
                    dialog.setContentView(R.layout.dialog_bill_irreversible);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.findViewById(R.id.confirm).setOnClickListener(v2 -> {
                        //成单
                        setDealRequest(content, 1, "", states);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                    });
                    dialog.findViewById(R.id.cancel).setOnClickListener(v2 -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Go next uses the same confirmation dialog, but confirm sends setDealRequest with
                // type 2.
                itemGoNext.setOnClickListener(v -> {
                    Dialog dialog = new Dialog(mContext, R.style.BillDiscountConfirmDialogStyle);
                    dialog.setContentView(R.layout.dialog_bill_irreversible);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.findViewById(R.id.confirm).setOnClickListener(v2 -> {
                        //归档
                        setDealRequest(content, 2, "", states);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v2);

                    });
                    dialog.findViewById(R.id.cancel).setOnClickListener(v2 -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Cancel deal asks for a reason. A null or empty reason shows a toast and closes
                // the dialog without sending anything. Otherwise setDealRequest is sent with type
                // 3 and the reason.
                itemCancelDeal.setOnClickListener(v -> {
                    final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
                    builder.setTitle(null);
                    builder.setLeftBtnColor(Color.parseColor("#2895e1"));
                    builder.setMessage("尊敬的客户：\n为了更好改进平台服务，请您简述原因：");

                    builder.setLeftText("确定",
                            (dialog, which) -> {
                                //撤销
                                String reason = builder.getEditTextInfo();
                                if (reason != null && reason.length() != 0) {
                                    setDealRequest(content, 3, reason, states);
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.getInstance().showMessage("请输入撤单原因");
                                    dialog.dismiss();
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            });

                    builder.setRightText("取消",
                            (dialog, which) -> {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            });
                    MyEditTextDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    // The dialog can be closed only by its two buttons: back presses and outside
                    // touches are ignored.
                    dialog.setCancelable(false);
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            } else {
                // With jzbFlag "1", dealed only shows a toast. The message asks agents to have
                // their customer act on the PC, and other users to act there themselves.
                itemDealed.setOnClickListener(v -> {
                    ToastUtils.getInstance().showMessage(CommonUserTypeUtil.isBillAgent() ? "请联系客户到PC端[见证通]中完成后续操作" : "请您到PC端[见证通]中完成后续操作");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                //代办无撤单操作
                if (!CommonUserTypeUtil.isBillAgent()) {
                    // For non-agents, cancel first asks the server about the order's status,
                    // sending the item's saleId as batchId. Only a success reply opens the reason
                    // dialog in showJZTCancelDialog.
                    itemCancelDeal.setOnClickListener(v -> {
                        //查询见证通订单状态，成功后弹出撤单原因输入框
                        String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_jzt_check_status);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("batchId", content.getSaleId());
                        final Dialog loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍候...");
                        loadingDialog.show();
                        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
                            @Override
                            public void onResponse(int what, String response) {
                                // The loading dialog is closed before the reply is parsed, so it
                                // goes away on success, on a server error and on a parse failure
                                // alike.
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // optString turns a JSON boolean true into "true", so either a
                                    // boolean or a string flag counts as success.
                                    if ("true".equals(jsonObject.optString("success"))) {
                                        showJZTCancelDialog(content);
                                        return;
                                    } else {
                                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(jsonObject));
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // Reached only when parsing threw, because both branches above
                                // return. It shows the generic error text built from a new
                                // Exception.
                                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                            }

                            @Override
                            public void onError(int what, Exception e) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // Network failure shows the same generic message; the exception
                                // passed in is not used for the text.
                                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
            //根据状态显示按钮和放弃原因
            if (TextUtils.isEmpty(sortStatus)) {
                // With an empty sortStatus and an empty status, nothing here runs, so the button
                // groups keep their previous visibility and the reason row keeps the value set by
                // initView.
                if (!TextUtils.isEmpty(status)) {
                    // "待撮合" shows the waiting buttons, but only for items whose sourceType is
                    // "申报". "交易中" shows the dealed buttons. Any other status hides both groups.
                    if (status.equals("待撮合") && "申报".equals(content.getSourceType())) {
                        itemBtnsWait.setVisibility(View.VISIBLE);
                        itemBtnsDeal.setVisibility(View.GONE);
                    } else if (status.equals("交易中")) {
                        itemBtnsDeal.setVisibility(View.VISIBLE);
                        itemBtnsWait.setVisibility(View.GONE);
                    } else {
                        itemBtnsWait.setVisibility(View.GONE);
                        itemBtnsDeal.setVisibility(View.GONE);
                    }

                    // The reason row is shown with the item's reason only for status "放弃".
                    // Otherwise it is hidden, whatever initView chose.
                    if (status.equals("放弃")) {
                        itemLayoutReason.setVisibility(View.VISIBLE);
                        String reason = (content.getReason());
                        itemBodyReason.setText(CommonUtils.formatNull(reason, "--"));
                    } else {
                        itemLayoutReason.setVisibility(View.GONE);
                    }
                }
            } else {
                // Follows the same shape as the status branch, using codes. "1" together with
                // sourceType "申报" shows the waiting buttons, "2" shows the dealed buttons, and "5"
                // shows the reason row.
                if (sortStatus.equals("1") && "申报".equals(content.getSourceType())) {
                    itemBtnsWait.setVisibility(View.VISIBLE);
                } else {
                    itemBtnsWait.setVisibility(View.GONE);
                }
                if (sortStatus.equals("2")) {
                    itemBtnsDeal.setVisibility(View.VISIBLE);
                } else {
                    itemBtnsDeal.setVisibility(View.GONE);
                }
                if (sortStatus.equals("5")) {
                    itemLayoutReason.setVisibility(View.VISIBLE);
                    String reason = (content.getReason());
                    itemBodyReason.setText(CommonUtils.formatNull(reason, "--"));
                } else {
                    itemLayoutReason.setVisibility(View.GONE);
                }
            }

        } else {
            // Outside states 0, visibility follows the states value alone. Waiting buttons need
            // states 1 and a "申报" source, dealed buttons need states 2, and the reason row needs
            // states above 4.
            itemBtnsWait.setVisibility((states == 1 && "申报".equals(content.getSourceType())) ? View.VISIBLE : View.GONE);//代办申报需要显示
            itemBtnsDeal.setVisibility(states == 2 ? View.VISIBLE : View.GONE);
            itemLayoutReason.setVisibility(states > 4 ? View.VISIBLE : View.GONE);
        }

        // Label for the customer row. The default stays for a post buy by a non-"企业" type and for
        // a repost buy. A post buy by "企业" becomes 买入企业. A post sell becomes 贴  现  人 for billType
        // 0 and 卖出企业 for any other billType. A repost sell becomes 卖出机构.
        String s = "买入机构：";
        if (postType == 0 && direction == 0) {
            if ("企业".equals(content.getType())) {
                s = "买入企业：";
            }
        } else if (billType == 0 && postType == 0 && direction == 1) {
            s = "贴  现  人：";
        } else if (billType != 0 && postType == 0 && direction == 1) {
            s = "卖出企业：";
        } else if (postType == 1 && direction == 1) {
            s = "卖出机构：";
        }
        itemTitleCustomer.setText(CommonUtils.formatNull(s, "--"));
        // A post buy shows bankName, a post sell shows discounterName, and a repost shows
        // declareBankName.
        String s7 = postType == 0 ? (direction == 0 ? content.getBankName() : content.getDiscounterName()) : content.getDeclareBankName();
        itemBodyCustomer.setText(CommonUtils.formatNull(s7, "--"));

        // The deal date comes from discountDate, discountDateN or dealDateymd, under the same
        // postType and direction split as the customer name.
        String s8 = postType == 0 ? (direction == 0 ? content.getDiscountDate() : content.getDiscountDateN()) : content.getDealDateymd();
        itemBodyDealDate.setText(CommonUtils.formatNull(s8, "--"));

        // Runs for the same postType 0, direction 1 case in which initView shows the bill date
        // row. A non-empty issueDate is shown under the 出票日 label. Otherwise expectIssueTime is
        // shown under 预期出票, with "--" if it is empty too.
        if (postType == 0 && direction == 1) {
            boolean hasBillDate = content.getIssueDate() != null && content.getIssueDate().length() > 0;
            String s9 = hasBillDate ? content.getIssueDate() : content.getExpectIssueTime();
            itemTitleBillDate.setText(hasBillDate ? "出  票  日：" : "预期出票：");
            itemBodyBillDate.setText(CommonUtils.formatNull(s9, "--"));
        }

        itemBodyExpireDate.setText(CommonUtils.formatNull(content.getMaturityDate(), "--"));

        // A post shows remark in the remark row; a repost shows attention.
        String s11 = postType == 0 ? (content.getRemark()) : (content.getAttention());
        itemBodyRemark.setText(CommonUtils.formatNull(s11, "--"));

        // Both rows are always filled. Whether they are seen depends on the visibilities set in
        // initView.
        itemBodyPostType.setText(CommonUtils.formatNull(content.getEbaAcceptType(), "--"));
        itemBodyPublisher.setText(CommonUtils.formatNull((content.getDraweeBank()), "--"));
        // Filled only for billType 1, the one case in which initView shows the credit row. Here
        // postType 0 uses draweeBankTypeName and a repost uses acceptingBank.
        if (billType == 1) {
            String s14 = postType == 0 ? content.getDraweeBankTypeName() : (content.getAcceptingBank());
            itemBodyCredit.setText(CommonUtils.formatNull(s14, "--"));
        }

        String s13 = postType == 1 ? (content.getTradeType()) : null;
        // Uses the same condition as the opponent row's visibility in initView. A post reads
        // opponent and a repost reads opponentReq.
        if (postType == 1 || direction == 1) {
            String s12 = postType == 0 ? (content.getOpponent()) : (content.getOpponentReq());
            itemBodyOpp.setText(CommonUtils.formatNull(s12, "--"));
        }
        // Both post directions show submitTime; a repost shows updateTime.
        String s1 = postType == 0 ? (direction == 0 ? content.getSubmitTime() : content.getSubmitTime()) : content.getUpdateTime();
        itemBodyDeclareTime.setText(CommonUtils.formatNull(s1, "--"));
        // Fills the reason text for states above 4, where initView already showed the reason row.
        if (states > 4) {
            String reason = (content.getReason());
            itemBodyReason.setText(CommonUtils.formatNull(reason, "--"));
        }

        // The witness flag icon appears only for states 1, 2 or 4, and only when jzbFlag is "1".
        // States 0 never shows it.
        if ((states == 1 || states == 2 || states == 4) && "1".equals(content.getJzbFlag())) {
            itemJztFlag.setVisibility(View.VISIBLE);
        } else {
            itemJztFlag.setVisibility(View.GONE);

        }

        //闪贴入口
        itemGoNext.setVisibility(View.VISIBLE);
        // itemGoNext is made visible just above on every bind; only the states 2 witness branch
        // below hides it again. initGoDiscount then decides whether the fast-discount entry shows.
        initGoDiscount(content);

        // The update button appears for states 0 only on "申报" items whose status is "待撮合" or whose
        // sortStatus is "1". With both strings empty it keeps its previous visibility. Every other
        // case hides it, but states 1 turns it back on just below.
        if (states == 0 && "申报".equals(content.getSourceType())) {
            if (TextUtils.isEmpty(sortStatus)) {
                if (!TextUtils.isEmpty(status)) {
                    if (status.equals("待撮合") && "申报".equals(content.getSourceType())) {
                        itemUpdate.setVisibility(View.VISIBLE);
                    } else {
                        itemUpdate.setVisibility(View.GONE);
                    }
                }
            } else {
                if (sortStatus.equals("1")) {
                    itemUpdate.setVisibility(View.VISIBLE);
                } else {
                    itemUpdate.setVisibility(View.GONE);
                }
            }
        } else {
            itemUpdate.setVisibility(View.GONE);
        }

        // Wires the waiting actions (update, push, deal and cancel). For states 1 the update
        // button is forced visible whatever the item's source.
        if (states == 1 || states == 0) {

            if (states == 1) {
                itemUpdate.setVisibility(View.VISIBLE);
            }
            // Captured once per bind and shared by the update, push and deal handlers below. It
            // follows the same detailId or batchId rule as the number row.
            final String id = (postType == 0 && direction == 0 ? content.getDetailId() : content.getBatchId());
            // The edit screen depends on postType and direction. Both post screens also get the
            // whole bean as "data", which this putExtra overload accepts only for a Serializable
            // or Parcelable bean. The repost screen gets the id alone.
            itemUpdate.setOnClickListener(view -> {
                if (postType == 0) {
                    if (direction == 0) {
                        Intent intent = new Intent(mContext, BillFirmPostBuyEditActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("data", content);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, BillFirmPostSaleEditActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("data", content);
                        mContext.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, BillFirmRepostEditActivity.class);
                    intent.putExtra("id", id);
                    mContext.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // The push screen gets the id together with direction and postType, so it knows which
            // kind of quote it is handling.
            itemPush.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, BillFirmStatesPushActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("direction", direction);
                intent.putExtra("postType", postType);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The deal screen gets the same extras as the push screen, plus the current states
            // value.
            itemDeal.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, BillFirmStatesDealActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("direction", direction);
                intent.putExtra("postType", postType);
                intent.putExtra("states", states);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Cancel for a waiting item asks for a reason, then posts to the post or repost
            // waiting-cancel endpoint chosen by postType. An empty reason only shows a toast.
            itemCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View vv) {
                    //撤销
                    final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
                    builder.setTitle(null);
                    builder.setLeftBtnColor(Color.parseColor("#2895e1"));
                    builder.setMessage("尊敬的客户：\n为了更好改进平台服务，请您简述原因：");

                    builder.setLeftText("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String reason = builder.getEditTextInfo();
                                    if (reason != null && reason.length() != 0) {
                                        final String url = postType == 0 ? (RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_firm_deal_wait_action_post)) : (RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_firm_deal_wait_action_repost));
                                        HashMap<String, String> map = new HashMap<>();
                                        // Gives the same id as the captured one above: detailId
                                        // for a post buy, otherwise batchId.
                                        map.put("batchId", postType == 0 ? (direction == 0 ? content.getDetailId() : content.getBatchId()) : (content.getBatchId()));
                                        map.put("direction", (direction + 1) + "");
                                        map.put("reason", reason);
                                        final Dialog loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍候...");
                                        loadingDialog.show();
                                        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
                                            @Override
                                            public void onResponse(int what, String response) {
                                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                                    loadingDialog.dismiss();
                                                }
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    if ("true".equals(jsonObject.optString("success"))) {
                                                        // A successful cancel posts the refresh event for
                                                        // states 5 through dealCancelAction.
                                                        dealCancelAction();
                                                    } else {
                                                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(jsonObject));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(int what, Exception e) {
                                                // Lets CommonCallBack's own onError handle the
                                                // failure first, then closes the loading dialog.
                                                super.onError(what, e);
                                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                                    loadingDialog.dismiss();
                                                }
                                            }
                                        });
                                        // The reason dialog closes as soon as the request is sent,
                                        // without waiting for the reply.
                                        dialog.dismiss();
                                    } else {
                                        ToastUtils.getInstance().showMessage("请输入撤单原因");
                                        dialog.dismiss();
                                    }
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });

                    builder.setRightText("取消",
                            (dialog, which) -> {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            });
                    MyEditTextDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(vv);
                }
            });
        } else if (states == 2 || states == 0) {

            // Handles states 2. Without the witness flag, the three dealed-row buttons get the
            // white style and open the same dialogs as in the states 0 branch, sending
            // setDealRequest with type 1, 2 or 3.
            if (!"1".equals(content.getJzbFlag())) {
                if (states == 2) {
                    itemDealed.setBackgroundResource(R.drawable.shape_rect_white2);
                    itemGoNext.setBackgroundResource(R.drawable.shape_rect_white2);
                    itemCancelDeal.setBackgroundResource(R.drawable.shape_rect_white2);
                    itemCancelDeal.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    itemDealed.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    itemGoNext.setTextColor(mContext.getResources().getColor(R.color.color_333));
                }
                itemDealed.setOnClickListener(v -> {
                    Dialog dialog = new Dialog(mContext, R.style.BillDiscountConfirmDialogStyle);
                    dialog.setContentView(R.layout.dialog_bill_irreversible);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.findViewById(R.id.confirm).setOnClickListener(view -> {
                        //成单
                        setDealRequest(content, 1, "", states);

                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    dialog.findViewById(R.id.cancel).setOnClickListener(view -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemGoNext.setOnClickListener(v -> {
                    Dialog dialog = new Dialog(mContext, R.style.BillDiscountConfirmDialogStyle);
                    dialog.setContentView(R.layout.dialog_bill_irreversible);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.findViewById(R.id.confirm).setOnClickListener(view -> {
                        //归档

                        setDealRequest(content, 2, "", states);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    dialog.findViewById(R.id.cancel).setOnClickListener(view -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                itemCancelDeal.setOnClickListener(v -> {
                    final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
                    builder.setTitle(null);
                    builder.setLeftBtnColor(Color.parseColor("#2895e1"));
                    builder.setMessage("尊敬的客户：\n为了更好改进平台服务，请您简述原因：");

                    builder.setLeftText("确定",
                            (dialog, which) -> {
                                //撤销
                                String reason = builder.getEditTextInfo();
                                if (reason != null && reason.length() != 0) {
                                    setDealRequest(content, 3, reason, states);
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.getInstance().showMessage("请输入撤单原因");
                                    dialog.dismiss();
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            });

                    builder.setRightText("取消",
                            (dialog, which) -> {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            });
                    MyEditTextDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // With the witness flag, states 2 hides go next and greys out dealed, which then
                // only shows the PC-side toast.
                if (states == 2) {
                    itemGoNext.setVisibility(View.GONE);
                    itemDealed.setBackgroundResource(R.drawable.shape_rect_gray);
                    itemDealed.setTextColor(mContext.getResources().getColor(R.color.color_777777));
                }
                itemDealed.setOnClickListener(v -> {
                    ToastUtils.getInstance().showMessage(CommonUserTypeUtil.isBillAgent() ? "请联系客户到PC端[见证通]中完成后续操作" : "请您到PC端[见证通]中完成后续操作");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Agents get a greyed-out cancel that only shows a toast. Non-agents keep the
                // white style and go through the same status check and reason dialog as in the
                // states 0 witness branch.
                if (CommonUserTypeUtil.isBillAgent()) {
                    if (states == 2) {
                        itemCancelDeal.setBackgroundResource(R.drawable.shape_rect_gray);
                        itemCancelDeal.setTextColor(mContext.getResources().getColor(R.color.color_777777));
                        itemCancelDeal.setOnClickListener(v -> {
                            ToastUtils.getInstance().showMessage("请联系客户到PC端[见证通]中完成后续操作");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                } else {
                    if (states == 2) {
                        itemCancelDeal.setBackgroundResource(R.drawable.shape_rect_white2);
                        itemCancelDeal.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    }
                    itemCancelDeal.setOnClickListener(v -> {
                        //查询见证通订单状态，成功后弹出撤单原因输入框
                        String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_jzt_check_status);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("batchId", content.getSaleId());
                        final Dialog loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍候...");
                        loadingDialog.show();
                        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
                            @Override
                            public void onResponse(int what, String response) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if ("true".equals(jsonObject.optString("success"))) {
                                        showJZTCancelDialog(content);
                                        return;
                                    } else {
                                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(jsonObject));
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                            }

                            @Override
                            public void onError(int what, Exception e) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        }
    }

    /**
     * Declared after fillData but bound by the same ButterKnife.bind call in the constructor,
     * before initView or fillData can read them.
     */
    @BindView(R.id.item_body_reason)
    TextView itemBodyReason;
    @BindView(R.id.item_title_reason)
    TextView itemTitleReason;
    @BindView(R.id.item_jzt_flag)
    ImageView itemJztFlag;
    @BindView(R.id.item_layout_reason)
    LinearLayout itemLayoutReason;
    @BindView(R.id.item_go_discount)
    TextView itemGoDiscount;

    /**
     * 初始化闪贴的入口
     */
    private void initGoDiscount(final BillFirmStatesBean content) {
        itemGoDiscount.setVisibility(states < 2 && billType == 0 && postType == 0 && direction == 1 && billMedia == 0 && !"申报".equals(content.getSourceType()) && "1".equals(content.getFastFlag()) ? View.VISIBLE : View.GONE);
        itemGoDiscount.setOnClickListener(view -> {
            // Stored in the field, so that the callbacks below dismiss it.
            loadingDialog = DialogManager.createLoadingDialog(mContext, "正在加载中，请稍候...");
            loadingDialog.show();
            String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_fumin_bill_info_list);
            HashMap<String, String> map = new HashMap<>();
            // The request always sends direction "1", matching the direction 1 that the visibility
            // rule requires.
            map.put("direction", "1");
            map.put("ebaid", content.getEbaid());
            map.put("buyid", content.getBuyId());
            map.put("saleid", content.getSaleId());
            RequestManager.setStringRequest(url, RequestMethod.POST, map, 1741, new CommonCallBack() {
                @Override
                public void onResponse(int what, String response) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("true".equals(jsonObject.optString("success"))) {
                            //有提示语时只提示，否则跳转到闪贴
                            JSONObject data = jsonObject.optJSONObject("data");
                            // A missing data object gives a null tip. A non-blank tip is only
                            // shown as a toast, and no screen opens.
                            String tip = data == null ? null : data.optString("fastTip");
                            if (CommonUtils.isNotBlank(tip)) {
                                ToastUtils.getInstance().showMessage(tip);
                            } else {
                                Intent intent;
                                // States 0 opens BillFirmBillParActivity with states 0. Any other
                                // value opens BillFirmFastDiscountActivity with states 1.
                                if (states == 0) {
                                    intent = new Intent(mContext, BillFirmBillParActivity.class);
                                    intent.putExtra("states", 0);
                                } else {
                                    intent = new Intent(mContext, BillFirmFastDiscountActivity.class);
                                    intent.putExtra("states", 1);
                                }
                                // The same ebaid, buyid and saleid sent in the request are passed
                                // on, together with certId and fixed position and origin extras.
                                intent.putExtra("direction", "1");
                                intent.putExtra("ebaid", content.getEbaid());
                                intent.putExtra("buyid", content.getBuyId());
                                intent.putExtra("saleid", content.getSaleId());
                                intent.putExtra("certId", content.getCertId());
                                intent.putExtra("currentP1", 0);
                                intent.putExtra("currentP2", 1);
                                intent.putExtra("currentP3", 0);
                                intent.putExtra("currentP4", 1);
                                intent.putExtra("isFromFirmAll", false);
                                intent.putExtra("isFromDeal", true);
                                mContext.startActivity(intent);
                            }
                        } else {
                            String error = RequestManager.getHttpErrorMsg(jsonObject);
                            ToastUtils.getInstance().showMessage(error);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                    }
                }

                @Override
                public void onError(int what, Exception e) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    /**
     * Sends a dealed-row action. Type 1 sends state 1003, type 2 sends 1007, and any other type
     * sends 1004; currentstate is 1006 in all three. The id is ebaid for a post and bbaId for a
     * repost, and the current direction is sent as "type".
     */
    private void setDealRequest(BillFirmStatesBean data, int type, String reason, int state) {
        String url = postType == 0 ? (RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_firm_deal_action_post)) :
                (RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_firm_deal_action_repost));
        HashMap<String, String> map = new HashMap<>();
        String id = postType == 0 ? data.getEbaid() : data.getBbaId();
        map.put("ID", id);
        map.put("type", direction + "");
        map.put("reason", reason);
        // The mac input is built in this order: cached userId, id, direction, the state and
        // currentstate digits, then the cached encryptRandom. For example, type 2, direction 0 and
        // id "A9" give userId + "A9" + "0" + "10071006" + encryptRandom. Changing the order
        // changes the digest.
        StringBuilder mac = new StringBuilder();

        if (type == 1) {
            map.put("state", "1003");
            map.put("currentstate", "1006");
            mac.append(SPUtils.readStringFromCache("userId")).append(id).append(direction).append("10031006").append(SPUtils.readStringFromCache("encryptRandom"));
        } else if (type == 2) {
            map.put("state", "1007");
            map.put("currentstate", "1006");
            mac.append(SPUtils.readStringFromCache("userId")).append(id).append(direction).append("10071006").append(SPUtils.readStringFromCache("encryptRandom"));
        } else {
            map.put("state", "1004");
            map.put("currentstate", "1006");
            mac.append(SPUtils.readStringFromCache("userId")).append(id).append(direction).append("10041006").append(SPUtils.readStringFromCache("encryptRandom"));
        }
        // Only the MD5 result of the joined string is sent; the parts themselves are not.
        map.put("mac", SecurityUtils.generateMD5(mac.toString()));
        final Dialog loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍候...");
        loadingDialog.show();
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("true".equals(jsonObject.optString("success"))) {
                        // Each success maps to a refresh event. Type 1 posts states 3, type 2
                        // posts states 4, and any other type goes through dealCancelAction, which
                        // posts states 5.
                        if (type == 1) {
                            //成单
                            dealedAction(state);
                        } else if (type == 2) {
                            //归档
                            goNextAction(state);
                        } else {
                            //撤单
                            dealCancelAction();
                        }
                    } else {
                        // A reply without a code reads as -1 and ends in the toast branch. Only
                        // code 20014 shows the message in a modal dialog with a single confirm
                        // button.
                        int errorCode = jsonObject.optInt("code", -1);
                        if (errorCode == 20014) {
                            String msg = BillCommonUtils.getErrorMsgFromJson(jsonObject);
                            DialogUtils.showMDialog("NULL", "尊敬的客户\n" + msg, "确认", "", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });


                        } else {
                            ToastUtils.getInstance().showMessage(BillCommonUtils.getErrorMsgFromJson(jsonObject));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Both parse failures in this method show the generic error toast, unlike the
                    // cancel callbacks in fillData, which only log.
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
                }

            }

            @Override
            public void onError(int what, Exception e) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
            }
        });
    }

    //见证通撤单原因输入框
    final void showJZTCancelDialog(BillFirmStatesBean content) {
        final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
        builder.setTitle(null);
        builder.setLeftBtnColor(Color.parseColor("#2895e1"));
        builder.setMessage("尊敬的客户：\n为了更好改进平台服务，请您简述原因：");

        builder.setLeftText("确定",
                (dialog, which) -> {
                    //撤销
                    String reason = builder.getEditTextInfo();
                    if (reason != null && reason.length() != 0) {
                        goJZTCancelRequest(content, reason);
                        dialog.dismiss();
                    } else {
                        ToastUtils.getInstance().showMessage("请输入撤单原因");
                        dialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });

        builder.setRightText("取消",
                (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
        MyEditTextDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Marks the witness order with status "交易失败" and the given reason, sending saleId as batchId
     * and buyId as buyBatchId through the one-argument formatNull. On success it posts the same
     * refresh event as the other cancel paths.
     */
    private void goJZTCancelRequest(BillFirmStatesBean data, String reason) {
        String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_bill_jzt_update_status);
        HashMap<String, String> map = new HashMap<>();
        map.put("batchId", CommonUtils.formatNull(data.getSaleId()));
        map.put("buyBatchId", CommonUtils.formatNull(data.getBuyId()));
        map.put("status", "交易失败");
        map.put("reason", reason);
        final Dialog loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍候...");
        loadingDialog.show();
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("true".equals(jsonObject.optString("success"))) {
                        dealCancelAction();
                        // Both result branches return, so the generic toast below shows only when
                        // parsing throws.
                        return;
                    } else {
                        ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(jsonObject));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
            }

            @Override
            public void onError(int what, Exception e) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(new Exception()));
            }
        });
    }

    /**
     * Posts a FIRM refresh event whose bundle always carries states 3, whatever value is passed
     * in.
     */
    private void dealedAction(int states) {
        BillBaseRefreshEvent billBaseRefreshEvent = new BillBaseRefreshEvent();
        billBaseRefreshEvent.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM);
        Bundle bundle = new Bundle();
        bundle.putInt("states", 3);
        billBaseRefreshEvent.setBundle(bundle);
        EventBus.getDefault().post(billBaseRefreshEvent);

    }

    /**
     * Posts a FIRM refresh event whose bundle carries states 4.
     */
    private void goNextAction(int states) {
        BillBaseRefreshEvent billBaseRefreshEvent = new BillBaseRefreshEvent();
        billBaseRefreshEvent.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM);
        Bundle bundle = new Bundle();
        bundle.putInt("states", 4);
        billBaseRefreshEvent.setBundle(bundle);
        EventBus.getDefault().post(billBaseRefreshEvent);
    }

    /**
     * Shared by all three cancel paths: setDealRequest type 3, the waiting-cancel request and the
     * witness cancel. It refreshes both FIRM and FIRM_DEAL with states 5.
     */
    private void dealCancelAction() {
        BillBaseRefreshEvent billBaseRefreshEvent = new BillBaseRefreshEvent();
        billBaseRefreshEvent.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM);
        billBaseRefreshEvent.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_DEAL);
        Bundle bundle = new Bundle();
        bundle.putInt("states", 5);
        billBaseRefreshEvent.setBundle(bundle);
        EventBus.getDefault().post(billBaseRefreshEvent);

    }

}
