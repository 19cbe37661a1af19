/*
 * Renders one firm-deal record as a list row and runs the deal actions its buttons trigger.
 * updateData works out which side of the deal the current user is on by comparing myId with the
 * record's two party ids. It then takes myState and oppState from the two status strings and uses
 * that pair to choose the status label, colors, button set and whether the counterpart's contact
 * is shown. Button taps open FncDealConfirmActivity or FncGoNextDayActivity, or POST to one deal
 * URL with a doFlag. getCommonCallBack sorts the replies by request code and may post
 * FncMineGoRefreshEvent and finish MainApplication.currActivity. The setters, setMyId above all,
 * must run before updateData, because it calls myId.equals and reads num, isDeclare and
 * quoteTimeNum directly.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.FncGoEvent;
import com.sybero.pbd.entity.event.FncMineGoRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.financial.FncDealConfirmActivity;
import com.sybero.pbd.ui.business.financial.FncGoNextDayActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.model.FncFirmDealModel;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One holder is rebound to many records as the list scrolls, so updateData first restores the text
 * colors and button-row visibility saved in the constructor, then applies the new record's state
 * on top.
 */
public class FncFirmDealViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<FncFirmDealModel.DataBean> {

    View itemView;
    /**
     * Set by the owner of the list; when true, row 0 gets the summary header. After a successful
     * give-up it sends the user to goStay instead of goHall, and it is forwarded to the next-day
     * screen.
     */
    private boolean isDeclare;
    private boolean isFirstProcessing;
    /**
     * Read only while building the row-0 header, where it is parsed as "yyyy-MM-dd HH:mm" and
     * shown as "MM-dd HH:mm"; a value that fails to parse leaves the header date empty.
     */
    private String quoteTimeNum;
    /**
     * Trade date reformatted from "yyyyMMddHHmmss" to "MM-dd", or the raw string when parsing
     * fails; kept in a field because goDealConfirm and goNextDay pass it on as the "date" extra.
     */
    private String tradeDateValue;
    private String applyNo;
    private String moneyValue;
    private String rateValue;
    String limitValue;
    /**
     * Total row count in this list. It goes into the header count, expands the detail view when
     * there is only one row, and marks the last row through num == position + 1.
     */
    private int num;
    /**
     * Current user's party id, matched against realApplyId and realBuyId to choose a side, and
     * sent as "discussId" in every request and screen launch.
     */
    private String myId;
    /**
     * Status strings for the user's own side and the other side, worked out in updateData; they
     * choose the row state and are passed on to both follow-up screens.
     */
    private String myState;
    private String oppState;
    /**
     * True only when myId equals the record's realApplyId. It decides which status field the
     * finish reply checks and whether the success and give-up dialogs go to goStay.
     */
    private boolean isRealDeclare;
    private String buyId;
    private String applyId;
    /**
     * Party ids taken from the bound record in updateData (getF15 and getF16); these are the ids
     * sent to the server and to the follow-up screens.
     */
    private String realApplyId;
    private String realBuyId;
    private OnExpandListener listener;
    private String contactName;
    private String contactPhone;
    /**
     * Record from the latest updateData. The phone click, goDealConfirm, goNextDay and the request
     * callbacks all read from it, so they act on whatever record the holder shows now.
     */
    private FncFirmDealModel.DataBean content;
    private Context mContext;
    /**
     * Header view inflated for row 0. It is kept so the next bind can remove it before possibly
     * adding a new one, which stops headers from piling up in a recycled row.
     */
    private View titleView;
    /**
     * Parallel arrays: dimColors[i] holds the original ColorStateList of dimViews[i], saved once
     * in the constructor so that updateData can undo the gray that cancelDo applies.
     */
    private TextView[] dimViews;
    private ColorStateList[] dimColors;
    /**
     * Layout-defined visibility of the button row, saved at construction so each bind can restore
     * it after cancelDo has hidden it.
     */
    private int btnsVisibility;

