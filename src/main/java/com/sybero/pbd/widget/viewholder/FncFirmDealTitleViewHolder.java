/*
 * Binds one deal record to a list row and wires the row's action buttons. updateData reads the
 * record, picks which status is this user's and which is the other side's from isDeclare, and sets
 * the status text, colors and the visible buttons. It then formats rate, amount, dates and labels.
 * The buttons either open a confirmation or next-day screen with the same extras, or POST to the
 * deal endpoint with doFlag 4 or 5. getCommonCallBack routes the reply by request code through
 * responseContainsFail, shows a dialog or toast and posts a FncMineGoRefreshEvent. setMyId must
 * run before updateData, which calls equals on myId.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.FncMineGoRefreshEvent;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.io.callback.CommonCallBack;
import com.sybero.pbd.ui.business.financial.FncDealConfirmActivity;
import com.sybero.pbd.ui.business.financial.FncGoNextDayActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.widget.model.FncFirmDealModel;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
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
 * One holder is rebound to many records as the list scrolls, so every per-record field below is
 * overwritten on each updateData call and read later by the click listeners.
 */
public class FncFirmDealTitleViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<FncFirmDealModel.DataBean> {

    /**
     * Used for resources, strings and startActivity; the dialogs and finish calls go through
     * MainApplication.currActivity instead.
     */
    private Context mContext;
    /**
     * myId is matched against the record's two ids to choose this user's status and is sent as
     * discussId; buyId and applyId are only read for the toast text in responseContainsFail.
     */
    private String myId, buyId,applyId;
    /**
     * isDeclare decides which status field counts as this user's, whether accept or ensure is
     * shown, and where navigation goes after a server reply.
     */
    private boolean isDeclare,isFirstProcessing;

    TextView itemTime, itemBank, itemState,
            itemYield, itemMoneyTitle, itemMoney, itemGrade,
            itemLimit, itemDate, itemType,
            itemType2,itemType2Title, itemBankType, itemBody,
            itemUsername, itemPhone, itemRemark;
    LinearLayout fail, success,accept, ensure;
    RelativeLayout itemBtns;

    /**
     * Refreshed on every bind; the listeners read these fields at click time, so a click always
     * uses the values of the latest bind.
     */
    private String realApplyId, realBuyId;
    /**
     * colorViews and defaultColors are parallel arrays: defaultColors[i] is the color list
     * colorViews[i] had after inflation. itemMoneyTitle and itemDate are not in the array, and the
     * gray branch does not touch them either.
     */
    private TextView[] colorViews;
    private ColorStateList[] defaultColors;

    /**
     * myState is the status taken from the side whose id equals myId as applicant, and oppState
     * the one for the buyer id; both are only passed on as extras.
     */
    private String myState,oppState;
    /**
     * Kept as fields, not locals, so the three intents and the dialog can pass on the formatted
     * values.
     */
    String applyNo, dealDateValue, moneyValue, limitValue, rateValue;

    /**
     * format parses the compact 14-digit deal timestamp and format2 reduces it to month and day
     * for itemDate and the "date" extra.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    private SimpleDateFormat format2 = new SimpleDateFormat("MM-dd");


    /**
     * Looks up every view once and records the inflated text colors, so a recycled row grayed by
     * an abandoned record can be restored later.
     */
    public FncFirmDealTitleViewHolder(Context context, View view) {
        super(view);
        this.mContext = context;

        itemTime = view.findViewById(R.id.item_time);
        itemBank = view.findViewById(R.id.item_bank);
        itemState = view.findViewById(R.id.item_state);
        itemYield = view.findViewById(R.id.item_yield);
        itemMoneyTitle = view.findViewById(R.id.item_money_title);
        itemMoney = view.findViewById(R.id.item_money);
        itemGrade = view.findViewById(R.id.item_grade);
        itemLimit = view.findViewById(R.id.item_limit);
        itemDate = view.findViewById(R.id.item_date);
        itemType = view.findViewById(R.id.item_type);
        itemType2 = view.findViewById(R.id.item_type2);
        itemType2Title = view.findViewById(R.id.item_type2_title);
        itemBankType = view.findViewById(R.id.item_bank_type);
        itemBody = view.findViewById(R.id.item_body);
        itemUsername = view.findViewById(R.id.item_username);
        itemPhone = view.findViewById(R.id.item_phone);
        itemRemark = view.findViewById(R.id.item_remark);
        colorViews = new TextView[]{itemTime, itemBank, itemState, itemYield, itemMoney, itemGrade, itemLimit,
                itemType, itemType2, itemBankType, itemBody, itemUsername, itemPhone, itemRemark};
        defaultColors = new ColorStateList[colorViews.length];
        // Must run before any bind changes a color; otherwise the gray of an earlier bind would be
        // recorded as the default.
        for (int i = 0; i < colorViews.length; i++) {
            defaultColors[i] = colorViews[i].getTextColors();
        }

        fail = view.findViewById(R.id.fail);
        success = view.findViewById(R.id.success);
        accept = view.findViewById(R.id.accept);
        ensure = view.findViewById(R.id.ensure);
        itemBtns = view.findViewById(R.id.item_btns);
    }

