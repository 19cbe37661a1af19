/*
 * Binds one quote message (rate, amount, term, grade, publisher, contact) to an expandable list
 * row and lets the user accept it. updateData maps a FncPushModel onto the row: reformatted dates,
 * a status-driven header with gray-out or masked contact details, the quote figures, the divider
 * and expand state, and fresh click listeners. Tapping the row reports its position to an
 * OnExpandListener. Tapping accept posts a deal request, and its callback checks the JSON reply;
 * on success it posts a FncGoEvent on the default EventBus. setNum must precede updateData for the
 * last-row check, while applyId and the listener are read only when a click happens.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.FncPushModel;
import com.sybero.pbd.entity.event.FncGoEvent;
import com.sybero.pbd.entity.event.FncMineGoRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 机构发来消息
 */
public class FncPushViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<FncPushModel> {
    /**
     * Sent as buyId in the accept request; updateData overwrites it with the model id on every
     * bind, so a value from setBuyId only lasts until the next bind.
     */
    private String buyId;
    /**
     * Set only through setApplyId and sent as both applyId and discussId; it is read when accept
     * is tapped, not at bind time.
     */
    private String applyId;

    @BindView(R.id.item_state)
    TextView itemState;
    @BindView(R.id.item_title_date)
    TextView itemTitleDate;
    @BindView(R.id.item_title_money)
    TextView itemTitleMoney;
    @BindView(R.id.item_title_limit)
    TextView itemTitleLimit;
    @BindView(R.id.item_title_rate)
    TextView itemTitleRate;
    @BindView(R.id.item_shrink_view)
    LinearLayout itemShrinkView;
    @BindView(R.id.item_bank)
    TextView itemBank;
    @BindView(R.id.item_layout_show)
    LinearLayout itemLayoutShow;
    @BindView(R.id.item_body)
    TextView itemBody;
    @BindView(R.id.item_date)
    TextView itemDate;
    @BindView(R.id.item_type)
    TextView itemType;
    @BindView(R.id.item_grade)
    TextView itemGrade;
    @BindView(R.id.item_publisher)
    TextView itemPublisher;
    @BindView(R.id.item_product_type)
    TextView itemProductType;
    @BindView(R.id.item_phone)
    TextView itemPhone;
    @BindView(R.id.item_username)
    TextView itemUsername;
    @BindView(R.id.item_remark)
    TextView itemRemark;
    @BindView(R.id.item_layout_show2)
    LinearLayout itemLayoutShow2;
    @BindView(R.id.accept)
    LinearLayout accept;
    @BindView(R.id.item_btns)
    RelativeLayout itemBtns;
    @BindView(R.id.item_spread_view)
    LinearLayout itemSpreadView;
    @BindView(R.id.item_dash_line)
    View itemDashLine;
    @BindView(R.id.bottom)
    View bottom;
    private Context mContext;
    /**
     * Total row count, compared with pos+1 to find the last row.
     */
    private int num;
    /**
     * May be null, in which case a row tap only records the click for tracking.
     */
    private OnExpandListener listener;
    /**
     * Trade date as shown after reformatting, or the raw string if parsing failed; rateValue,
     * moneyValue and limitValue likewise keep the last bound display text.
     */
    private String tradeDateValue;
    String rateValue;
    String moneyValue;
    String limitValue;
    /**
     * True when businessType is "1"; together with isBuy it feeds the no-argument
     * sendDeclareOKEvent.
     */
    boolean isBankDo;
    boolean isBuy;
    String applyNo;
    View itemView;
    /**
     * Views that the abandoned branch turns gray; defaultTextColors holds their layout colors at
     * the same indices so each bind can restore them.
     */
    private TextView[] grayableViews;
    private ColorStateList[] defaultTextColors;

    public interface OnExpandListener {
        /**
         * isShrink is true when the detail section was visible at the moment of the tap.
         */
        void onExpand(int position, boolean isShrink);
    }