    @BindView(R.id.item_titles)
    RelativeLayout itemTitles;
    @BindView(R.id.item_title_date)
    TextView itemTitleDate;
    @BindView(R.id.item_bank)
    TextView itemBank;
    @BindView(R.id.item_state)
    TextView itemState;
    @BindView(R.id.item_title_rate)
    TextView itemTitleRate;
    @BindView(R.id.item_title_money)
    TextView itemTitleMoney;
    @BindView(R.id.item_grade)
    TextView itemGrade;
    @BindView(R.id.item_title_limit)
    TextView itemTitleLimit;
    @BindView(R.id.item_type)
    TextView itemType;
    @BindView(R.id.item_product_type)
    TextView itemProductType;
    @BindView(R.id.item_product_title)
    TextView itemProductTitle;
    @BindView(R.id.item_publisher)
    TextView itemPublisher;
    @BindView(R.id.item_body)
    TextView itemBody;
    @BindView(R.id.item_username)
    TextView itemUsername;
    @BindView(R.id.item_phone)
    ImageView itemPhone;
    @BindView(R.id.item_remark)
    TextView itemRemark;
    @BindView(R.id.item_dash_line)
    View itemDashLine;
    @BindView(R.id.item_date)
    TextView itemDate;
    @BindView(R.id.accept)
    LinearLayout accept;
    @BindView(R.id.ensure)
    LinearLayout ensure;
    @BindView(R.id.finish)
    LinearLayout finish;
    @BindView(R.id.unfinish)
    LinearLayout unfinish;
    @BindView(R.id.go_next)
    LinearLayout goNext;
    @BindView(R.id.give_up)
    LinearLayout giveUp;
    @BindView(R.id.wait)
    TextView wait;
    @BindView(R.id.item_layout_show)
    LinearLayout itemLayoutShow;
    @BindView(R.id.item_user_layout)
    LinearLayout itemUserLayout;
    @BindView(R.id.item_layout_show2)
    LinearLayout itemLayoutShow2;
    @BindView(R.id.item_shrink_view)
    LinearLayout itemShrinkView;
    @BindView(R.id.item_spread_view)
    LinearLayout itemSpreadView;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.item_btns)
    RelativeLayout itemBtns;


    /**
     * Values taken from the record in updateData and forwarded later: goNextTime and goNextReason
     * go to the next-day screen, org_2 goes to the confirm screen as "org".
     */
    String goNextTime;
    String org_2;
    String goNextReason;
    public FncFirmDealViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
        // ButterKnife.bind must run first, because the bound view fields are null until then and
        // the color snapshot below reads them.
        dimViews = new TextView[]{itemBank, itemTitleRate, itemTitleMoney, itemGrade, itemTitleLimit, itemType,
                itemProductType, itemPublisher, itemBody, itemUsername, itemRemark, itemDate};
        dimColors = new ColorStateList[dimViews.length];
        for (int i = 0; i < dimViews.length; i++) {
            dimColors[i] = dimViews[i].getTextColors();
        }
        btnsVisibility = itemBtns.getVisibility();
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    /**
     * Gets the adapter position and whether the detail view is visible at the moment of the tap,
     * before any change, so the listener can toggle it.
     */
    public interface OnExpandListener {
        void onExpand(int num, boolean isExpand);
    }

    public void setListener(OnExpandListener listener) {
        this.listener = listener;
    }

    public void setQuoteTimeNum(String quoteTimeNum) {
        this.quoteTimeNum = quoteTimeNum;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setFirstProcessing(boolean firstProcessing) {
        isFirstProcessing = firstProcessing;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setDeclare(boolean declare) {
        isDeclare = declare;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Fills the row in one pass: it works out the sides and states, rebuilds the optional header,
     * formats the dates, restores the default colors, runs the state switch for label, buttons and
     * contact, fills the amount fields, and re-attaches the click handlers. A null bean leaves the
     * row as it was.
     */
    @Override
    public void updateData(FncFirmDealModel.DataBean bean, int position) {
        if (bean == null) {
            return;
        }
        this.content = bean;
        realApplyId = CommonUtils.formatNull(bean.getF15());
        realBuyId = CommonUtils.formatNull(bean.getF16());
        String showApplyStatus = CommonUtils.formatNull(bean.getF17());
        String showBuyStatus = CommonUtils.formatNull(bean.getF18());
        // A non-blank F34 or F35 value forces that side's status to "7", whatever F17 or F18 held.
        if (!CommonUtils.isBlank(bean.getF34()))
            showApplyStatus = "7";
        if (!CommonUtils.isBlank(bean.getF35()))
            showBuyStatus = "7";
        // Example: with myId "A", realApplyId "A" and realBuyId "B", myState takes the apply
        // status, oppState takes the buy status, and isRealDeclare is true. If myId matches
        // neither id, myState and oppState both take the buy status.
        myState = myId.equals(realApplyId) ? showApplyStatus : showBuyStatus;
        oppState = myId.equals(realBuyId) ? showApplyStatus : showBuyStatus;
        isRealDeclare = myId.equals(realApplyId);
        contactName = CommonUtils.formatNull(bean.getF20());
        contactPhone = CommonUtils.formatNull(bean.getF13());
        goNextTime = CommonUtils.formatNull(bean.getF29());
        org_2 = CommonUtils.formatNull(bean.getF6());
        goNextReason = CommonUtils.formatNull(bean.getF30());
        // buyOrSale is true for "0" or null; it only chooses the header wording.
        boolean isBuy = buyOrSale(CommonUtils.formatNull(bean.getF4()));
        String quoteDate = CommonUtils.formatNull(bean.getF3());
        String tradeDate = CommonUtils.formatNull(bean.getF36());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat sdf5 = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sdf6 = new SimpleDateFormat("MM-dd HH:mm");

        // A value of "1" gives the bank-style row: the amount unit 亿 instead of 万, the 同业理财 body
        // text, and a visible product-type line.
        boolean isBankDealer = "1".equals(CommonUtils.formatNull(bean.getF25()));

        // Drop the header from an earlier bind first, so a row that moves away from position 0 no
        // longer shows it.
        if (titleView != null) {
            itemTitles.removeView(titleView);
            titleView = null;
        }
        // The summary header goes only on the first row, and only for the declare view.
        if (isDeclare && (position == 0)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fnc_deal_list_title, null);
            TextView titleLeft = (TextView) view.findViewById(R.id.title_left);
            TextView titleCenter = (TextView) view.findViewById(R.id.title_center);
            TextView titleRight = (TextView) view.findViewById(R.id.title_right);
            TextView titleDate = (TextView) view.findViewById(R.id.title_date);
            TextView titleMoneyTips = (TextView) view.findViewById(R.id.title_money_title);
            String leftText = "";
            String centerText = "";
            String rightText = "";
            if (isDeclare) {
                titleCenter.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                if (isBuy) {
                    leftText = "您的卖出申报，共收到";
                    rightText = "买入申购";
                } else {
                    leftText = "您的买入申报，共收到";
                    rightText = "卖出申购";
                }
                // Example: with num 3 the center text reads "3笔", shown in the accent color.
                centerText = num + "笔";
            } else {
                if (isBuy) {
                    leftText = "您的卖出申购";
                } else {
                    leftText = "您的买入申购";
                }
            }
            String titleDateText;
            try {
                titleDateText = sdf6.format(sdf.parse(quoteTimeNum));
            } catch (ParseException e) {
                titleDateText = "";
                e.printStackTrace();
            }
            String moneyTips = isBankDealer ? "金额(亿)" : "金额(万)";
            titleLeft.setText(leftText);
            titleCenter.setText(centerText);
            titleRight.setText(rightText);
            titleDate.setText(titleDateText);
            titleMoneyTips.setText(moneyTips);
            itemTitles.addView(view);
            titleView = view;
        }

        if (num == 1) {
            itemSpreadView.setVisibility(View.VISIBLE);
        }

        // Example: with num 3, position 2 is the last row, so its dashed divider is hidden and the
        // bottom spacer is shown; every other row gets the reverse.
        if (num == position + 1) {
            itemDashLine.setVisibility(View.GONE);
            bottom.setVisibility(View.VISIBLE);
        } else {
            itemDashLine.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
        }

        // Both parses share one try block. If the quote date fails, the trade-date parse is
        // skipped: quoteDate stays raw and tradeDateValue takes the raw trade date.
        try {
            quoteDate = sdf6.format(sdf2.parse(quoteDate));
            tradeDateValue = sdf5.format(sdf4.parse(tradeDate));
        } catch (ParseException e) {
            tradeDateValue = tradeDate;
            e.printStackTrace();
        }
        itemTitleDate.setText(quoteDate);
        itemDate.setText(tradeDateValue);
        // Undo any gray and hidden button row left from an earlier bind, before this record's
        // state sets its own colors.
        itemBtns.setVisibility(btnsVisibility);
        for (int i = 0; i < dimViews.length; i++) {
            dimViews[i].setTextColor(dimColors[i]);
        }

        // When the other side is at "7" and this side is not, the row shows go-next and give-up
        // with the counterpart's contact, whatever myState holds.
        if ((oppState.equals("7") && !myState.equals("7"))) {
            // 对方状态为7而我方不是
            showGoNext();
            itemState.setText("交易中");
            itemState.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
            itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
            showGoNext();
            showContact(bean);
        } else
            switch (myState) {
                // No status yet: the row offers accept and hides the counterpart's identity.
                case "":
                    itemState.setText("待撮合");
                    itemState.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                    itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                    showAccept();
                    noContact(bean);
                    break;
                // Status "1" still reads 待撮合, but only the wait label is shown.
                case "1":
                    itemState.setText("待撮合");
                    itemState.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                    itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                    showWait();
                    noContact(bean);
                    break;
                // Status "2" offers ensure when the user is the apply side or the other side is at
                // "4"; otherwise the row waits.
                case "2":
                    itemState.setText("待撮合");
                    itemState.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                    itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                    if (isRealDeclare || "4".equals(oppState)) {
                        showEnsure();
                    } else {
                        showWait();
                    }
                    noContact(bean);
                    break;
                // Status "4" waits while the other side is at "2"; otherwise it shows finish and
                // unfinish with contact.
                case "4":
                    if ("2".equals(oppState)) {
                        itemState.setText("待撮合");
                        itemState.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                        itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                        showWait();
                        noContact(bean);
                    } else {
                        itemState.setText("交易中");
                        itemState.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                        itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                        showDeal();
                        showContact(bean);
                    }
                    break;
                // Status "6" waits as 交易中 while the other side is at "4"; otherwise it is 已交易 with
                // no buttons. Contact is shown in both cases.
                case "6":
                    if ("4".equals(oppState)) {
                        itemState.setText("交易中");
                        itemState.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                        itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                        showWait();
                    } else {
                        itemState.setText("已交易");
                        itemState.setTextColor(mContext.getResources().getColor(R.color.gray));
                        itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.gray));
                        showNo();
                    }

                    showContact(bean);
                    break;
                // This case always means this side is at "7". If the other side is at "7" too, the
                // row reads 转明天 with no buttons; otherwise it waits as 交易中.
                case "7":
                    if ("7".equals(oppState)) {
                        itemState.setText("转明天");
                        itemState.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                        itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                        showNo();
                        showContact(bean);
                    } else {
                        itemState.setText("交易中");
                        itemState.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                        itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                        showWait();
                        showContact(bean);
                    }
                    break;
                // Any status not listed above shows 放弃, grays the whole row and hides the button
                // row through cancelDo, and masks the counterpart.
                default:

                    itemState.setText("放弃");
                    itemState.setTextColor(mContext.getResources().getColor(R.color.gray));
                    itemTitleDate.setTextColor(mContext.getResources().getColor(R.color.gray));
                    showNo();
                    cancelDo();
                    noContact(bean);
                    break;
            }
        // rateValue and moneyValue are stored as fields because goDealConfirm and goNextDay pass
        // them on as the "rate" and "money" extras.
        String rate = FncCommonUtil.decimal2(CommonUtils.formatNull(bean.getAF11())) + "%";
        rateValue = FncCommonUtil.subZeroAndDot(rate);
        itemTitleRate.setText(rateValue);
        String money = FncCommonUtil.decimal2(CommonUtils.formatNull(bean.getAF10()));
        moneyValue = FncCommonUtil.subZeroAndDot(money);
        itemTitleMoney.setText(moneyValue);
        itemGrade.setText(FncCommonUtil.getLevel(CommonUtils.formatNull(bean.getF21())));
        limitValue = CommonUtils.formatNull(bean.getF12());
        itemTitleLimit.setText(limitValue);
        itemType.setText(FncCommonUtil.getSort(CommonUtils.formatNull(bean.getF22())));
        itemProductType.setText(CommonUtils.formatNull(bean.getF23()));
        itemPublisher.setText(FncCommonUtil.getPublisher(CommonUtils.formatNull(bean.getF24())));
        // The same "1" test used for the header unit and for businessType in both follow-up
        // screens.
        itemBody.setText(isBankDealer ? "同业理财" : "企业理财");
        itemProductType.setVisibility(isBankDealer ? View.VISIBLE : View.INVISIBLE);
        itemProductTitle.setVisibility(isBankDealer ? View.VISIBLE : View.INVISIBLE);
        itemRemark.setText(CommonUtils.formatNull(CommonUtils.formatNull(bean.getF28())));
        // The listener is replaced on each bind, so it reports the position given to the latest
        // updateData call.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExpand(position, itemSpreadView.getVisibility() == View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The record's own expand flag sets the final visibility of the detail view on every bind.
        if (bean.isExpand()) {
            itemSpreadView.setVisibility(View.VISIBLE);
        } else {
            itemSpreadView.setVisibility(View.GONE);
        }
        initClick();
    }

    /**
     * Turns the row gray and hides the button row. itemState and itemTitleDate are not in
     * dimViews, because each state branch in updateData sets their colors itself.
     */
    private void cancelDo() {
        int color = mContext.getResources().getColor(R.color.gray);
        itemTitleDate.setTextColor(color);
        itemBank.setTextColor(color);
        itemState.setTextColor(color);
        itemTitleRate.setTextColor(color);
        itemTitleMoney.setTextColor(color);
        itemGrade.setTextColor(color);
        itemTitleLimit.setTextColor(color);
        itemType.setTextColor(color);
        itemProductType.setTextColor(color);
        itemPublisher.setTextColor(color);
        itemBody.setTextColor(color);
        itemUsername.setTextColor(color);
        itemRemark.setTextColor(color);
        itemDate.setTextColor(color);
        itemBtns.setVisibility(View.GONE);
        itemUsername.setText("***");
    }

    /**
     * Returns true and shows a toast at the first failure found, in this order: null object,
     * top-level errorMsg, data.errorMsg, then a code other than "0". Example: {"code":"0"} gives
     * false; {"code":"1"} shows RequestManager's message and gives true. When "data" is an array,
     * optJSONObject returns null and that check is skipped.
     */
    private boolean responseContainsFail(JSONObject obj) {
        if (obj == null) {
            ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
            return true;
        }
        String errMessage = obj.optString("errorMsg");
        JSONObject data = obj.optJSONObject("data");
        String dataErrMessage = "";
        if (data != null) {
            dataErrMessage = data.optString("errorMsg");
        }
        if (errMessage.length() > 0) {
            ToastUtils.getInstance().showMessage(errMessage);
            return true;
        } else if (dataErrMessage.length() > 0) {
            ToastUtils.getInstance().showMessage(dataErrMessage);
            return true;
        } else if (!"0".equals(obj.optString("code"))) {
            String ms = RequestManager.getHttpErrorMsg(obj);
            ToastUtils.getInstance().showMessage(ms);
            return true;
        }
        return false;
    }

    /**
     * True for null or "0", false for any other value.
     */
    public boolean buyOrSale(String tag) {
        if (tag == null) {
            return true;
        }
        return "0".equals(tag);
    }

    /**
     * Posts a refresh event without closing the current screen.
     */
    private void goStay() {
        EventBus.getDefault().post(new FncMineGoRefreshEvent(1));
    }

    /**
     * Post the refresh event first, then finish the activity stored in
     * MainApplication.currActivity.
     */
    private void goComplete() {
        EventBus.getDefault().post(new FncMineGoRefreshEvent(3));
        MainApplication.currActivity.finish();
    }

    private void goHall() {
        EventBus.getDefault().post(new FncMineGoRefreshEvent(2));
        MainApplication.currActivity.finish();
    }

    /**
     * Each show* helper sets all seven action views, so calling one fully replaces the current
     * button set. This one leaves only go-next and give-up visible.
     */
    private void showGoNext() {
        accept.setVisibility(View.GONE);
        ensure.setVisibility(View.GONE);
        finish.setVisibility(View.GONE);
        unfinish.setVisibility(View.GONE);
        goNext.setVisibility(View.VISIBLE);
        giveUp.setVisibility(View.VISIBLE);
        wait.setVisibility(View.GONE);
    }

    /**
     * Hides every action view.
     */
    private void showNo() {
        accept.setVisibility(View.GONE);
        ensure.setVisibility(View.GONE);
        finish.setVisibility(View.GONE);
        unfinish.setVisibility(View.GONE);
        goNext.setVisibility(View.GONE);
        giveUp.setVisibility(View.GONE);
        wait.setVisibility(View.GONE);
    }

    /**
     * Only accept is visible.
     */
    private void showAccept() {
        accept.setVisibility(View.VISIBLE);
        ensure.setVisibility(View.GONE);
        finish.setVisibility(View.GONE);
        unfinish.setVisibility(View.GONE);
        goNext.setVisibility(View.GONE);
        giveUp.setVisibility(View.GONE);
        wait.setVisibility(View.GONE);
    }

    /**
     * Only ensure is visible.
     */
    private void showEnsure() {
        accept.setVisibility(View.GONE);
        ensure.setVisibility(View.VISIBLE);
        finish.setVisibility(View.GONE);
        unfinish.setVisibility(View.GONE);
        goNext.setVisibility(View.GONE);
        giveUp.setVisibility(View.GONE);
        wait.setVisibility(View.GONE);
    }

    /**
     * Finish and unfinish are visible together.
     */
    private void showDeal() {
        accept.setVisibility(View.GONE);
        ensure.setVisibility(View.GONE);
        finish.setVisibility(View.VISIBLE);
        unfinish.setVisibility(View.VISIBLE);
        goNext.setVisibility(View.GONE);
        giveUp.setVisibility(View.GONE);
        wait.setVisibility(View.GONE);
    }

    /**
     * Only the wait label is visible.
     */
    private void showWait() {
        accept.setVisibility(View.GONE);
        ensure.setVisibility(View.GONE);
        finish.setVisibility(View.GONE);
        unfinish.setVisibility(View.GONE);
        goNext.setVisibility(View.GONE);
        giveUp.setVisibility(View.GONE);
        wait.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the contact name and phone icon and enables the user layout, so the tap handler in
     * initClick can dial. The bank line shows F6.
     */
    private void showContact(FncFirmDealModel.DataBean bean) {
        itemUsername.setText(CommonUtils.formatNull(bean.getF20()));
        itemPhone.setVisibility(View.VISIBLE);
        itemUserLayout.setEnabled(true);
        itemBank.setText(CommonUtils.formatNull(bean.getF6()));
    }

    /**
     * Masks the name as "***", hides the phone icon and disables the user layout so no call is
     * placed. The bank line shows F19 instead of F6.
     */
    private void noContact(FncFirmDealModel.DataBean bean) {
        itemUsername.setText("***");
        itemPhone.setVisibility(View.GONE);
        itemUserLayout.setEnabled(false);
        itemBank.setText(CommonUtils.formatNull(bean.getF19()));
    }

    /**
     * All six action buttons share the single btnClick instance, which tells them apart by view
     * id.
     */
    private void initClick() {
        accept.setOnClickListener(btnClick);
        ensure.setOnClickListener(btnClick);
        finish.setOnClickListener(btnClick);
        unfinish.setOnClickListener(btnClick);
        goNext.setOnClickListener(btnClick);
        giveUp.setOnClickListener(btnClick);
        itemUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the phone from content at tap time, so it dials the record from the latest
                // bind.
                PhoneUtils.call(CommonUtils.formatNull(content.getF13()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sends ensure to the confirm screen and go-next to the next-day screen with the stored
     * reason. Give-up and unfinish open reason dialogs, while accept and finish post straight to
     * the deal URL.
     */
    private View.OnClickListener btnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == ensure.getId()) {
                goDealConfirm();
            } else if (v.getId() == goNext.getId()) {
                goNextDay(goNextReason, false);
            } else if (v.getId() == giveUp.getId()) {
                goGiveUp();
            } else if (v.getId() == unfinish.getId()) {
                goUnfinish();
            } else if (v.getId() == accept.getId() || v.getId() == finish.getId()) {
                // The tapped button is disabled so that repeat taps send no second request; the
                // matching 6412 or 6413 branch of the callback enables it again.
                if (v.getId() == accept.getId()) {
                    accept.setEnabled(false);
                } else {
                    finish.setEnabled(false);
                }
                // Example: accept sends doFlag "11" with request code 6412, and finish sends
                // doFlag "4" with code 6413. The callback uses the code to pick its branch.
                String doFlag = (v.getId() == accept.getId() ? "11" : "4");
                int reqCode = v.getId() == accept.getId() ? 6412 : 6413;
                String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_fnc_firm_deal);
                HashMap<String, String> map = new HashMap<>();
                map.put("applyId", realApplyId);
                map.put("buyId", realBuyId);
                map.put("discussId", myId);
                map.put("doFlag", doFlag);
                RequestManager.setStringRequest(url, RequestMethod.POST, map, reqCode, getCommonCallBack(content));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Starts the confirm screen from the ensure button, and also after a successful accept reply.
     * All values come from fields set by the latest updateData.
     */
    private void goDealConfirm() {
        Intent intent = new Intent(mContext, FncDealConfirmActivity.class);
        intent.putExtra("applyId", realApplyId);
        intent.putExtra("buyId", realBuyId);
        intent.putExtra("discussId", myId);
        intent.putExtra("applyNo", applyNo);
        intent.putExtra("money", moneyValue);
        intent.putExtra("limit", limitValue);
        intent.putExtra("rate", rateValue);
        intent.putExtra("date", tradeDateValue);
        intent.putExtra("myState", myState);
        intent.putExtra("oppState", oppState);
        intent.putExtra("contactName", contactName);
        intent.putExtra("contactPhone", contactPhone);
        intent.putExtra("businessType","1".equals(CommonUtils.formatNull(content.getF25())) ? "同业理财" : "企业理财");
        intent.putExtra("org",org_2);
        mContext.startActivity(intent);
    }

    /**
     * Opens a reason dialog that the back key and outside touches cannot close. Confirming with
     * text posts doFlag "5" and the reason under request code 6414.
     */
    private void goGiveUp() {
        MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
        builder.setTitle(null);
        builder.setMessage("感谢您的反馈，请填写业务失败原因，以便我们更好跟进您的业务。");
        builder.setLeftText("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // giveUp stays disabled while the request is pending and the 6414 callback enables
                // it again. An empty reason enables it at once and returns before dismiss is
                // called.
                giveUp.setEnabled(false);
                String text = builder.getEditTextInfo();
                if (text.length() == 0) {
                    giveUp.setEnabled(true);
                    ToastUtils.getInstance().showMessage("请输入放弃原因！");
                    SensorsDataAutoTrackHelper.trackDialog(dialog, i);
                    return;
                }
                String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_fnc_firm_deal);
                HashMap<String, String> map = new HashMap<>();
                map.put("applyId", realApplyId);
                map.put("buyId", realBuyId);
                map.put("discussId", myId);
                map.put("doFlag", "5");
                map.put("reason", text);
                RequestManager.setStringRequest(url, RequestMethod.POST, map, 6414, getCommonCallBack(content));
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, i);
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
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Opens a cancelable dialog with the reason prefilled as 交易未完成. The left button hands the
     * reason to the next-day screen as the initiator. The right button posts the same doFlag "5"
     * give-up request with code 6414.
     */
    private void goUnfinish() {
        MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
        builder.setTitle(null);
        builder.setMessage("感谢您的反馈，请填写业务失败原因，以便我们更好跟进您的业务。");
        builder.setEditTextInfo("交易未完成");
        builder.setLeftText("转明天", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                String text = builder.getEditTextInfo();
                // An empty reason shows a toast and returns before dismiss is called.
                if (text.length() == 0) {
                    ToastUtils.getInstance().showMessage("请输入转明天原因！");
                    SensorsDataAutoTrackHelper.trackDialog(dialog, i);
                    return;
                }

                goNextDay(text, true);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, i);
            }
        });
        builder.setRightText("放弃", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                String text = builder.getEditTextInfo();
                if (text.length() == 0) {
                    ToastUtils.getInstance().showMessage("请输入放弃原因！");
                    SensorsDataAutoTrackHelper.trackDialog(dialog, i);
                    return;
                }
                String url = RootApplication.getBaseUrl() + mContext.getString(R.string.url_fnc_firm_deal);
                HashMap<String, String> map = new HashMap<>();
                map.put("applyId", realApplyId);
                map.put("buyId", realBuyId);
                map.put("discussId", myId);
                map.put("doFlag", "5");
                map.put("reason", text);
                RequestManager.setStringRequest(url, RequestMethod.POST, map, 6414, getCommonCallBack(content));
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, i);
            }
        });
        MyEditTextDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * isInitiative becomes "isSponsor". It is false from the go-next button, which passes the
     * stored goNextReason, and true from the unfinish dialog, which passes the typed text. A null
     * reason is sent as "".
     */
    private void goNextDay(String text, boolean isInitiative) {
        Intent intent = new Intent(mContext, FncGoNextDayActivity.class);
        intent.putExtra("isSponsor", isInitiative);
        intent.putExtra("goNextTime", goNextTime);
        intent.putExtra("applyId", realApplyId);
        intent.putExtra("buyId", realBuyId);
        intent.putExtra("discussId", myId);
        intent.putExtra("applyNo", applyNo);
        intent.putExtra("money", moneyValue);
        intent.putExtra("limit", limitValue);
        intent.putExtra("rate", rateValue);
        intent.putExtra("date", tradeDateValue);
        intent.putExtra("isDeclare", isDeclare);
        intent.putExtra("myState", myState);
        intent.putExtra("oppState", oppState);
        intent.putExtra("reason", text == null ? "" : text);
        intent.putExtra("businessType","1".equals(CommonUtils.formatNull(content.getF25())) ? "同业理财" : "企业理财");
        mContext.startActivity(intent);
    }

    /**
     * One callback serves all three request codes. Each branch first enables the button it
     * disabled, then parses the reply and lets responseContainsFail show server errors before
     * acting on "success".
     */
    public CommonCallBack getCommonCallBack(FncFirmDealModel.DataBean bean) {
        return new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                // Accept reply: the button is enabled again before the null check, so an empty
                // reply still leaves it usable. Success moves straight on to the confirm screen.
                if (what == 6412) {
                    accept.setEnabled(true);
                    if (response == null) return;
                    try {
                        JSONObject result = new JSONObject(response);
                        if (responseContainsFail(result)) {
                            return;
                        }
                        if ("true".equals(result.optString("success"))) {
                            goDealConfirm();
                        } else {
                            ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (what == 6413) {
                    finish.setEnabled(true);
                    if (response == null) return;
                    try {
                        JSONObject result = new JSONObject(response);
                        if (responseContainsFail(result)) {
                            return;
                        }
                        if ("true".equals(result.optString("success"))) {
                            JSONArray array = result.optJSONArray("data");
                            if (array == null || array.length() == 0) {
                                ToastUtils.getInstance().showMessage("操作成功！");
                                goStay();
                                return;
                            }
                            final JSONObject obj = array.optJSONObject(0);
                            // The apply side looks at buyStatus and the buy side at applyStatus:
                            // "6" there means success. A "5" in either field shows the give-up
                            // message with its reason. Anything else shows a waiting message.
                            if ((isRealDeclare && "6".equals(obj.optString("buyStatus"))) || (!isRealDeclare && "6".equals(obj.optString("applyStatus")))) {
                                //交易成功
                                DialogUtils.showMDialog("尊敬的客户", "恭喜您！交易已成功。您可以继续在平台申报申购其他业务，平台将努力为您提供最优质的服务！", "确定", "", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // After success the apply side stays on the current screen
                                        // through goStay, while the buy side goes through
                                        // goComplete, which also finishes the current activity.
                                        if (isRealDeclare) {
                                            goStay();
                                        } else {
                                            goComplete();
                                        }
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                            } else if (("5".equals(obj.optString("buyStatus"))) || ("5".equals(obj.optString("applyStatus")))) {
                                //对方已放弃
                                DialogUtils.showMDialog("尊敬的客户", "抱歉的通知您，对方已放弃该笔业务，原因为：" + obj.optString("reason") + "， 请您移步交易厅匹配新的对手！", "确定", "", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (isRealDeclare) {
                                            goStay();
                                        } else {
                                            goHall();
                                        }
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                            } else {
                                //待确定
                                DialogUtils.showMDialog("尊敬的客户", "正在等待对方的确认！", "确定", "", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        goStay();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                            }
                        } else {
                            // The reply parsed but "success" was not "true": along with the toast,
                            // FncGoEvent(4) is posted.
                            ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                            EventBus.getDefault().post(new FncGoEvent(4));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (what == 6414) {
                    giveUp.setEnabled(true);
                    if (response != null) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (responseContainsFail(object)) {
                                return;
                            }
                            if ("true".equals(object.optString("success"))) {
                                ToastUtils.getInstance().showMessage("操作成功");
                                if (isDeclare) {
                                    goStay();
                                } else {
                                    goHall();
                                }
                            } else {
                                ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The base class handles the failure first; then a network toast is shown.
            @Override
            public void networkFailed(int what, Exception error) {
                super.networkFailed(what, error);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }

            // The base class handles the failure first; then the generic busy toast is shown.
            @Override
            public void connectFailed(int what, Exception error) {
                super.connectFailed(what, error);
                ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
            }
        };
    }
}
