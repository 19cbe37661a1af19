/*
 * Binds one row of a list of firm bill deals that await a decision, and sends the user's agree or
 * disagree choice to the server. updateData styles the row from the bean's state and fills its
 * fields, choosing labels and sources from postType and direction as set by init. It also wires
 * the two buttons to setDealRequest, which builds signed parameters. For a qualifying 电票 deal,
 * setDealRequest hands the request to the pay-type screen. Otherwise it posts the request itself
 * and, on success, runs agreeAction or disagreeAction, which post EventBus refresh and finish
 * events.
 */
package com.sybero.pbd.widget.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dz.base.dialog.MyEditTextDialog;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.bean.BillFirmStatesDealBean;
import com.sybero.pbd.entity.event.ActivityFinishEvent;
import com.sybero.pbd.entity.event.BillBaseRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.BillCommonUtils;
import com.sybero.pbd.ui.business.bill.BillSelectPayTypeActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmStatesDealActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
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

public class BillFirmStatesDealViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<BillFirmStatesDealBean> {
    @BindView(R.id.item_title_layout)
    LinearLayout itemTitleLayout;
    @BindView(R.id.item_title_icon)
    ImageView itemTitleIcon;
    @BindView(R.id.item_title_no)
    TextView itemTitleNo;
    @BindView(R.id.item_title_states)
    TextView itemTitleStates;
    @BindView(R.id.item_body_bill_states)
    TextView itemBodyBillStates;
    @BindView(R.id.item_title_bill_states)
    TextView itemTitleBillStates;
    @BindView(R.id.item_body_publisher)
    TextView itemBodyPublisher;
    @BindView(R.id.item_title_publisher)
    TextView itemTitlePublisher;
    @BindView(R.id.item_body_amt)
    TextView itemBodyAmt;
    @BindView(R.id.item_title_amt)
    TextView itemTitleAmt;
    @BindView(R.id.item_body_limit)
    TextView itemBodyLimit;
    @BindView(R.id.item_title_limit)
    TextView itemTitleLimit;
    @BindView(R.id.item_body_rate)
    TextView itemBodyRate;
    @BindView(R.id.item_title_rate)
    TextView itemTitleRate;
    @BindView(R.id.item_body_opp)
    TextView itemBodyOpp;
    @BindView(R.id.item_title_opp)
    TextView itemTitleOpp;
    @BindView(R.id.item_body_place)
    TextView itemBodyPlace;
    @BindView(R.id.item_title_place)
    TextView itemTitlePlace;
    @BindView(R.id.item_body_deal_date)
    TextView itemBodyDealDate;
    @BindView(R.id.item_title_deal_date)
    TextView itemTitleDealDate;
    @BindView(R.id.item_body_declare_time)
    TextView itemBodyDeclareTime;
    @BindView(R.id.item_title_declare_time)
    TextView itemTitleDeclareTime;
    @BindView(R.id.item_btn_disagree)
    LinearLayout itemBtnDisagree;
    @BindView(R.id.item_btn_agree)
    LinearLayout itemBtnAgree;
    @BindView(R.id.item_btns)
    RelativeLayout itemBtns;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.item_default_layout)
    LinearLayout itemDefaultLayout;

    /**
     * Context passed in by the adapter; it is used to start the pay-type and states activities,
     * while dialogs and URL strings use MainApplication.currActivity instead.
     */
    private Context mContext;

    /**
     * 0 selects the post URL, 万 amounts and the 电票 pay-type check; any other value selects the
     * repost URL and 亿 amounts.
     */
    private int postType = 0;

    /**
     * Passed unchanged from init into the request callbacks and on to agreeAction and
     * disagreeAction.
     */
    private int states;

    private String batchId;


    /**
     * Sent as the "type" parameter and folded into the mac string; 0 together with postType 0 also
     * shows the bill-states row. A non-zero value marks the pay-type screen as a sale.
     */
    private int direction = 0;

    public BillFirmStatesDealViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Must be called before updateData, since updateData and the click handlers read these fields;
     * until then postType and direction default to 0.
     */
    public void init(int postType, int direction, String batchId, int states) {
        this.postType = postType;
        this.direction = direction;
        this.batchId = batchId;
        this.states = states;
    }

    @Override
    public void updateData(final BillFirmStatesDealBean content, int index) {
        if (content == null) return;

        // State 0 and any unknown value both mean undecided, so the row keeps its action buttons.
        // States 1 and 2 are decided, so the buttons are hidden and the result label is shown;
        // only state 2 greys the row out.
        switch (content.getStates()) {
            case 0:
                setAllTextColor(false);
                itemTitleStates.setVisibility(View.GONE);
                itemBtns.setVisibility(View.VISIBLE);
                break;
            case 1:
                setAllTextColor(false);
                itemTitleStates.setText("同意");
                itemTitleStates.setVisibility(View.VISIBLE);
                itemBtns.setVisibility(View.GONE);
                break;
            case 2:
                setAllTextColor(true);
                itemTitleStates.setText("不同意");
                itemTitleStates.setVisibility(View.VISIBLE);
                itemBtns.setVisibility(View.GONE);
                break;
            default:
                setAllTextColor(false);
                itemTitleStates.setVisibility(View.GONE);
                itemBtns.setVisibility(View.VISIBLE);
                break;
        }

        // The bill-states title and body appear only when postType and direction are both 0; the
        // body text is set under the same condition further down.
        itemTitleBillStates.setVisibility(postType == 0 && direction == 0 ? View.VISIBLE : View.GONE);
        itemBodyBillStates.setVisibility(postType == 0 && direction == 0 ? View.VISIBLE : View.GONE);

        // The publisher label depends on bill type: 商票 gives "增信类别：", 财票 gives "承  兑  人：", and
        // anything else, null included, gives "承兑类别：".
        itemTitlePublisher.setText("商票".equals(content.getBillType())?"增信类别：":"财票".equals(content.getBillType())?"承  兑  人：":"承兑类别：");
        itemTitleAmt.setText(postType == 0 ? "金额(万)" : "金额(亿)");
        itemTitleRate.setText("利率(%)");

        // This local variable shadows the field set in init, so the title shows the bean's own id,
        // or "--" when it is null.
        String batchId = CommonUtils.formatNull(content.getBatchId(), "--");
        itemTitleNo.setText(batchId);
        itemBodyAmt.setText(CommonUtils.formatNull(content.getAmount(), "--"));
        itemBodyLimit.setText(CommonUtils.formatNull(content.getDays(), "--"));
        itemBodyRate.setText(CommonUtils.formatNull(content.getRateM(), "--"));
        itemBodyOpp.setText(CommonUtils.formatNull(content.getDiscounterName(), "--"));
        itemBodyPlace.setText(CommonUtils.formatNull(content.getDiscountAreaName(), "--"));
        if (postType == 0 && direction == 0) {
            itemBodyBillStates.setText(CommonUtils.formatNull(content.getIssueStatus(), "--"));
        }

        // The publisher value comes from one of three getters. For 银票 or 商票 it is
        // getDraweeBankTypeNameM when postType is 0 and getDraweeBankM otherwise. For other bill
        // types it is getDraweeBankM when postType is 0 and getDraweeBank otherwise.
        if ("银票".equals(content.getBillType())||"商票".equals(content.getBillType())){
            if (postType == 0) {
                itemBodyPublisher.setText(CommonUtils.formatNull(content.getDraweeBankTypeNameM(), "--"));
            } else {
                itemBodyPublisher.setText(CommonUtils.formatNull(content.getDraweeBankM(), "--"));
            }
        }else {
            if (postType == 0) {
                itemBodyPublisher.setText(CommonUtils.formatNull(content.getDraweeBankM(), "--"));
            } else {
                itemBodyPublisher.setText(CommonUtils.formatNull(content.getDraweeBank(), "--"));
            }
        }
        itemBodyDealDate.setText(CommonUtils.formatNull(content.getDiscountDateM(), "--"));
        itemBodyDeclareTime.setText(CommonUtils.formatNull(content.getSubmitTimeM(), "--"));

        // Listeners are replaced on every bind so that a recycled row acts on the bean it now
        // shows, not on an earlier one.
        itemBtnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the current activity, not on mContext, so it appears over
                // whatever screen is in front.
                final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
                builder.setTitle(null);
                builder.setLeftBtnColor(Color.parseColor("#2895e1"));
                builder.setMessage("尊敬的客户：\n为了更好改进平台服务，请您简述原因：");

                builder.setLeftText("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The typed text is read when 确定 is pressed and sent as the reason with
                        // reqType 2, the disagree request; it may be empty.
                        final String dialogContnet = builder.getEditTextInfo();
                        setDealRequest(content, 2, dialogContnet, states);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                    }
                });

                builder.setRightText("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

                MyEditTextDialog dialog = builder.create();
                // With both cancel paths turned off, only the two buttons can close the dialog, so
                // a reason is never dropped by a stray tap.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        itemBtnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree sends reqType 1 with an empty reason; no confirmation dialog is shown.
                setDealRequest(content, 1, "", states);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * True greys every title and body and sets the disagree icon. False restores the normal
     * palette: darker values for the id, amount, limit and rate, a blue state label, and grey for
     * the rest.
     */
    private void setAllTextColor(boolean isDataBlank) {
        if (isDataBlank) {
            itemTitleNo.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleStates.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleAmt.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleDealDate.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleDeclareTime.setTextColor(Color.parseColor("#aaaaaa"));

            itemTitleLimit.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleOpp.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitlePlace.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitlePublisher.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleRate.setTextColor(Color.parseColor("#aaaaaa"));
            itemTitleBillStates.setTextColor(Color.parseColor("#aaaaaa"));

            itemBodyBillStates.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyAmt.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyDealDate.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyDeclareTime.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyLimit.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyOpp.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyPlace.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyPublisher.setTextColor(Color.parseColor("#aaaaaa"));
            itemBodyRate.setTextColor(Color.parseColor("#aaaaaa"));

            itemTitleIcon.setImageResource(R.drawable.icon_subcribe_disagree);
        } else {
            itemTitleNo.setTextColor(Color.parseColor("#333333"));
            itemTitleStates.setTextColor(Color.parseColor("#2895e1"));
            itemTitleAmt.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleDealDate.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleDeclareTime.setTextColor(Color.parseColor("#6c6d6d"));

            itemTitleLimit.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleOpp.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitlePlace.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitlePublisher.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleRate.setTextColor(Color.parseColor("#6c6d6d"));
            itemTitleBillStates.setTextColor(Color.parseColor("#6c6d6d"));

            itemBodyBillStates.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyAmt.setTextColor(Color.parseColor("#333333"));
            itemBodyDealDate.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyDeclareTime.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyLimit.setTextColor(Color.parseColor("#333333"));
            itemBodyOpp.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyPlace.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyPublisher.setTextColor(Color.parseColor("#6c6d6d"));
            itemBodyRate.setTextColor(Color.parseColor("#333333"));

            itemTitleIcon.setImageResource(R.drawable.icon_subcribe);
        }
    }

    /**
     * Any reqType other than 1 is handled as disagree, both for the state code and for the
     * follow-up action after success.
     */
    private void setDealRequest(final BillFirmStatesDealBean content, final int reqType, String reason, final int states) {
        String action = "";
        if (postType == 0) {
            action = RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_firm_deal_action_post);
        } else {
            action = RootApplication.getBaseUrl() + MainApplication.currActivity.getString(R.string.url_bill_firm_deal_action_repost);
        }
        // The server reads the id, the direction as "type", and the reason; the state codes and
        // mac are added next.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ID", content.getEbaid());
        params.put("type", direction + "");
        params.put("reason", reason);

        String s = "";

        // Agree moves from 1001 to 1006 and disagree from 1001 to 1004. The mac string repeats
        // these codes in the same order, state then current state, so the two must change
        // together.
        if (reqType == 1) {
            params.put("state", "1006");
            params.put("currentstate", "1001");
            // For example, with direction 0, agree hashes userId + ebaid + "0" + "10061001" +
            // encryptRandom. The ebaid and direction are concatenated with no separator.
            s = SPUtils.readStringFromCache("userId") + content.getEbaid() + direction + "10061001" + SPUtils.readStringFromCache("encryptRandom");
        } else {
            params.put("state", "1004");
            params.put("currentstate", "1001");
            s = SPUtils.readStringFromCache("userId") + content.getEbaid() + direction + "10041001" + SPUtils.readStringFromCache("encryptRandom");
        }

        // The mac is computed before acceptTradeType is added below, so that key is not part of
        // the hashed string.
        params.put("mac", SecurityUtils.generateMD5(s));


        // 电票：满足条件时跳转至支付方式选择页
        if (postType == 0 && "电票".equals(content.getBillMedia())) {
            // A deal qualifies when its tradeType contains "1" and its witnessFlag is "1". The
            // pay-type screen then receives the URL, the full params with mac, httpCode 1734 and
            // reqType, and this method returns without sending anything itself.
            if (content.getTradeType() != null && content.getTradeType().contains("1") && "1".equals(content.getWitnessFlag())) {
                Intent intent = new Intent(mContext, BillSelectPayTypeActivity.class);
                intent.putExtra("isAccepter", true);
                intent.putExtra("isSale", direction != 0);
                intent.putExtra("url", action);
                intent.putExtra("params", params);
                intent.putExtra("httpCode", 1734);
                intent.putExtra("reqType", reqType);
                intent.putExtra("companyCode", content.getCompanyId());
                // Inside this branch tradeType is already non-null and contains "1", so this
                // expression always evaluates to true.
                intent.putExtra("canAcceptJZT", content.getTradeType() == null ? false
                        : content.getTradeType().contains("1") ? true : false);
                mContext.startActivity(intent);
                return;
            } else {
                // Electronic deals that do not qualify are sent directly with acceptTradeType 0;
                // other media or postType values get no such key.
                params.put("acceptTradeType", "0");
            }
        }


        // The loading dialog is dismissed in both onResponse and onError, so it does not stay on
        // screen once the request completes.
        final Dialog loadingDialog = DialogManager.createLoadingDialog(MainApplication.currActivity, "请稍候...");
        loadingDialog.show();

        RequestManager.setStringRequest(action, RequestMethod.POST, params, 9999, new CommonCallBack() {
            @Override
            public void onResponse(int i, String s) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString turns both a JSON boolean true and the string "true" into "true",
                    // so either form counts as success.
                    boolean success = "true".equals(jsonObject.optString("success"));
                    if (success) {
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        // A missing data object yields a null tip, which isNotBlank treats as
                        // absent.
                        String showTip = dataObject == null ? null : dataObject.optString("showTip");
                        if (CommonUtils.isNotBlank(showTip)) {
                            ToastUtils.getInstance().showMessage(showTip);
                        }
                        String fastTip = dataObject == null ? null : dataObject.optString("fastTip");
                        // When fastTip is present, the follow-up action waits until the user taps
                        // "我知道啦". Without it, the action runs at once.
                        if (CommonUtils.isNotBlank(fastTip)) {
                            DialogUtils.showMDialog("温馨提示", fastTip, "我知道啦", "", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (reqType == 1) {
                                        agreeAction(content, states);
                                    } else {
                                        disagreeAction(states);
                                    }
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                        } else {
                            if (reqType == 1) {
                                agreeAction(content, states);
                            } else {
                                disagreeAction(states);
                            }
                        }
                    } else {
                        // On a false success flag only an error toast is shown, and neither
                        // refresh event is posted.
                        ToastUtils.getInstance().showMessage(BillCommonUtils.getErrorMsgFromJson(jsonObject));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.getInstance().showMessage("操作失败，请稍后重试");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, Exception e) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void agreeAction(BillFirmStatesDealBean content, int states) {
        //定向刷新
        BillBaseRefreshEvent billBaseRefreshEvent = new BillBaseRefreshEvent();
        billBaseRefreshEvent.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM);
        Bundle bundle = new Bundle();
        bundle.putInt("states", 2);
        billBaseRefreshEvent.setBundle(bundle);
        EventBus.getDefault().post(billBaseRefreshEvent);


        Intent intent = new Intent(mContext, BillFirmStatesActivity.class);
        intent.putExtra("states", 2);
        // currentP1 maps the bill type to a tab: 0 for 银票, 1 for 商票, and 2 for any other type,
        // null included. currentP3 and currentP4 carry postType and direction into the new screen.
        int currentP1 = 2;
        if ("银票".equals(content.getBillType())) {
            currentP1 = 0;
        } else if ("商票".equals(content.getBillType())) {
            currentP1 = 1;
        }
        intent.putExtra("currentP1", currentP1);
        intent.putExtra("currentP2", 1);
        intent.putExtra("currentP3", postType);
        intent.putExtra("currentP4", direction);
        mContext.startActivity(intent);

        // A second event without a bundle refreshes the FIRM, FIRM_DEAL and FIRM_ALL lists
        // together.
        BillBaseRefreshEvent event = new BillBaseRefreshEvent();
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM);
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_DEAL);
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_ALL);
        EventBus.getDefault().post(event);

        // This finish event is posted after the states activity has been started, so the deal
        // screen closes and the states screen is left in front.
        ActivityFinishEvent activityFinishEvent = new ActivityFinishEvent();
        activityFinishEvent.setCls(BillFirmStatesDealActivity.class);
        EventBus.getDefault().post(activityFinishEvent);
    }

    private void disagreeAction(int states) {
        // Disagree keeps the user on the current screen and only refreshes the three lists,
        // passing states 1 rather than the states 2 used after agree.
        BillBaseRefreshEvent event = new BillBaseRefreshEvent();
        Bundle bundle = new Bundle();
        bundle.putInt("states", 1);
        event.setBundle(bundle);
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM);
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_DEAL);
        event.addEnum(BillBaseRefreshEvent.BillBaseRefreshEventEnum.FIRM_ALL);
        EventBus.getDefault().post(event);
    }

}