    public void setListener(OnExpandListener listener) {
        this.listener = listener;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public FncPushViewHolder(Context context, View itemView) {
        super(itemView);
        // Must run before the array below is built, because until then the @BindView fields are
        // still null.
        ButterKnife.bind(this, itemView);
        mContext = context;
        this.itemView = itemView;
        grayableViews = new TextView[]{itemBank, itemTitleRate, itemTitleMoney, itemGrade, itemTitleLimit,
                itemType, itemBody, itemUsername, itemPhone, itemRemark};
        defaultTextColors = new ColorStateList[grayableViews.length];
        for (int i = 0; i < grayableViews.length; i++) {
            // Stores the whole ColorStateList rather than one color, so the restore keeps
            // per-state colors as the layout defined them.
            defaultTextColors[i] = grayableViews[i].getTextColors();
        }
    }

    @Override
    public void updateData(final FncPushModel model, final int pos) {
        // A null model leaves the row showing whatever the previous bind set.
        if (model == null) {
            return;
        }
        // A direction of "0" or null counts as buy.
        isBuy = buyOrSale(model.getDirection());
        buyId = CommonUtils.formatNull(model.getId());
        applyNo = CommonUtils.formatNull(model.getApplyNo());
        String quoteTime = CommonUtils.formatNull(model.getQuoteTime());
        String tradeDate = CommonUtils.formatNull(model.getTradeDate());
        //日期格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Quote time arrives as a 14-digit yyyyMMddHHmmss string and is shown as MM-dd HH:mm;
        // trade date arrives as yyyyMMdd and is shown as MM-dd.
        SimpleDateFormat quoteShowFormat = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat tradeParseFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat tradeShowFormat = new SimpleDateFormat("MM-dd");
        SimpleDateFormat quoteParseFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        if (num == 1) {
            itemSpreadView.setVisibility(View.VISIBLE);
        }

        // Last-row check: with num 3, the row at pos 2 hides the dashed divider and shows the
        // bottom view, while every other row does the opposite.
        if (num == pos+1) {
            itemDashLine.setVisibility(View.GONE);
            bottom.setVisibility(View.VISIBLE);
        } else {
            itemDashLine.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
        }

        // A collapsed row keeps the dashed divider even when it is the last one, overriding the
        // check above.
        if (!model.isExpand()) {
            itemDashLine.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
        }

        //修改时间显示
        try {
            // On ParseException, for example with an empty string, the raw text is kept and shown
            // unchanged.
            Date date = quoteParseFormat.parse(quoteTime);
            quoteTime = quoteShowFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            Date date = tradeParseFormat.parse(tradeDate);
            tradeDate = tradeShowFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tradeDateValue = tradeDate;

        itemTitleDate.setText(quoteTime);
        itemDate.setText(tradeDate);
        /*
        1	待处理	5
		3	已放弃	9
		4	进行中	7
		5	已取消	0
         */
        int status = -1;
        String statusModel = CommonUtils.formatNull(model.getStatus());
        // Maps the server code to a local case: "1" to 0 pending, "4" to 1 in progress, "5" to 2
        // and "3" to 3, and the last two share the abandoned branch; any other code, empty
        // included, stays -1 and takes the default branch.
        switch (statusModel) {
            case "1":
                status = 0;
                break;
            case "3":
                status = 3;
                break;
            case "4":
                status = 1;
                break;
            case "5":
                status = 2;
                break;
            default:
                break;
        }
        // Rows are recycled, so colors left gray by an earlier abandoned row must be reset first;
        // itemState and itemTitleDate are not in the array because every branch below sets their
        // color itself.
        for (int i = 0; i < grayableViews.length; i++) {
            grayableViews[i].setTextColor(defaultTextColors[i]);
        }
        switch (status) {
            case 0://待处理
                //父布局显示
                itemBank.setText(CommonUtils.formatNull(model.getApplyOrgShortName()));

                itemState.setText("待交易");
                itemState.setTextColor(mContext.getResources().getColor(R.color.color_2895e1));
                itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.color_2895e1));

                // Only the pending branch shows itemBtns; every other branch hides it.
                itemBtns.setVisibility(View.VISIBLE);
                //子布局显示
                itemUsername.setText("***");
                itemPhone.setText("***********");
                break;
            case 1://进行中
                // Only in-progress rows reveal the real contact name and mobile, and itemBank
                // shows the operator department instead of the applying organization's short name.
                itemUsername.setText(CommonUtils.formatNull(model.getContactName()));
                itemPhone.setText(CommonUtils.formatNull(model.getMobile()));

                itemBank.setText(CommonUtils.formatNull(model.getOperatorDeptName()));
                itemState.setText("交易中");
                itemState.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                itemBtns.setVisibility(View.GONE);
                break;
            case 2:
            case 3://放弃
                itemBank.setText(CommonUtils.formatNull(model.getApplyOrgShortName()));
                itemState.setText("放弃");
                //增加置灰效果
                int grayColor = mContext.getResources().getColor(R.color.gray);
                itemTitleDate.setTextColor(grayColor);
                itemBank.setTextColor(grayColor);
                itemState.setTextColor(grayColor);
                itemTitleRate.setTextColor(grayColor);
                itemTitleMoney.setTextColor(grayColor);
                itemGrade.setTextColor(grayColor);
                itemTitleLimit.setTextColor(grayColor);
                itemType.setTextColor(grayColor);
                itemBody.setTextColor(grayColor);
                itemUsername.setTextColor(grayColor);
                itemPhone.setTextColor(grayColor);
                itemRemark.setTextColor(grayColor);

                itemBtns.setVisibility(View.GONE);
                //子布局显示
                itemUsername.setText("***");
                itemPhone.setText("***********");
                break;
            // An unrecognized status gets the same label as pending but in a different color and
            // without the buttons.
            default:
                //父布局显示
                itemBank.setText(CommonUtils.formatNull(model.getApplyOrgShortName()));

                itemState.setText("待交易");
                itemState.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));