    /**
     * Required before the first updateData; a null myId makes the equals calls there throw.
     */
    public void setMyId(String myId){
        this.myId = myId;
    }
    public void setFirstProcessing(boolean firstProcessing){
        isFirstProcessing = firstProcessing;
    }
    public void setBuyId(String buyId){
        this.buyId = buyId;
    }
    public void setApplyId(String applyId){
        this.applyId = applyId;
    }
    /**
     * Read both while binding and when a server reply arrives, so changing it between bind and
     * reply changes the navigation target.
     */
    public void setDeclare(boolean declare) {
        isDeclare = declare;
    }

    @Override
    public void updateData(final FncFirmDealModel.DataBean content, int position) {
        // A null record returns at once, so the row keeps the texts, colors and listeners of its
        // previous bind.
        if (content == null) {
            return;
        }

        realApplyId = CommonUtils.formatNull(content.getF15());
        realBuyId = CommonUtils.formatNull(content.getF16());
        applyNo = CommonUtils.formatNull(content.getF2());

        String f17= CommonUtils.formatNull(content.getF17());
        String f18= CommonUtils.formatNull(content.getF18());

        // Example: if myId equals realApplyId but not realBuyId, myState is the getF17 value and
        // oppState the getF18 value; if it matches neither id, both take the getF18 value.
        myState = myId.equals(realApplyId)?f17:f18;
        oppState = myId.equals(realBuyId)?f17:f18;

        String f36 = CommonUtils.formatNull(content.getF36());
        try {
            // An unparsable or empty getF36 value gives an empty date string rather than an error.
            dealDateValue = format2.format(format.parse(f36));
        } catch (ParseException e) {
            dealDateValue = "";
        }
        String f4 = CommonUtils.formatNull(content.getF4());

        buyOrSale(f4);
        String timeValue = CommonUtils.formatNull(content.getF3());

        // Created per bind; a getF3 value such as "yyyy-MM-dd HH:mm:ss" becomes two lines,
        // month-day over hour:minute. If parsing fails, the raw text is shown unchanged.
        SimpleDateFormat originFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat resultFormat = new SimpleDateFormat("MM-dd\nHH:mm");

        try {
            Date date = originFormat.parse(timeValue);
            timeValue = resultFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        itemTime.setText(timeValue);

        String f17Value,f18Value;//f17为申报方的交易状态，f18为申购方的交易状态
        //itemBank为我的,Username为对方
        if (isDeclare) {
            f17Value = CommonUtils.formatNull(content.getF17());
            f18Value = CommonUtils.formatNull(content.getF18());
        }else {
            f17Value = CommonUtils.formatNull(content.getF18());
            f18Value = CommonUtils.formatNull(content.getF17());
        }

        // Restores the default colors before any branch, so gray set for an abandoned record does
        // not stick to a recycled row showing another record.
        for (int i = 0; i < colorViews.length; i++) {
            colorViews[i].setTextColor(defaultColors[i]);
        }
        switch (f17Value){
            // Status "4" shows the other party's name, phone and bank. If the other side is also
            // "4", the success and fail buttons show; otherwise accept or ensure shows, depending
            // on isDeclare.
            case "4":

                itemUsername.setText(CommonUtils.formatNull(content.getF20()));
                itemPhone.setText(CommonUtils.formatNull(content.getF13()));
                itemBank.setText(CommonUtils.formatNull(content.getF6()));

                itemBtns.setVisibility(View.VISIBLE);
                if ("4".equals(f18Value)){//对方交易中
                    itemState.setText("交易中");
                    itemState.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                    success.setVisibility(View.VISIBLE);
                    fail.setVisibility(View.VISIBLE);
                    accept.setVisibility(View.GONE);
                    ensure.setVisibility(View.GONE);
                }else {
                    itemState.setText("待交易");
                    itemState.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                    success.setVisibility(View.GONE);
                    fail.setVisibility(View.GONE);
                    if (isDeclare) {
                        accept.setVisibility(View.VISIBLE);
                        ensure.setVisibility(View.GONE);
                    }else {
                        accept.setVisibility(View.GONE);
                        ensure.setVisibility(View.VISIBLE);
                    }
                }

                break;
            // Status "6" hides every button; "交易完成" appears only when both sides are "6",
            // otherwise "交易中", in the same color.
            case "6":

                itemUsername.setText(CommonUtils.formatNull(content.getF20()));
                itemPhone.setText(CommonUtils.formatNull(content.getF13()));
                itemBank.setText(CommonUtils.formatNull(content.getF6()));

                if ("6".equals(f18Value)) {//对方结束  交易完成
                    itemState.setText("交易完成");
                    itemState.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                }else {
                    itemState.setText("交易中");
                    itemState.setTextColor(mContext.getResources().getColor(R.color.theme_accent_1));
                }

                itemBtns.setVisibility(View.GONE);

                break;
            // Any other status masks name and phone and takes the bank from getF19. "3" or "5"
            // marks the row abandoned, grays it and hides the buttons; any other value shows "待交易"
            // with accept or ensure.
            default:

                itemBank.setText(CommonUtils.formatNull(content.getF19()));

                itemState.setTextColor(mContext.getResources().getColor(R.color.color_ed5d52));
                itemBtns.setVisibility(View.GONE);
                itemUsername.setText("***");
                itemPhone.setText("***********");

                if (!"3".equals(f17Value) && !"5".equals(f17Value)) {
                    itemState.setText("待交易");
                    itemBtns.setVisibility(View.VISIBLE);
                    if (isDeclare) {
                        accept.setVisibility(View.VISIBLE);
                        ensure.setVisibility(View.GONE);
                    } else {
                        accept.setVisibility(View.GONE);
                        ensure.setVisibility(View.VISIBLE);
                    }
                    fail.setVisibility(View.GONE);
                    success.setVisibility(View.GONE);
                }else {
                    itemState.setText("放弃");
                    itemState.setTextColor(mContext.getResources().getColor(R.color.color_ee5f51));
                    // The gray is applied only in this branch; every bind first restores the
                    // default colors captured when the holder was created.
                    int grayColor = mContext.getResources().getColor(R.color.gray1);
                    itemTime.setTextColor(grayColor);
                    itemBank.setTextColor(grayColor);
                    itemState.setTextColor(grayColor);
                    itemYield.setTextColor(grayColor);
                    itemMoney.setTextColor(grayColor);
                    itemGrade.setTextColor(grayColor);
                    itemLimit.setTextColor(grayColor);
                    itemType.setTextColor(grayColor);
                    itemType2.setTextColor(grayColor);
                    itemBankType.setTextColor(grayColor);
                    itemBody.setTextColor(grayColor);
                    itemUsername.setTextColor(grayColor);
                    itemPhone.setTextColor(grayColor);
                    itemRemark.setTextColor(grayColor);

                    itemBtns.setVisibility(View.GONE);
                }
        }

        // The rate string goes through decimal2, gets a percent sign, then subZeroAndDot; the same
        // text is displayed and sent as the "rate" extra.
        String f11 = CommonUtils.formatNull(content.getAF11());
        rateValue = FncCommonUtil.decimal2(f11)+"%";
        rateValue = FncCommonUtil.subZeroAndDot(rateValue);
        itemYield.setText(rateValue);

        // The amount follows the same formatting without a suffix; its unit comes from
        // itemMoneyTitle, set from getF25 below.
        String f10 = CommonUtils.formatNull(content.getAF10());
        moneyValue = FncCommonUtil.decimal2(f10);
        moneyValue = FncCommonUtil.subZeroAndDot(moneyValue);

        itemMoney.setText(moneyValue);

        String f21 = CommonUtils.formatNull(content.getF21());
        itemGrade.setText(FncCommonUtil.getLevel(f21));
        String f12 = CommonUtils.formatNull(content.getF12());
        // The limit is shown and passed on exactly as received, with no formatting.
        limitValue = f12;
        itemLimit.setText(limitValue);
        itemDate.setText(dealDateValue);
        String f22 = CommonUtils.formatNull(content.getF22());
        itemType.setText(FncCommonUtil.getSort(f22));
        String f23 = CommonUtils.formatNull(content.getF23());
        itemType2.setText(f23);
        String f24 = CommonUtils.formatNull(content.getF24());
        itemBankType.setText(FncCommonUtil.getPublisher(f24));
        String f25 = CommonUtils.formatNull(content.getF25());
        // getF25 equal to "1" picks the first label and the "亿" unit; any other value, including a
        // missing one, picks the second label and "万".
        itemBody.setText("1".equals(f25) ? "同业理财" : "企业理财");
        itemMoneyTitle.setText("1".equals(f25) ? "金额(亿)" : "金额(万)");

        // INVISIBLE rather than GONE keeps the space of the second type column, so rows stay
        // aligned whether or not it shows.
        itemType2.setVisibility("1".equals(f25) ? View.VISIBLE : View.INVISIBLE);
        itemType2Title.setVisibility("1".equals(f25) ? View.VISIBLE : View.INVISIBLE);

        String f28 = CommonUtils.formatNull(content.getF28());
        itemRemark.setText(f28);

        // Listeners are set again on every bind; setOnClickListener replaces the previous one, so
        // a recycled row never keeps a listener of an older bind.
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The accept, ensure and next-day intents carry the same eleven extras; a key
                // added or renamed in one should be matched in the other two.
                Intent intent = new Intent(mContext, FncDealConfirmActivity.class);
                intent.putExtra("applyId", realApplyId);
                intent.putExtra("buyId", realBuyId);
                intent.putExtra("discussId", myId);
                intent.putExtra("applyNo", applyNo);
                intent.putExtra("money", moneyValue);
                intent.putExtra("limit", limitValue);
                intent.putExtra("rate", rateValue);
                intent.putExtra("date", dealDateValue);
                intent.putExtra("isDeclare", isDeclare);
                intent.putExtra("myState", myState);
                intent.putExtra("oppState", oppState);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Does the same as accept; only one of the two is visible for a row, chosen by isDeclare.
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FncDealConfirmActivity.class);
                intent.putExtra("applyId", realApplyId);
                intent.putExtra("buyId", realBuyId);
                intent.putExtra("discussId", myId);
                intent.putExtra("applyNo", applyNo);
                intent.putExtra("money", moneyValue);
                intent.putExtra("limit", limitValue);
                intent.putExtra("rate", rateValue);
                intent.putExtra("date", dealDateValue);
                intent.putExtra("isDeclare", isDeclare);
                intent.putExtra("myState", myState);
                intent.putExtra("oppState", oppState);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on MainApplication.currActivity, so that activity must be the one on
                // screen when the fail button is pressed.
                final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(MainApplication.currActivity);
                builder.setTitle(null);
                builder.setMessage("感谢您的反馈，请填写业务失败原因，以便我们更好跟进您的业务。");
                // The left button opens the next-day screen with the same extras as the confirm
                // screen and sends no request from here.
                builder.setLeftText("转明天", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mContext, FncGoNextDayActivity.class);
                        intent.putExtra("applyId", realApplyId);
                        intent.putExtra("buyId", realBuyId);
                        intent.putExtra("discussId", myId);
                        intent.putExtra("applyNo", applyNo);
                        intent.putExtra("money", moneyValue);
                        intent.putExtra("limit", limitValue);
                        intent.putExtra("rate", rateValue);
                        intent.putExtra("date", dealDateValue);
                        intent.putExtra("isDeclare", isDeclare);
                        intent.putExtra("myState", myState);
                        intent.putExtra("oppState", oppState);
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.setRightText("放弃", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty reason only shows a toast; dismiss is called only after the
                        // request is sent, so the user can type a reason and press again.
                        String editTextInfo = builder.getEditTextInfo();
                        if (editTextInfo.length() == 0) {
                            ToastUtils.getInstance().showMessage("请输入放弃原因！");
                        }else {
                            String url = mContext.getString(R.string.base_url) + mContext.getString(R.string.url_fnc_firm_deal);
                            HashMap<String, String> params = new HashMap<>();
                            params.put("applyId", realApplyId);
                            params.put("buyId", realBuyId);
                            params.put("discussId", myId);
                            // doFlag "5" with a reason uses request code 6414, while the success
                            // button sends doFlag "4" with code 6413; the callback tells the
                            // replies apart only by this code.
                            params.put("doFlag", "5");
                            params.put("reason", editTextInfo);
                            RequestManager.setStringRequest(url, RequestMethod.POST, params, 6414, getCommonCallBack(content));
                            dialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

                MyEditTextDialog dialog = builder.create();
                // Neither a touch outside nor the back key cancels the dialog, so it closes only
                // through its own buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sends the success request at once, with no confirmation dialog; the reply chooses the
        // dialog the user sees.
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = mContext.getString(R.string.base_url) + mContext.getString(R.string.url_fnc_firm_deal);
                HashMap<String, String> params = new HashMap<>();
                params.put("applyId", realApplyId);
                params.put("buyId", realBuyId);
                params.put("discussId", myId);
                params.put("doFlag", "4");
                RequestManager.setStringRequest(url, RequestMethod.POST, params, 6413, getCommonCallBack(content));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns true when the caller should stop. A null reply shows a generic busy toast. The
     * status-sync message is checked before the code, so it returns false and lets the caller go
     * on even if the code is not "0". It triggers only when the top-level errorMsg is non-empty
     * and it or data.errorMsg matches. Example: top-level errorMsg "" with data.errorMsg "交易状态不同步"
     * skips this branch and reaches the code check.
     */
    private boolean responseContainsFail(JSONObject jsonObject) {
        if (jsonObject == null) {
            ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
            return true;
        }
        String errorMsg1 = jsonObject.optString("errorMsg");
        JSONObject dataJsonObj = jsonObject.optJSONObject("data");
        String errorMsg2 = "";
        if (dataJsonObj != null) {
            errorMsg2 = dataJsonObj.optString("errorMsg");
        }
        if (errorMsg1.length() > 0 && ("交易状态不同步".equals(errorMsg1) || "交易状态不同步".equals(errorMsg2))) {
            StringBuilder builder = new StringBuilder();
            if (isDeclare) {
                builder.append("该申报已结束，您的");
                // Shows the number from setApplyId or setBuyId, not the realApplyId or realBuyId
                // read from the record.
                builder.append("申报单(单号："+applyId);
                builder.append(")自动放弃！");
            }else {
                builder.append("该申报已结束，您的");
                builder.append("申购单(单号："+buyId);
                builder.append(")自动放弃！");
            }
            ToastUtils.getInstance().showMessage(builder.toString());
            return false;
        }
        // optString returns "" for a missing code, so a reply without a code also counts as a
        // failure and shows getHttpErrorMsg.
        if (!"0".equals(jsonObject.optString("code"))) {
            String httpErrorMsg = RequestManager.getHttpErrorMsg(jsonObject);
            ToastUtils.getInstance().showMessage(httpErrorMsg);
            return true;
        }
        return false;
    }

    /**
     * One callback object serves both requests; onResponse branches on the request code, and any
     * other code is ignored.
     */
    public CommonCallBack getCommonCallBack(final FncFirmDealModel.DataBean content) {
        return new CommonCallBack() {
            @Override
            public void onResponse(int requestCode, String result) {
                if (requestCode == 6413) {
                    // A null body returns without any message, unlike a JSON null in
                    // responseContainsFail, which shows a toast.
                    if (result == null) {
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(result);
                        if (responseContainsFail(json)) {
                            return;
                        }
                        // optString turns a boolean true into "true", so this check accepts the
                        // flag sent either as a JSON boolean or as a string.
                        if ("true".equals(json.optString("success"))) {
                            JSONObject data = json.optJSONObject("data");
                            // && binds tighter than ||, so this reads (isDeclare and buyStatus is
                            // "4") or (not isDeclare and applyStatus is "4"): the other side's
                            // status is checked. Example: a declarer with buyStatus "4" gets the
                            // success dialog even if applyStatus differs.
                            if (isDeclare&&"4".equals(data.optString("buyStatus")) || !isDeclare&&"4".equals(data.optString("applyStatus"))){
                                DialogUtils.showMDialog("尊敬的客户", "恭喜您！交易已成功。您可以继续在平台申报申购其他业务，平台将努力为您提供最优质的服务！",
                                        "确定", "", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // A declarer stays on the current screen and
                                                // refreshes, while the other side goes to the
                                                // completed list and finishes the current activity.
                                                if (isDeclare) {//去待成交
                                                    goStay();
                                                }else {//去已成交
                                                    goComplete();
                                                }
                                                dialog.dismiss();
                                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                            }
                                        });
                            }else if ("5".equals(data.optString("buyStatus")) || "5".equals(data.optString("applyStatus"))){
                                DialogUtils.showMDialog("尊敬的客户", "抱歉的通知您，对方已放弃该笔业务，原因为："+data.optString("reason")+"， 请您移步交易厅匹配新的对手！",
                                        "确定", "", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (isDeclare) {//去待成交
                                            goStay();
                                        }else {//去大厅
                                            goHall();
                                        }
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                            }else {
                                // Any other combination is treated as waiting for the other side
                                // and always ends in goStay, whatever isDeclare is.
                                DialogUtils.showMDialog("尊敬的客户", "正在等待对方的确认！",
                                        "确定", "", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                                goStay();
                                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                            }
                                        });
                            }
                        }else {
                            ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == 6414) {
                    if (result == null) {
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(result);
                        if (responseContainsFail(json)) {
                            return;
                        }
                        // After a successful abandon, a declarer stays and refreshes, while the
                        // other side is sent to the hall and the current activity is finished.
                        if ("true".equals(json.optString("success"))) {
                            ToastUtils.getInstance().showMessage("操作成功");
                            if (isDeclare) {//去待成交
                                goStay();
                            }else {//去大厅
                                goHall();
                            }
                        }else {
                            ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void networkFailed(int requestCode, Exception e) {
                // super is called first so the base class's handling still runs before the network
                // toast.
                super.networkFailed(requestCode, e);
                ToastUtils.getInstance().showMessage("网络异常，请检查您的网络！");
            }

            @Override
            public void connectFailed(int requestCode, Exception e) {
                super.connectFailed(requestCode, e);
                ToastUtils.getInstance().showMessage("系统正忙，请稍候重试");
            }
        };
    }

    /**
     * Returns true for null or exactly "0" and false for any other string, including an empty one.
     */
    public boolean buyOrSale(String before) {
        if (before == null) {
            return true;
        }
        return "0".equals(before);
    }

    /**
     * 去待成交界面
     */
    private void goStay() {
        // Posts refresh code 1 and leaves the current activity open, unlike goHall and goComplete,
        // which also finish MainApplication.currActivity after posting.
        EventBus.getDefault().post(new FncMineGoRefreshEvent(1));
    }
    /**
     * 去交易大厅
     */
    private void goHall() {
        EventBus.getDefault().post(new FncMineGoRefreshEvent(2));
        // The event is posted before finish, so subscribers still receive it while the activity
        // closes.
        MainApplication.currActivity.finish();
    }
    /**
     * 去已成交界面
     */
    private void goComplete() {
        // Posts code 3; the EventBus subscriber decides what each code opens.
        EventBus.getDefault().post(new FncMineGoRefreshEvent(3));
        MainApplication.currActivity.finish();
    }
}