                itemBtns.setVisibility(View.GONE);
                //子布局显示
                itemUsername.setText("***");
                itemPhone.setText("***********");
                break;
        }

        itemPublisher.setText(FncCommonUtil.getPublisher(CommonUtils.formatNull(model.getIssueType())));
        itemProductType.setText(CommonUtils.formatNull(model.getProductType()));

        // The percent sign is appended between the two FncCommonUtil calls, so the outer call
        // receives it as part of its input.
        rateValue = FncCommonUtil.subZeroAndDot(FncCommonUtil.decimal2(CommonUtils.formatNull(model.getRate())) + "%");
        itemTitleRate.setText(rateValue);
        moneyValue = FncCommonUtil.subZeroAndDot(FncCommonUtil.decimal2(CommonUtils.formatNull(model.getAmount())));
        itemTitleMoney.setText(moneyValue);
        String level = FncCommonUtil.getLevel(CommonUtils.formatNull(model.getLevel()));
        itemGrade.setText(level);
        limitValue = CommonUtils.formatNull(model.getLimitDay());
        itemTitleLimit.setText(limitValue);
        itemType.setText(FncCommonUtil.getSort(CommonUtils.formatNull(model.getInterestType())));

        // Business type "1" selects the interbank label and anything else the enterprise label;
        // the same test picks the event tab after a successful accept.
        isBankDo = "1".equals(CommonUtils.formatNull(model.getBusinessType()));
        itemBody.setText(isBankDo ? "同业理财" : "企业理财");

        itemRemark.setText(CommonUtils.formatNull(CommonUtils.formatNull(model.getMemo())));

        // Listeners are replaced on every bind, so the pos and model captured here belong to the
        // latest data bound to this row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The row does not toggle itself; the detail section only changes when
                    // updateData runs again with the model's expand flag.
                    listener.onExpand(pos,  itemSpreadView.getVisibility() == View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after the num check, so the model's expand flag sets the final visibility of the
        // detail section.
        if (model.isExpand()) {
            itemSpreadView.setVisibility(View.VISIBLE);
        } else {
            itemSpreadView.setVisibility(View.GONE);
        }

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Endpoint is the app's base URL followed by a path kept as a string resource.
                String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_fnc_firm_deal);
                HashMap<String, String> params = new HashMap<>();
                params.put("applyId", applyId);
                params.put("buyId", buyId);
                params.put("discussId", applyId);
                params.put("doFlag", "1");

                // 6412 tags the request, and the callback handles only replies with that tag. The
                // callback is built around this model, so its success event uses this model's
                // business type and direction even if the holder has been rebound since.
                RequestManager.setStringRequest(url, RequestMethod.POST, params, 6412, getCommonCallBack(model));

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns true at the first failure found, showing one toast, checked in order: null reply,
     * top-level errorMsg, data.errorMsg, then a code other than "0". optString yields an empty
     * string for absent keys, so a reply with no code fails, while {"code":"0","success":"true"}
     * passes.
     */
    private boolean responseContainsFail(JSONObject result) {
        if (result == null) {
            ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
            return true;
        }
        String errorMsg = result.optString("errorMsg");
        JSONObject dataObj = result.optJSONObject("data");
        String dataErrorMsg = "";
        if (dataObj != null) {
            dataErrorMsg = dataObj.optString("errorMsg");
        }
        if (errorMsg.length() > 0) {
            ToastUtils.getInstance().showMessage(errorMsg);
            return true;
        }
        if (dataErrorMsg.length() > 0) {
            ToastUtils.getInstance().showMessage(dataErrorMsg);
            return true;
        }
        if (!"0".equals(result.optString("code"))) {
            String errorDetailMsg = RequestManager.getHttpErrorMsg(result);
            ToastUtils.getInstance().showMessage(errorDetailMsg);
            return true;
        }
        return false;
    }

    public CommonCallBack getCommonCallBack(final FncPushModel model) {
        return new CommonCallBack() {

            @Override
            public void onResponse(int what, String response) {
                switch (what) {
                    case 6412:
                        // A null response is dropped without any message.
                        if (response != null) {
                            JSONObject result = null;
                            try {
                                result = new JSONObject(response);
                                if (responseContainsFail(result)) {
                                    break;
                                }
                                // optString turns a boolean true into "true", so both a JSON
                                // boolean and a string are accepted.
                                String success = result.optString("success");
                                if ("true".equals(success)) {
                                    // Recomputes both flags from the captured model instead of
                                    // reading isBankDo and isBuy, which a later bind may have
                                    // changed.
                                    sendDeclareOKEvent("1".equals(CommonUtils.formatNull(model.getBusinessType())),
                                            buyOrSale(model.getDirection()));
                                } else {
                                    ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                // Calls the base handling first, then shows the network message.
                super.networkFailed(what, exception);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }

            @Override
            public void connectFailed(int what, Exception exception) {
                super.connectFailed(what, exception);
                ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
            }
        };
    }

    /**
     * Returns true for "0" or null and false for any other value, including an empty string.
     */
    public boolean buyOrSale(String direction) {
        if (direction == null) {
            return true;
        }
        return "0".equals(direction) ? true : false;
    }

    /**
     * Posts a FncMineGoRefreshEvent carrying 1 on the default EventBus.
     */
    private void goStay() {
        EventBus.getDefault().post(new FncMineGoRefreshEvent(1));
    }

    /**
     * Reads isBankDo and isBuy as left by the most recent updateData call on this holder.
     */
    private void sendDeclareOKEvent() {
        sendDeclareOKEvent(isBankDo, isBuy);
    }

    /**
     * Posts event 4 with the left tab at 0 for interbank or 1 for enterprise, P1 at 1 for buy or 0
     * for sale, and fixed values in the remaining slots.
     */
    private void sendDeclareOKEvent(boolean bankDo, boolean buy) {
        FncGoEvent event = new FncGoEvent(4);
        event.setCurrentPTitleLeft(bankDo ? 0 : 1);
        event.setCurrentPTitleCenter(0);
        event.setCurrentP1(buy ? 1 : 0);
        event.setCurrentP2(0);
        event.setCurrentP3(0);
        event.setCurrentP4(2);
        EventBus.getDefault().post(event);
    }

}
